package com.pelranex.account;

/**
 * The sections of the account settings, passed to SettingsSectionActivity as the one to open.
 */
public enum SettingsScreen {
    Information,
    AddressBook,
    Subscriptions,
    Preferences
}
