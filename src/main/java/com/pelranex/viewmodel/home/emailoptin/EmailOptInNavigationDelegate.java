/*
 * Lets the opt-in screen ask whoever shows it to dismiss it.
 */
package com.pelranex.viewmodel.home.emailoptin;

import com.pelranex.viewmodel.ScreenNavigationDelegate;

public interface EmailOptInNavigationDelegate extends ScreenNavigationDelegate {
    void dismiss();
}
