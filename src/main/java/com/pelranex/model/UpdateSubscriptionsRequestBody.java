package com.pelranex.model;

import java.io.Serializable;

/**
 * Serializable update body for a subscription: its state, timestamps kept as strings, target
 * entity, scope, and a nested bag with the username and joined keys.
 */
public interface UpdateSubscriptionsRequestBody extends Serializable {

    String name();

    int sequenceNumber();

    boolean isActive();

    String entityTypeName();

    String created();

    String lastModified();

    String entityId();

    PropertyBag propertyBag();

    String scopeId();

    interface PropertyBag extends Serializable {

        /**
         * The subscription keys joined with "|".
         */
        String subscriptions();

        String username();
    }
}
