package com.pelranex.movetoscratch.privacy;

import com.mirego.scratch.core.event.SCRATCHObservable;

import javax.annotation.Nonnull;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * The user's consent to each category of monitoring: usage, stability and performance.
 */
@ParametersAreNonnullByDefault
public interface SCRATCHPrivacySettings {

    /**
     * True while at least one category has not been answered.
     */
    @Nonnull
    SCRATCHObservable<Boolean> shouldDisplayPrivacySettings();

    void updateAllowUsageMonitoring(SCRATCHPrivacySettingAuthorizationStatus status);

    void updateAllowStabilityMonitoring(SCRATCHPrivacySettingAuthorizationStatus status);

    void updateAllowPerformanceMonitoring(SCRATCHPrivacySettingAuthorizationStatus status);
}
