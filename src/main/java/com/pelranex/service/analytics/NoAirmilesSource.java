/*
 * Three constants named after app screens: Onboarding, Home and MyOffers.
 */
package com.pelranex.service.analytics;

public enum NoAirmilesSource {
    Onboarding,
    Home,
    MyOffers
}
