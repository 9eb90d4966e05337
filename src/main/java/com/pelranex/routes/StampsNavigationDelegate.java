/*
 * Callback for opening a stamps screen at a given path string.
 */
package com.pelranex.routes;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface StampsNavigationDelegate {
    void navigateToStamps(final String path);
}
