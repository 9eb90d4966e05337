/*
 * Logs the user out from the More section in two steps, showing progress and errors through the
 * internal navigation delegate. perform shows loading and reads the first connection type; when
 * online it runs accountController.logout(), and only if that succeeds it starts the operation
 * from logoutGigyaOperationFactory. Each step is a subscription on the shared subscriptionManager
 * whose static consumer gets this action as its target and calls one private handler. When the
 * second operation finishes, handleLogout hides loading, shows its first error or turns
 * meal-planner notifications off, then calls close and asyncItemDone.
 */
package com.pelranex.viewmodel.more.actions;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.scratch.core.connectivity.SCRATCHConnectivityService;
import com.mirego.scratch.core.event.SCRATCHConsumer2;
import com.mirego.scratch.core.event.SCRATCHSubscriptionManager;
import com.mirego.scratch.core.operation.SCRATCHOperation;
import com.mirego.scratch.core.operation.SCRATCHOperationResult;
import com.mirego.scratch.core.storage.SCRATCHKeyValueStorage;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.controller.AccountController;
import com.pelranex.controller.viewdata.CallbackResultViewData;
import com.pelranex.core.LocalizedString;
import com.pelranex.service.AnalyticUserProperties;
import com.pelranex.service.authentication.LogoutGigyaOperationFactory;
import com.pelranex.viewmodel.more.MoreInternalNavigationDelegate;

@FieldsAndParametersAreNonnullByDefault
public class MoreSectionPerformLogoutAction extends MoreItemAction {

    private final AccountController accountController;
    private final LogoutGigyaOperationFactory logoutGigyaOperationFactory;
    private final SCRATCHConnectivityService connectivityService;
    /**
     * Holds the connectivity, account logout and operation-finish subscriptions alike, so finalize
     * can cancel them all at once.
     */
    private final SCRATCHSubscriptionManager subscriptionManager = new SCRATCHSubscriptionManager();
    private final LocalizedStringSource localizedStringSource;
    private final AnalyticUserProperties analyticUserProperties;
    /**
     * Storage where a successful logout writes false under the mealPlannerNotifications key.
     */
    private SCRATCHKeyValueStorage keyValueStorage;

    public MoreSectionPerformLogoutAction(
            AccountController accountController,
            LogoutGigyaOperationFactory logoutGigyaOperationFactory,
            SCRATCHConnectivityService connectivityService,
            LocalizedStringSource localizedStringSource,
            AnalyticUserProperties analyticUserProperties,
            SCRATCHKeyValueStorage keyValueStorage
    ) {
        this.accountController = accountController;
        this.connectivityService = connectivityService;
        this.localizedStringSource = localizedStringSource;
        this.logoutGigyaOperationFactory = logoutGigyaOperationFactory;
        this.analyticUserProperties = analyticUserProperties;
        this.keyValueStorage = keyValueStorage;
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();

        // Any subscription still pending when the action is collected is cancelled along with it.
        subscriptionManager.cancel();
    }

    @Override
    public void perform(Object argument) {
        // Every path that ends the flow hides loading again: no internet, a failed first step, and
        // handleLogout.
        setLoadingVisible(true);

        MoreInternalNavigationDelegate internalNavigationDelegate = this.internalNavigationDelegate.get();

        if (internalNavigationDelegate != null) {
            internalNavigationDelegate.asyncItemActionStarted(this);
        }

        // first() keeps just the first emitted connection type, so one perform call makes one
        // logout attempt rather than one per connectivity change.
        connectivityService.getConnectionTypeObservable().first().subscribe(
                subscriptionManager,
                this,
                new LogoutConnectivityConsumer());
    }

    /**
     * Handles the account controller's logout result: success moves on to the second operation,
     * failure hides loading and shows the error's localized message.
     */
    private void handleLogoutFirstStep(CallbackResultViewData<Boolean> result) {
        if (result.isSuccess()) {
            logoutGigya();
        } else {
            setLoadingVisible(false);
            displayError(result.getError().getLocalizedMessage());
        }
    }

