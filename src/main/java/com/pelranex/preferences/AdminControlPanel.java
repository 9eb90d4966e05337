package com.pelranex.preferences;

import com.mirego.scratch.core.event.SCRATCHObservable;

import javax.annotation.Nonnull;

/**
 * This is centralized management for all the preferences which can be switched on for debugging purposes. They are available from the Settings activity and are only
 * enabled if the user provides a validation code. Methods provided by this interface will modify/query the app's preferences depending on the parameter.
 */
public interface AdminControlPanel {

    /**
     * Instructs the app to enable or not the MyOffers QA Mode
     * @param enable true to enable, false otherwise
     */
    void setMyOffersQAMode(boolean enable);

    /**
     * Checks knowledge about current status of the MyOffers QA Mode
     * @return true if enabled, false otherwise
     */
    @Nonnull
    Boolean isMyOffersQAModeEnabled();

    /**
     * Returns the observable status of the MyOffers QA Mode
     * @return SCRATCHObservable to listen to value changes.
     */
    @Nonnull
    SCRATCHObservable<Boolean> getMyOffersQAModeObservable();

    /**
     * Instructs the app to enable or not the AllowPreviewContent mode
     * @param enable true to enable, false otherwise
     */
    void setAllowPreviewContent(boolean enable);

    /**
     * Returns the observable status of the AllowPreviewContent mode
     * @return SCRATCHObservable to listen to value changes.
     */
    @Nonnull
    SCRATCHObservable<Boolean> getAllowPreviewContentObservable();

    /**
     * Checks whether the user can access any Admin/Debug option in the settings or not.
     * @param debugActivationCode user provided input (numeric)
     * @return true if valid, false otherwise
     */
    boolean validateDebugActivationCode(@Nonnull String debugActivationCode);
}
