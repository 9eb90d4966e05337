/*
 * Serializable holder for two editable subscriptions, one newsletter and one other, each of which
 * can be set and read on its own.
 */
package com.pelranex.controller.viewdata;

import java.io.Serializable;

public interface EditableSubscriptionsViewData extends Serializable {
    void setNewsletterSubscriptionViewData(EditableSubscriptionViewData viewData);

    EditableSubscriptionViewData getNewsletterSubcriptionViewData();

    void setWikiBouffeSubscriptionViewData(EditableSubscriptionViewData viewData);

    EditableSubscriptionViewData getWikiBouffeSubscriptionViewData();
}