    private void logoutGigya() {
        // A new operation is made on each call; subscribing to didFinishEvent before start() means
        // a finish raised during start() still reaches the consumer.
        SCRATCHOperation<Boolean> logoutGigyaOperation = logoutGigyaOperationFactory.makeLogoutGigyaOperation();

        logoutGigyaOperation.didFinishEvent().subscribe(
                subscriptionManager,
                this,
                new LogoutGigyaCompleteConsumer(logoutGigyaOperation));

        logoutGigyaOperation.start();
    }

    private void handleLogout(SCRATCHOperationResult<Boolean> result) {
        setLoadingVisible(false);

        if (result.hasErrors()) {
            // With several errors, only the first one's message is shown.
            displayError(result.getErrors().get(0).getMessage());
        } else {
            // Only a successful logout turns meal-planner notifications off, both in the analytics
            // user properties and in local storage.
            analyticUserProperties.setMealPlannerNotificationsEnabled(false);
            keyValueStorage.putBoolean(
                    "mealPlannerNotifications",
                    false);
        }

        // close and asyncItemDone run on both the error and the success path of the second step.
        navigationDelegateProxy.close();

        MoreInternalNavigationDelegate internalNavigationDelegate = this.internalNavigationDelegate.get();

        if (internalNavigationDelegate != null) {
            internalNavigationDelegate.asyncItemDone();
        }
    }

    /**
     * Each delegate access goes through get() and a null check, so when get() returns null these
     * helpers do nothing.
     */
    private void setLoadingVisible(boolean visible) {
        MoreInternalNavigationDelegate internalNavigationDelegate = this.internalNavigationDelegate.get();

        if (internalNavigationDelegate != null) {
            internalNavigationDelegate.setLoadingVisible(visible);
        }
    }

    private void displayError(String message) {
        MoreInternalNavigationDelegate internalNavigationDelegate = this.internalNavigationDelegate.get();

        if (internalNavigationDelegate != null) {
            internalNavigationDelegate.showError(message);
        }
    }

    private static class LogoutGigyaCompleteConsumer implements SCRATCHConsumer2<SCRATCHOperationResult<Boolean>, MoreSectionPerformLogoutAction> {

        /**
         * Holds the operation so it stays referenced for as long as this consumer is; it is never
         * read.
         */
        @SuppressWarnings("unused")
        private final SCRATCHOperation operationKeepAlive;

        LogoutGigyaCompleteConsumer(SCRATCHOperation operationKeepAlive) {
            this.operationKeepAlive = operationKeepAlive;
        }

        @Override
        public void accept(SCRATCHOperationResult<Boolean> result, MoreSectionPerformLogoutAction target) {
            target.handleLogout(result);
        }
    }

    private static class LogoutCompleteConsumer implements SCRATCHConsumer2<CallbackResultViewData<Boolean>, MoreSectionPerformLogoutAction> {
        @Override
        public void accept(CallbackResultViewData<Boolean> result, MoreSectionPerformLogoutAction target) {
            target.handleLogoutFirstStep(result);
        }
    }

    /**
     * The static consumers get the action as the target argument and reach its fields only through
     * it.
     */
    private static class LogoutConnectivityConsumer implements SCRATCHConsumer2<SCRATCHConnectivityService.ConnectionType, MoreSectionPerformLogoutAction> {
        @Override
        public void accept(SCRATCHConnectivityService.ConnectionType connectionType, MoreSectionPerformLogoutAction target) {
            if (connectionType != SCRATCHConnectivityService.ConnectionType.NO_INTERNET) {
                target.accountController.logout().first().subscribe(
                        target.subscriptionManager,
                        target,
                        new LogoutCompleteConsumer());
            } else {
                // Offline ends the flow before any logout request, showing the localized
                // no-internet message.
                target.setLoadingVisible(false);
                target.displayError(target.localizedStringSource.get(LocalizedString.NO_INTERNET_MESSAGE));
            }
        }
    }
}
