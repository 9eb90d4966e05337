/*
 * Maps each route that AppRoute.fromRoute can resolve to one navigation call on the delegate. Both
 * flyer routes share one screen, and only the order detail receives the route itself. Any other
 * route, or one fromRoute cannot resolve, returns false so the next handler in the provider's list
 * is asked. URLs are never taken.
 */
package com.pelranex.controller.deeplinking.handlers;

import com.mirego.scratch.core.route.SCRATCHRoute;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.routes.AppRoute;
import com.pelranex.viewmodel.DeepLinkingNavigationDelegate;

import java.net.URL;

/**
 * The app's own sections and screens that every banner opens the same way.
 */
@FieldsAndParametersAreNonnullByDefault
public class GenericDeepLinkHandler implements DeepLinkHandler {

    @Override
    public boolean tryHandleDeepLink(SCRATCHRoute route, DeepLinkingNavigationDelegate deepLinkingNavigationDelegate) {
        AppRoute appRoute = AppRoute.fromRoute(route);
        // A null means the route is not one of the app's routes; declining here lets a later
        // handler try it.
        if (appRoute == null) {
            return false;
        }

        switch (appRoute) {
            case SHOPPING_LISTS:
                deepLinkingNavigationDelegate.navigateToShoppingLists();
                return true;
            case RECIPE_LIST:
                deepLinkingNavigationDelegate.navigateToRecipeList();
                return true;
            case GROCERY:
                deepLinkingNavigationDelegate.navigateToGrocery();
                return true;
            // Both flyer routes fall through to the same flyer screen.
            case PERSONALIZED_FLYER:
            case ALL_FLYERS:
                deepLinkingNavigationDelegate.navigateToFlyer();
                return true;
            case STORE_LOCATOR:
                deepLinkingNavigationDelegate.navigateToStoreLocator();
                return true;
            case CART:
                deepLinkingNavigationDelegate.navigateToCart();
                return true;
            // Unlike the other cases, the whole route is handed on, so whatever it carries reaches
            // the delegate.
            case ORDER_DETAIL:
                deepLinkingNavigationDelegate.navigateToOrderDetail(route);
                return true;
            // Routes with no case here, such as MY_OFFERS, return false and are left to other
            // handlers.
            default:
                return false;
        }
    }

    @Override
    public boolean tryHandleURL(URL url, DeepLinkingNavigationDelegate deepLinkingNavigationDelegate) {
        // Plain URLs are declined so another handler can take them.
        return false;
    }
}
