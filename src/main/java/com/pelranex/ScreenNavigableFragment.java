/*
 * Lets a fragment receive a navigation delegate whose type the implementer chooses.
 */
package com.pelranex;

import com.pelranex.viewmodel.ScreenNavigationDelegate;

public interface ScreenNavigableFragment<ND extends ScreenNavigationDelegate> {

    void setNavigationDelegate(ND navigationDelegate);

}
