/*
 * Forwards any route matching PRODUCT_DETAIL unchanged to the delegate's product detail navigation
 * and reports it handled. No login check is made here, unlike the authenticated handlers.
 */
package com.pelranex.controller.deeplinking.handlers;

import com.mirego.scratch.core.route.SCRATCHRoute;
import com.pelranex.routes.AppRoute;
import com.pelranex.viewmodel.DeepLinkingNavigationDelegate;

import java.net.URL;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public class ProductDetailsDeepLinkHandler implements DeepLinkHandler {

    @Override
    public boolean tryHandleDeepLink(SCRATCHRoute route, DeepLinkingNavigationDelegate deepLinkingNavigationDelegate) {
        if (AppRoute.PRODUCT_DETAIL.matches(route)) {
            deepLinkingNavigationDelegate.navigateToProductDetail(route);
            return true;
        }
        return false;
    }

    @Override
    public boolean tryHandleURL(URL url, DeepLinkingNavigationDelegate deepLinkingNavigationDelegate) {
        // Plain URLs are never claimed, so product details are reached only through in-app routes.
        return false;
    }
}
