/*
 * Each category's answer is read back from storage on every check, so storage is the only record
 * of status. An update writes the answer, applies it to that category's tools and publishes
 * whether any category is still unanswered. Registration sets new tools from the stored answer at
 * once, so registering before or after an answer gives the same result.
 */
package com.pelranex.movetoscratch.privacy;

import com.mirego.scratch.core.event.SCRATCHBehaviorSubject;
import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.event.SCRATCHObservables;
import com.mirego.scratch.core.storage.SCRATCHKeyValueStorage;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

/**
 * Stores the three answers in the key-value storage and applies them to the registered tools.
 * A tool is enabled only while its category is ALLOWED, so nothing runs before the user answers.
 * One instance serves as both SCRATCHPrivacySettings and SCRATCHMonitoringToolsManager.
 */
@FieldsAndParametersAreNonnullByDefault
public class SCRATCHPrivacySettingsImpl implements SCRATCHPrivacySettings, SCRATCHMonitoringToolsManager {
    /**
     * Stored keys are this prefix plus the category name, such as privacySettings.USAGE, with the
     * status name as value.
     */
    private static final String KEY_PREFIX = "privacySettings.";

    private enum Category {
        USAGE,
        STABILITY,
        PERFORMANCE
    }

    private final SCRATCHKeyValueStorage keyValueStorage;
    /**
     * The constructor fills this with one empty list per category, so tools.get never returns null
     * here.
     */
    private final Map<Category, List<SCRATCHMonitoringTool>> tools = new EnumMap<>(Category.class);
    private final SCRATCHBehaviorSubject<Boolean> shouldDisplayPrivacySettings;

    public SCRATCHPrivacySettingsImpl(final SCRATCHKeyValueStorage keyValueStorage) {
        this.keyValueStorage = keyValueStorage;
        for (final Category category : Category.values()) {
            tools.put(category, new ArrayList<SCRATCHMonitoringTool>());
        }
        // Starts from the stored answers, so after a restart with all three categories answered it
        // begins at false; keyValueStorage must be set before this call.
        this.shouldDisplayPrivacySettings = SCRATCHObservables.behaviorSubject(hasUnansweredCategory());
    }

    @Nonnull
    @Override
    public SCRATCHObservable<Boolean> shouldDisplayPrivacySettings() {
        return shouldDisplayPrivacySettings;
    }

    @Override
    public void updateAllowUsageMonitoring(final SCRATCHPrivacySettingAuthorizationStatus status) {
        update(Category.USAGE, status);
    }

    @Override
    public void updateAllowStabilityMonitoring(final SCRATCHPrivacySettingAuthorizationStatus status) {
        update(Category.STABILITY, status);
    }

    @Override
    public void updateAllowPerformanceMonitoring(final SCRATCHPrivacySettingAuthorizationStatus status) {
        update(Category.PERFORMANCE, status);
    }

    @Override
    public void registerUsageMonitoringTools(final List<SCRATCHMonitoringTool> tools) {
        register(Category.USAGE, tools);
    }

    @Override
    public void registerStabilityMonitoringTools(final List<SCRATCHMonitoringTool> tools) {
        register(Category.STABILITY, tools);
    }

    @Override
    public void registerPerformanceMonitoringTools(final List<SCRATCHMonitoringTool> tools) {
        register(Category.PERFORMANCE, tools);
    }

    private void update(final Category category, final SCRATCHPrivacySettingAuthorizationStatus status) {
        final boolean shouldDisplay;
        // The write, the tool update and the recheck share register's lock, so a tool registered
        // at the same time cannot miss the new status.
        synchronized (this) {
            keyValueStorage.putString(KEY_PREFIX + category.name(), status.name());
            applyStatus(category, tools.get(category));
            shouldDisplay = hasUnansweredCategory();
        }
        // Subscribers are notified after the lock is released, so they run without holding it.
        shouldDisplayPrivacySettings.notifyEvent(shouldDisplay);
    }

    private synchronized void register(final Category category, final List<SCRATCHMonitoringTool> newTools) {
        // Only the new tools are set here; those registered earlier already hold the current
        // status.
        tools.get(category).addAll(newTools);
        applyStatus(category, newTools);
    }

    private void applyStatus(final Category category, final List<SCRATCHMonitoringTool> categoryTools) {
        // NOT_DETERMINED and DENIED both disable the tools.
        final boolean enabled = status(category) == SCRATCHPrivacySettingAuthorizationStatus.ALLOWED;
        for (final SCRATCHMonitoringTool tool : categoryTools) {
            tool.setEnabled(enabled);
        }
    }

    private boolean hasUnansweredCategory() {
        for (final Category category : Category.values()) {
            if (status(category) == SCRATCHPrivacySettingAuthorizationStatus.NOT_DETERMINED) {
                return true;
            }
        }
        return false;
    }

    private SCRATCHPrivacySettingAuthorizationStatus status(final Category category) {
        // An absent key reads as NOT_DETERMINED; a stored value that is not a status name makes
        // valueOf throw.
        final String value = keyValueStorage.getString(KEY_PREFIX + category.name(), SCRATCHPrivacySettingAuthorizationStatus.NOT_DETERMINED.name());
        return SCRATCHPrivacySettingAuthorizationStatus.valueOf(value);
    }
}
