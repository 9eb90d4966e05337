/*
 * Gates a deep link action on login: the first emitted authentication state decides between
 * running the action and sending the user to login with the redirect route.
 */
package com.pelranex.controller.deeplinking.handlers;

import com.mirego.scratch.core.event.SCRATCHPromise;
import com.mirego.scratch.core.route.SCRATCHRoute;
import com.pelranex.context.iga.ApplicationContext;
import com.pelranex.model.AuthenticationState;
import com.pelranex.viewmodel.DeepLinkingNavigationDelegate;

//abstract base class to avoid having the same checking for each authenticated deep link. Note, there is a AuthenticatedDeepLinkHandler interface if needed
public abstract class AuthenticatedDeepLinkHandlerBase implements AuthenticatedDeepLinkHandler {
    private final ApplicationContext applicationContext;

    public AuthenticatedDeepLinkHandlerBase(ApplicationContext applicationContext) {
        this.applicationContext = applicationContext;
    }

    @Override
    public void handleAuthenticatedDeepLink(final DeepLinkingNavigationDelegate deepLinkingNavigationDelegate, final AuthenticatedAction action, final SCRATCHRoute redirectRoute) {
        // Only the first emitted state is taken, so the check runs once per call and later state
        // changes never rerun it; only success is handled, so a failed promise leads to neither
        // branch.
        SCRATCHPromise.fromSingle(applicationContext.getAuthenticationStateObservable().first()).onSuccess(authenticationState -> {
            // Any state other than logged_in leads to login.
            if (authenticationState == AuthenticationState.logged_in) {
                action.executeAction();
            } else {
                deepLinkingNavigationDelegate.navigateToLogin(redirectRoute);
            }
        });
    }
}
