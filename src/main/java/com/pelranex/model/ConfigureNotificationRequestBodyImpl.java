/*
 * Holds one boolean, mobileNotificationsEnabled, as a mutable, copyable
 * ConfigureNotificationRequestBody with value equality and a builder. Builder wraps a single
 * instance that its setters change in place, and build returns that same instance after
 * applyDefaults, which returns it unchanged.
 */
package com.pelranex.model;

import com.mirego.scratch.core.SCRATCHStringUtils;
import com.mirego.scratch.model.SCRATCHModelNullFieldException;
import com.mirego.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class ConfigureNotificationRequestBodyImpl implements ConfigureNotificationRequestBody, SCRATCHMutableCopyable<ConfigureNotificationRequestBody> {

    /**
     * Package-private and false by default, so a body built without the setter reports
     * notifications as disabled.
     */
    boolean mobileNotificationsEnabled;

    /**
     * Runs the no-argument constructor, then copies the source's value through its accessor; the
     * source must not be null.
     */
    public ConfigureNotificationRequestBodyImpl(ConfigureNotificationRequestBody configureNotificationRequestBody) {
        this();
        copyFrom(configureNotificationRequestBody);
    }

    public ConfigureNotificationRequestBodyImpl() {

    }

    @Override
    public boolean mobileNotificationsEnabled() {
        return mobileNotificationsEnabled;
    }

    public void setMobileNotificationsEnabled(boolean mobileNotificationsEnabled) {
        this.mobileNotificationsEnabled = mobileNotificationsEnabled;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Using getClass() rather than instanceof means a subclass instance never equals this one.
        if (o == null || getClass() != o.getClass())
            return false;

        ConfigureNotificationRequestBody that = (ConfigureNotificationRequestBody) o;

        return mobileNotificationsEnabled() == that.mobileNotificationsEnabled();
    }

    @Override
    public int hashCode() {
        // Returns 1 or 0 from the same value equals compares, so equal bodies hash alike.
        return (mobileNotificationsEnabled() ? 1 : 0);
    }

    @Override
    public String toString() {
        // Prints the interface name, not the Impl class name.
        return "ConfigureNotificationRequestBody{" +
                "mobileNotificationsEnabled=" + mobileNotificationsEnabled +
                '}';
    }

    @Nonnull
    public ConfigureNotificationRequestBody validateNonnull() {
        // The only field is a primitive boolean, so nothing is added to the list; it stays empty
        // and this is always returned.
        final List<String> nullFields = new ArrayList<>();

        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }
        return this;
    }

    @Override
    @Nonnull
    public ConfigureNotificationRequestBodyImpl newCopy() {
        return new ConfigureNotificationRequestBodyImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull ConfigureNotificationRequestBody model) {
        mobileNotificationsEnabled = model.mobileNotificationsEnabled();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull ConfigureNotificationRequestBody configureNotificationRequestBody) {
        return new Builder(configureNotificationRequestBody);
    }

    public ConfigureNotificationRequestBodyImpl applyDefaults() {
        return this;
    }

    public static class Builder {

        private final ConfigureNotificationRequestBodyImpl instance;

        public Builder() {
            instance = new ConfigureNotificationRequestBodyImpl();
        }

        public Builder(@Nonnull ConfigureNotificationRequestBody model) {
            instance = new ConfigureNotificationRequestBodyImpl(model);
        }

        public Builder mobileNotificationsEnabled(boolean mobileNotificationsEnabled) {
            instance.setMobileNotificationsEnabled(mobileNotificationsEnabled);
            return this;
        }

        /**
         * Returns the wrapped instance itself, so builder calls made after build still change the
         * body already returned.
         */
        @Nonnull
        public ConfigureNotificationRequestBodyImpl build() {
            return instance.applyDefaults();
        }
    }
}
