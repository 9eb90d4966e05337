/*
 * Adds to deep link handling a call taking an action and a redirect route; AuthenticatedAction is
 * a one-method interface holding that action.
 */
package com.pelranex.controller.deeplinking.handlers;

import com.mirego.scratch.core.route.SCRATCHRoute;
import com.pelranex.viewmodel.DeepLinkingNavigationDelegate;

public interface AuthenticatedDeepLinkHandler extends DeepLinkHandler {
    void handleAuthenticatedDeepLink(DeepLinkingNavigationDelegate deepLinkingNavigationDelegate, AuthenticatedAction action, SCRATCHRoute redirectRoute);

    interface AuthenticatedAction {
        void executeAction();
    }
}
