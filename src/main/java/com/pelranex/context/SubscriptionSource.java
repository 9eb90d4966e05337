/*
 * Names the backend that stores and changes a subscription type.
 */
package com.pelranex.context;

public enum SubscriptionSource {
    Orckestra,
    Simplify
}
