package com.pelranex.viewmodel.privacy;

import com.mirego.scratch.viewmodel.ViewModel;

/**
 * The view model of the screen that AppRoute names for this route.
 */
public interface PrivacySettingsViewModel extends ViewModel {
}
