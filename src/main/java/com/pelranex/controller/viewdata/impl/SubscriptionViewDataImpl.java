/*
 * Holds a subscription's type and on/off state for display, and turns the type into a title
 * through the given LocalizedStringSource.
 */
package com.pelranex.controller.viewdata.impl;

import com.mirego.circumflex.LocalizedStringSource;
import com.pelranex.context.SubscriptionType;
import com.pelranex.controller.viewdata.SubscriptionViewData;

public class SubscriptionViewDataImpl implements SubscriptionViewData {

    private boolean isSubscribed;
    private SubscriptionType subscriptionType;
    private final LocalizedStringSource localizedStringSource;

    public SubscriptionViewDataImpl(LocalizedStringSource localizedStringSource, boolean isSubscribed, SubscriptionType subscriptionType) {
        this.localizedStringSource = localizedStringSource;
        this.isSubscribed = isSubscribed;
        this.subscriptionType = subscriptionType;
    }

    @Override
    public SubscriptionType getSubscriptionType() {
        return subscriptionType;
    }

    /**
     * Looks the title up again on each call from the type's localized string key, so it follows
     * whatever the source currently returns.
     */
    @Override
    public String getTitle() {
        return localizedStringSource.get(subscriptionType.getLocalizedString());
    }

    @Override
    public boolean isSubscribed() {
        return isSubscribed;
    }
}
