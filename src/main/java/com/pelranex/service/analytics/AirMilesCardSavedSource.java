/*
 * Four constants named after app screens, such as Onboarding and Profile.
 */
package com.pelranex.service.analytics;

public enum AirMilesCardSavedSource {
    Onboarding,
    Home,
    MyOffers,
    Profile
}
