package com.pelranex.routes;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface LinkNavigationDelegate {
    /**
     * Opens the link (web page or app route).
     */
    void navigateToUrl(final String url);
}
