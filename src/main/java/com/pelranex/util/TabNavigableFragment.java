package com.pelranex.util;

import com.mirego.scratch.core.event.SCRATCHSubscriptionManager;

/**
 * A fragment shown in a bottom-bar section; it sets up the shared toolbar for itself.
 */
public interface TabNavigableFragment {

    void updateToolbar(SCRATCHSubscriptionManager subscriptionManager);
}
