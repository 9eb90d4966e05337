package com.pelranex.model;

import com.mirego.scratch.core.SCRATCHStringUtils;
import com.mirego.scratch.model.SCRATCHModelNullFieldException;
import com.mirego.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Mutable holder for a push token string and its sandbox flag. value may be null. isSandbox is a
 * primitive, so it is false until set.
 */
@SuppressWarnings({"NullableProblems", "WeakerAccess", "unused", "RedundantCast", "SimplifiableIfStatement", "PointlessBooleanExpression", "SizeReplaceableByIsEmpty"})
public class DevicePushTokenImpl implements DevicePushToken, SCRATCHMutableCopyable<DevicePushToken> {
    String value;
    boolean isSandbox;

    /**
     * Constructor for copy of instance.
     *
     * @param from from instance to make a copy.
     */
    public DevicePushTokenImpl(DevicePushToken from) {
        // The no-argument constructor runs, then copyFrom sets both fields. A null source throws
        // NullPointerException.
        this();
        copyFrom(from);
    }

    /**
     * Creates an empty instance.
     */
    public DevicePushTokenImpl() {
    }

    /**
     * Token value.
     */
    @Override
    public String value() {
        return this.value;
    }

    /**
     * Is sandboxed token.
     */
    @Override
    public boolean isSandbox() {
        return this.isSandbox;
    }

    public void setValue(final String value) {
        this.value = value;
    }

    public void setIsSandbox(final boolean value) {
        this.isSandbox = value;
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only the exact same runtime class can be equal; other DevicePushToken implementations
        // never are. The cast below cannot fail.
        if (o == null || getClass() != o.getClass()) return false;
        final DevicePushToken that = (DevicePushToken) o;

        if ((this.value() != null) ? !this.value().equals(that.value()) : (that.value() != null)) return false;
        // The flag is part of identity, so the same token string with a different sandbox flag
        // counts as a different token.
        if (this.isSandbox() != that.isSandbox()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // The boolean adds 1 or 0. With value null and isSandbox true the hash is 1. With value
        // "a" (hash 97) it is 97 * 31 = 3007 when false and 3008 when true.
        int result = 0;
        result = 31 * result + ((this.value() != null) ? this.value().hashCode() : 0);
        result = 31 * result + (this.isSandbox() ? 1 : 0);

        return result;
    }

    @Override
    public String toString() {
        return "DevicePushToken{"
                + "value=" + this.value
                + ", isSandbox=" + this.isSandbox
                + "}";
    }

    /**
     * Validates all non-null fields.
     *
     * @return this {@link DevicePushToken}
     */
    @Nonnull
    public DevicePushToken validateNonnull() {
        final List<String> fields = new ArrayList<>();
        if (!fields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(fields, ", "));
        }

        return this;
    }

    @Override
    @Nonnull
    public DevicePushTokenImpl newCopy() {
        return new DevicePushTokenImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull DevicePushToken original) {
        this.value = original.value();
        this.isSandbox = original.isSandbox();
    }

    /**
     * Creates a builder to help you set all fields of a {@link DevicePushToken} object.
     *
     * @return builder to help create a {@link DevicePushToken}.
     */
    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Creates a builder to help you set all fields of a {@link DevicePushToken} object by
     * copying the fields of the {@code original} object.
     *
     * @param original {@link DevicePushToken} object to copy.
     * @return builder to help create a {@link DevicePushToken}.
     */
    @Nonnull
    public static Builder builder(@Nonnull final DevicePushToken original) {
        return new Builder(original);
    }

    /**
     * Builder to help you set all fields of a {@link DevicePushToken} object.
     */
    public static class Builder {
        /**
         * build returns this same instance every time. Setters used after build modify the token
         * already returned, and an unset flag stays false.
         */
        private final DevicePushTokenImpl instance;

        /**
         * Creates a builder to help you set all fields of a {@link DevicePushToken} object.
         */
        public Builder() {
            this.instance = new DevicePushTokenImpl();
        }

        /**
         * Creates a builder to help you set all fields of a {@link DevicePushToken} object by
         * copying the fields of the {@code original} object.
         *
         * @param original {@link DevicePushToken} object to copy.
         */
        public Builder(@Nonnull DevicePushToken original) {
            this.instance = new DevicePushTokenImpl(original);
        }

        /**
         * Sets value of {@link DevicePushToken#value()}.
         *
         * @param value The new value.
         * @return This builder.
         */
        public Builder value(String value) {
            instance.setValue(value);

            return this;
        }

        /**
         * Sets value of {@link DevicePushToken#isSandbox()}.
         *
         * @param value The new isSandbox.
         * @return This builder.
         */
        public Builder isSandbox(boolean value) {
            instance.setIsSandbox(value);

            return this;
        }

        /**
         * Returns the built instance of {@link DevicePushToken}.
         *
         * @return the built instance of {@link DevicePushToken}.
         */
        @Nonnull
        public DevicePushTokenImpl build() {
            return instance.applyDefaults();
        }
    }

    /**
     * No defaults to apply; returns this instance.
     *
     * @return this instance of {@link DevicePushToken}.
     */
    public DevicePushTokenImpl applyDefaults() {
        return this;
    }
}
