/*
 * Installs attach and detach runnables on a screen view model. These keep one subscription manager
 * per attach cycle and forward to onAttach and onDetach. Both runnables share this helper's single
 * manager field, so one helper serves one view model.
 */
package com.pelranex.viewmodel.attach;

import com.mirego.scratch.core.event.SCRATCHSubscriptionManager;
import com.pelranex.viewmodel.ScreenNavigationViewModel;

import javax.annotation.Nullable;

/**
 * Turns a view model's attach and detach into onAttach(subscriptionManager) and onDetach(): each
 * attach gets a new subscription manager, cancelled on the next detach.
 */
public class AttachDetachHelper {

    @Nullable
    private SCRATCHSubscriptionManager subscriptionManager;

    private AttachDetachHelper() {
    }

    public static AttachDetachHelper setup() {
        return new AttachDetachHelper();
    }

    public void with(final ScreenNavigationViewModel<?> viewModel) {
        viewModel.setAttachRunnable(new Runnable() {
            @Override
            public void run() {
                // Cancels any manager left from an attach that had no detach, so two attaches in a
                // row do not keep old subscriptions running.
                cancelSubscriptions();
                subscriptionManager = new SCRATCHSubscriptionManager();
                viewModel.onAttach(subscriptionManager);
            }
        });
        viewModel.setDetachRunnable(new Runnable() {
            @Override
            public void run() {
                cancelSubscriptions();
                // Subscriptions are cancelled before onDetach runs.
                viewModel.onDetach();
            }
        });
    }

    private void cancelSubscriptions() {
        if (subscriptionManager != null) {
            subscriptionManager.cancel();
            subscriptionManager = null;
        }
    }
}
