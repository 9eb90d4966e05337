/*
 * Holds the list of subscriptions for the view as a private copy and returns that copy.
 */
package com.pelranex.controller.viewdata.impl;

import com.pelranex.controller.viewdata.SubscriptionViewData;
import com.pelranex.controller.viewdata.SubscriptionsViewData;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class SubscriptionsViewDataImpl implements SubscriptionsViewData {

    private final ArrayList<SubscriptionViewData> subscriptionViewDataList;

    public SubscriptionsViewDataImpl(@Nonnull List<SubscriptionViewData> subscriptionViewDataList) {
        // A later change to the caller's list does not reach this object.
        this.subscriptionViewDataList = new ArrayList<>(subscriptionViewDataList);
    }

    @Nonnull
    @Override
    public List<SubscriptionViewData> getSubscriptionViewDataList() {
        // Returns the held copy itself on every call, not a fresh one.
        return subscriptionViewDataList;
    }
}
