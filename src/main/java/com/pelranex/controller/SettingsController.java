package com.pelranex.controller;

import com.pelranex.controller.impl.UserSettingType;

import java.util.Set;

/**
 * The settings screen's data: which settings the banner offers and the price validity period
 * chosen.
 */
public interface SettingsController {
    Set<UserSettingType> availableSettings();

    /**
     * Reloads what depends on the settings, after the language changed.
     */
    void refreshSettings();

    /**
     * The chosen price validity period, as the settings screen shows it.
     */
    String currentValidityPeriod();
}
