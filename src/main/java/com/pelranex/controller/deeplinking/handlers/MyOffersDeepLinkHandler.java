/*
 * Takes only the MY_OFFERS route and opens the offers section on the delegate. Every other route,
 * and every URL, is declined with false and left to the other handlers.
 */
package com.pelranex.controller.deeplinking.handlers;

import com.mirego.scratch.core.route.SCRATCHRoute;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.routes.AppRoute;
import com.pelranex.viewmodel.DeepLinkingNavigationDelegate;

import java.net.URL;

@FieldsAndParametersAreNonnullByDefault
public class MyOffersDeepLinkHandler implements DeepLinkHandler {

    @Override
    public boolean tryHandleDeepLink(SCRATCHRoute route, DeepLinkingNavigationDelegate deepLinkingNavigationDelegate) {
        if (AppRoute.MY_OFFERS.matches(route)) {
            deepLinkingNavigationDelegate.navigateToMyOffers();
            return true;
        }
        return false;
    }

    @Override
    public boolean tryHandleURL(URL url, DeepLinkingNavigationDelegate deepLinkingNavigationDelegate) {
        // URLs are never taken by this handler.
        return false;
    }
}
