/*
 * Base for menu actions that need a signed-in user. perform subscribes to the account controller's
 * authentication state, skips not_authentified values and reacts to the first remaining one.
 * Logged-in users reach the subclass's performLoggedIn; any other state sends them to login
 * through the internal delegate, passing this action along.
 */
package com.pelranex.viewmodel.more.actions;

import com.mirego.scratch.core.event.SCRATCHConsumer2;
import com.mirego.scratch.core.event.SCRATCHSubscriptionManager;
import com.mirego.scratch.core.filter.SCRATCHFilters;
import com.pelranex.controller.AccountController;
import com.pelranex.model.AuthenticationState;
import com.pelranex.viewmodel.more.MoreInternalNavigationDelegate;

public abstract class MoreSectionLoggedInAction extends MoreItemAction {
    /**
     * Owns every subscription made by perform; repeated perform calls each add one to this
     * manager.
     */
    private final SCRATCHSubscriptionManager subscriptionManager = new SCRATCHSubscriptionManager();
    private final AccountController accountController;

    MoreSectionLoggedInAction(AccountController accountController) {
        this.accountController = accountController;
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();

        // Cancels pending subscriptions when the action is garbage-collected, so a subscription
        // still waiting for a state ends then.
        subscriptionManager.cancel();
    }

    @Override
    public void perform(Object actionId) {
        // For example, a stream emitting not_authentified then logged_in delivers only logged_in
        // to the consumer and then completes because of first(); a first non-filtered state other
        // than logged_in leads to login navigation instead.
        accountController.getAuthenticationState()
                .filter(SCRATCHFilters.isNotEqualTo(AuthenticationState.not_authentified))
                .first()
                .subscribe(subscriptionManager, this, new AuthenticationStateConsumer());
    }

    /**
     * Package-private, so only subclasses in this package can implement it.
     */
    abstract void performLoggedIn();

    /**
     * Static, with the action supplied as subscribe's second argument, so the consumer holds no
     * reference of its own to the action.
     */
    private static class AuthenticationStateConsumer implements SCRATCHConsumer2<AuthenticationState, MoreSectionLoggedInAction> {
        @Override
        public void accept(AuthenticationState state, MoreSectionLoggedInAction moreSectionLoggedInAction) {
            if (state == AuthenticationState.logged_in) {
                moreSectionLoggedInAction.performLoggedIn();
            } else {
                // Without an internal delegate nothing happens and the action is not retried.
                MoreInternalNavigationDelegate internalNavigationDelegate = moreSectionLoggedInAction.internalNavigationDelegate.get();
                if (internalNavigationDelegate != null) {
                    internalNavigationDelegate.navigateToLogin(moreSectionLoggedInAction);
                }
            }
        }
    }
}
