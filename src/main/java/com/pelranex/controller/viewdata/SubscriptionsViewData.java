/*
 * Serializable wrapper around a list of subscription view data that is declared non-null.
 */
package com.pelranex.controller.viewdata;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Nonnull;

public interface SubscriptionsViewData extends Serializable
{
    @Nonnull
    List<SubscriptionViewData> getSubscriptionViewDataList();
}
