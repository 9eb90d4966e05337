package com.pelranex.viewmodel;

import com.mirego.scratch.core.event.SCRATCHSubscriptionManager;
import com.mirego.scratch.core.weak.SCRATCHWeakReference;

import javax.annotation.Nullable;

/**
 * A screen view model that navigates through a delegate (usually its fragment). The delegate is
 * held weakly. While attached, onAttach receives the subscription manager of that attach cycle;
 * onNavigationReady runs once the view model is attached and has a delegate.
 */
public abstract class ScreenNavigationViewModel<N> implements ScreenViewModel {

    private SCRATCHWeakReference<N> navigationDelegate = new SCRATCHWeakReference<>(null);
    @Nullable
    private SCRATCHSubscriptionManager attachSubscriptionManager;

    public void setNavigationDelegate(@Nullable N navigationDelegate) {
        this.navigationDelegate = new SCRATCHWeakReference<>(navigationDelegate);
        if (navigationDelegate != null && attachSubscriptionManager != null) {
            onNavigationReady(attachSubscriptionManager);
        }
    }

    @Nullable
    public N getNavigationDelegate() {
        return navigationDelegate.get();
    }

    /**
     * Called on each attach with a manager that is cancelled on the matching detach.
     */
    public void onAttach(SCRATCHSubscriptionManager subscriptionManager) {
        attachSubscriptionManager = subscriptionManager;
        if (getNavigationDelegate() != null) {
            onNavigationReady(subscriptionManager);
        }
    }

    public void onDetach() {
        attachSubscriptionManager = null;
    }

    protected void onNavigationReady(SCRATCHSubscriptionManager subscriptionManager) {
    }

    /**
     * Shows the message as an error toast through the delegate, when there is one that can.
     */
    protected void showErrorMessage(String message) {
        N delegate = getNavigationDelegate();
        if (delegate instanceof ScreenNavigationDelegate) {
            ((ScreenNavigationDelegate) delegate).showToastMessage(ToastMessageImpl.builder()
                    .message(message)
                    .type(ToastMessage.Type.ERROR)
                    .build());
        }
    }
}
