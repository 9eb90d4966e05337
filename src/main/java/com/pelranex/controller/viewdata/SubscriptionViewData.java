/*
 * Serializable state of one subscription: its type, a display title and whether the user is
 * subscribed.
 */
package com.pelranex.controller.viewdata;

import com.pelranex.context.SubscriptionType;

import java.io.Serializable;

public interface SubscriptionViewData extends Serializable
{
    SubscriptionType getSubscriptionType();
    String getTitle();
    boolean isSubscribed();
}
