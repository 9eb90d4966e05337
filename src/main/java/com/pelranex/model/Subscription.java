/*
 * Read-only view of a subscription record and its nested property bag, both Serializable, which
 * SubscriptionMapper reads into and writes from JSON.
 */
package com.pelranex.model;

import java.io.Serializable;

public interface Subscription extends Serializable {

    String id();

    String name();

    int sequenceNumber();

    String entityTypeName();

    PropertyBag propertyBag();

    String userId();

    interface PropertyBag extends Serializable {

        String username();

        /**
         * The subscription keys joined with "|".
         */
        String subscriptions();

        IntegerAttribute id();
    }
}
