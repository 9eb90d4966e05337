package com.pelranex.viewmodel.adapter;

import com.mirego.scratch.core.event.SCRATCHSubscriptionManager;

/**
 * Keeps a grid screen's grid filled with its content provider's sections while attached.
 */
public interface GridScreenAdapter {

    void attach(SCRATCHSubscriptionManager subscriptionManager);
}
