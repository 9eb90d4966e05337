/*
 * Tells whether a cart's fulfillment method is delivery.
 */
package com.pelranex.util.fulfillmentMethods;

import com.pelranex.model.carts.FulfillmentMethod;

import javax.annotation.Nullable;

public final class FulfillmentMethodUtils {

    private FulfillmentMethodUtils() {
    }

    /**
     * False for a null method.
     */
    public static boolean isDelivery(@Nullable final FulfillmentMethod fulfillmentMethod) {
        // A reference comparison, so a null argument needs no separate check.
        return fulfillmentMethod == FulfillmentMethod.DELIVERY;
    }
}
