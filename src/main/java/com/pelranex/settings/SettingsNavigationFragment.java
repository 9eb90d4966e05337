/*
 * Settings navigation fragment that adds nothing to its base class.
 */
package com.pelranex.settings;

public class SettingsNavigationFragment extends BaseSettingsNavigationFragment {
}
