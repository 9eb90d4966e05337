/*
 * Uses the base address form for display only: each time it resumes, the text fields are made
 * non-focusable again, after the base resume logic has run.
 */
package com.pelranex.settings;

import android.os.Bundle;

import com.mirego.scratch.core.event.SCRATCHSubscriptionManager;

public class AddressFragment extends BaseAddressFragment
{
    @Override
    public void onCreate(Bundle savedInstanceState, SCRATCHSubscriptionManager subscriptionManager) {
        super.onCreate(savedInstanceState, subscriptionManager);
    }

    @Override
    public void onResume(SCRATCHSubscriptionManager subscriptionManager) {
        super.onResume(subscriptionManager);
        deactivateFields();
    }
}
