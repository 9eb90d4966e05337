/*
 * Holds one shared string constant for the ground shipping tier value.
 */
package com.pelranex.movetoscratch.analytics;

public class SCRATCHFirebaseEventsParameterValues {
    public static final String SHIPPING_TIER_GROUND = "GROUND-DELIVERY";
}
