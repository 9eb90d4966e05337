/*
 * Mutable holder for a remote config value's key and type, filled through the nested Builder or
 * copied from any RemoteConfigValueMetadata. The Builder owns one instance from the moment it is
 * constructed and hands that same object back from build(). validateNonnull is a separate step
 * that reports unset fields. equals and hashCode both read the two fields through the getters and
 * treat null as an ordinary value, so instances that were never validated still compare and hash
 * consistently.
 */
package com.pelranex.service.FeatureSet;

import com.mirego.scratch.core.SCRATCHStringUtils;
import com.mirego.scratch.model.SCRATCHBuilderCheck;
import com.mirego.scratch.model.SCRATCHModelNullFieldException;
import com.mirego.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

@SuppressWarnings("unused")
public class RemoteConfigValueMetadataImpl implements RemoteConfigValueMetadata, SCRATCHMutableCopyable<RemoteConfigValueMetadata> {
    @Nonnull
    String key;

    @Nonnull
    RemoteConfigValueType type;

    /**
     * Runs the empty constructor, then copyFrom, so the new object takes the source's key and type
     * references; later setter calls on either object leave the other unchanged.
     */
    public RemoteConfigValueMetadataImpl(RemoteConfigValueMetadata instance) {
        this();
        copyFrom(instance);
    }

    RemoteConfigValueMetadataImpl() {
    }

    @Override
    @Nonnull
    public String getKey() {
        return key;
    }

    @Override
    @Nonnull
    public RemoteConfigValueType getType() {
        return type;
    }

    public void setKey(@Nonnull String key) {
        this.key = key;
    }

    public void setType(@Nonnull RemoteConfigValueType type) {
        this.type = type;
    }

    /**
     * Requires the exact same runtime class, so another RemoteConfigValueMetadata implementation
     * with equal key and type is still unequal; the null branches matter because the
     * package-private constructor leaves both fields null until set.
     */
    @SuppressWarnings({"ConstantConditions", "SimplifiableIfStatement"})
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RemoteConfigValueMetadata that = (RemoteConfigValueMetadata) o;

        if (getKey() != null ? !getKey().equals(that.getKey()) : that.getKey() != null) return false;
        if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) return false;

        return true;
    }

    /**
     * Starts at 0 and folds each field in as 31 * result + hash, with null counting as 0, so an
     * instance with both fields unset hashes to 0.
     */
    @Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + (getKey() != null ? getKey().hashCode() : 0);
        result = 31 * result + (getType() != null ? getType().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "RemoteConfigValueMetadata{" +
                "key=" + key +
                ", type=" + type +
                '}';
    }

    /**
     * Collects every missing field before throwing, so with both unset the message reads "Null
     * nonnull fields: key, type"; when nothing is missing it returns this for chaining.
     */
    @Nonnull
    public RemoteConfigValueMetadata validateNonnull() {
        List<String> errors = new ArrayList<>();
        if (getKey() == null) {
            errors.add("key");
        }
        if (getType() == null) {
            errors.add("type");
        }
        //noinspection Duplicates
        if (!errors.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(errors, ", "));
        }
        return this;
    }

    @Override
    @Nonnull
    public RemoteConfigValueMetadataImpl newCopy() {
        return new RemoteConfigValueMetadataImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull RemoteConfigValueMetadata source) {
        this.key = source.getKey();
        this.type = source.getType();
    }

    @Nonnull
    public static RemoteConfigValueMetadataImpl.Builder builder() {
        return new RemoteConfigValueMetadataImpl.Builder();
    }

    @Nonnull
    public static RemoteConfigValueMetadataImpl.Builder builder(@Nonnull RemoteConfigValueMetadata instance) {
        return new RemoteConfigValueMetadataImpl.Builder(instance);
    }

    /**
     * Sets no values and returns this unchanged.
     */
    public RemoteConfigValueMetadataImpl applyDefaults() {
        return this;
    }

    @SCRATCHBuilderCheck({"key", "type"})
    @SuppressWarnings({"WeakerAccess", "UnusedReturnValue"})
    public static class Builder {

        private final RemoteConfigValueMetadataImpl instance;

        public Builder() {
            this.instance = new RemoteConfigValueMetadataImpl();
        }

        // Copies the source first, so builder calls never modify the object passed in.
        public Builder(@Nonnull RemoteConfigValueMetadata instance) {
            this.instance = new RemoteConfigValueMetadataImpl(instance);
        }

        public Builder key(@Nonnull String key) {
            this.instance.setKey(key);
            return this;
        }

        public Builder type(@Nonnull RemoteConfigValueType type) {
            this.instance.setType(type);
            return this;
        }

        // Returns the builder's single instance, so two build() calls give the same object, and
        // setter calls made on the builder afterwards still change it.
        @Nonnull
        public RemoteConfigValueMetadataImpl build() {
            return instance.applyDefaults();
        }
    }
}
