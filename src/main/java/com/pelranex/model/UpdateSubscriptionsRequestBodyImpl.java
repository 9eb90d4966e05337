/*
 * Holds the body of a subscriptions update request as a mutable value object, with a nested
 * PropertyBagImpl carrying two string fields. The object can be built in three ways: the
 * no-argument constructor plus setters, the copy constructor (which routes through copyFrom), or a
 * Builder that wraps one instance and returns it from build(). equals, hashCode and toString cover
 * the same nine fields, so two bodies with matching field values compare equal and hash alike.
 * copyFrom copies the nested bag into a new PropertyBagImpl rather than sharing it, so a copy can
 * be edited without touching the source.
 */
package com.pelranex.model;

import com.mirego.scratch.core.SCRATCHStringUtils;
import com.mirego.scratch.model.SCRATCHModelNullFieldException;
import com.mirego.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Fields are package-private and unset fields keep Java defaults: null for strings and the bag, 0
 * for sequenceNumber, false for isActive.
 */
public class UpdateSubscriptionsRequestBodyImpl implements UpdateSubscriptionsRequestBody, SCRATCHMutableCopyable<UpdateSubscriptionsRequestBody> {

    String created;
    String entityId;
    String entityTypeName;
    boolean isActive;
    String lastModified;
    String name;

    /**
     * May hold any PropertyBag implementation when set through setPropertyBag, but copyFrom always
     * replaces it with a PropertyBagImpl.
     */
    PropertyBag propertyBag;

    String scopeId;
    int sequenceNumber;

    /**
     * Starts from the empty state and then takes every field from impl; a null impl fails with a
     * NullPointerException on the first accessor call inside copyFrom.
     */
    public UpdateSubscriptionsRequestBodyImpl(UpdateSubscriptionsRequestBody impl) {
        this();
        copyFrom(impl);
    }

    public UpdateSubscriptionsRequestBodyImpl() {
    }

    @Override
    public String name() {
        return this.name;
    }

    @Override
    public int sequenceNumber() {
        return this.sequenceNumber;
    }

    @Override
    public boolean isActive() {
        return this.isActive;
    }

    @Override
    public String entityTypeName() {
        return this.entityTypeName;
    }

    @Override
    public String created() {
        return this.created;
    }

    @Override
    public String lastModified() {
        return this.lastModified;
    }

    @Override
    public String entityId() {
        return this.entityId;
    }

    @Override

    public PropertyBag propertyBag() {
        return this.propertyBag;
    }

    @Override
    public String scopeId() {
        return this.scopeId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSequenceNumber(int sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    public void setEntityTypeName(String entityTypeName) {
        this.entityTypeName = entityTypeName;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setLastModified(String lastModified) {
        this.lastModified = lastModified;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public void setPropertyBag(PropertyBag propertyBag) {
        this.propertyBag = propertyBag;
    }

    public void setScopeId(String scopeId) {
        this.scopeId = scopeId;
    }


    /**
     * Requires the exact same runtime class, so a subclass or another
     * UpdateSubscriptionsRequestBody implementation is never equal to this one even with identical
     * values; each field is compared through its accessor with nulls treated as equal to each
     * other only.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object)
            return true;
        if (object == null || getClass() != object.getClass())
            return false;

        UpdateSubscriptionsRequestBody that = (UpdateSubscriptionsRequestBody) object;

        if (this.name() != null ? !this.name().equals(that.name()) : that.name() != null)
            return false;
        if (this.sequenceNumber() != that.sequenceNumber())
            return false;
        if (this.isActive() != that.isActive())
            return false;
        if (this.entityTypeName() != null ? !this.entityTypeName().equals(that.entityTypeName()) : that.entityTypeName() != null)
            return false;
        if (this.created() != null ? !this.created().equals(that.created()) : that.created() != null)
            return false;
        if (this.lastModified() != null ? !this.lastModified().equals(that.lastModified()) : that.lastModified() != null)
            return false;
        if (this.entityId() != null ? !this.entityId().equals(that.entityId()) : that.entityId() != null)
            return false;
        // When the stored bag is a PropertyBagImpl, its own equals also demands the same concrete
        // class, so a bag of another implementation with equal strings still makes the bodies
        // unequal.
        if (this.propertyBag() != null ? !this.propertyBag().equals(that.propertyBag()) : that.propertyBag() != null)
            return false;
        if (this.scopeId() != null ? !this.scopeId().equals(that.scopeId()) : that.scopeId() != null)
            return false;

        return true;
    }

    /**
     * Folds each field with the usual 31 multiplier in the same order as equals, mapping null to 0
     * and booleans to 1 or 0; for example, an empty instance hashes to 0, and one with only
     * isActive true gives 0, 0, then 31*0+1 = 1, then 1 multiplied by 31 six more times.
     */
    @Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + (this.name() != null ? this.name().hashCode() : 0);
        result = 31 * result + this.sequenceNumber();
        result = 31 * result + (this.isActive() ? 1 : 0);
        result = 31 * result + (this.entityTypeName() != null ? this.entityTypeName().hashCode() : 0);
        result = 31 * result + (this.created() != null ? this.created().hashCode() : 0);
        result = 31 * result + (this.lastModified() != null ? this.lastModified().hashCode() : 0);
        result = 31 * result + (this.entityId() != null ? this.entityId().hashCode() : 0);
        result = 31 * result + (this.propertyBag() != null ? this.propertyBag().hashCode() : 0);
        result = 31 * result + (this.scopeId() != null ? this.scopeId().hashCode() : 0);
        return result;
    }

    /**
     * Reads the fields directly rather than through the accessors and prints null fields as the
     * text null.
     */
    @Override
    public String toString() {
        return "UpdateSubscriptionsRequestBody{" +
                "name=" + name +
                ", sequenceNumber=" + sequenceNumber +
                ", isActive=" + isActive +
                ", entityTypeName=" + entityTypeName +
                ", created=" + created +
                ", lastModified=" + lastModified +
                ", entityId=" + entityId +
                ", propertyBag=" + propertyBag +
                ", scopeId=" + scopeId +
                "}";
    }

    /**
     * No field is checked here: the list starts empty and nothing adds to it, so the exception
     * branch is not reached and the method returns this.
     */
    @Nonnull
    public UpdateSubscriptionsRequestBody validateNonnull() {
        List<String> nullFields = new ArrayList<String>();

        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }
        return this;
    }

    /**
     * Returns a fresh instance filled by the copy constructor, so later setter calls on either
     * object do not affect the other.
     */
    @Override
    @Nonnull
    public UpdateSubscriptionsRequestBodyImpl newCopy() {
        return new UpdateSubscriptionsRequestBodyImpl(this);
    }

    /**
     * Strings and primitives are assigned directly because they cannot be changed through a shared
     * reference; only the bag needs its own copy.
     */
    @Override
    public void copyFrom(@Nonnull UpdateSubscriptionsRequestBody impl) {
        this.name = impl.name();
        this.sequenceNumber = impl.sequenceNumber();
        this.isActive = impl.isActive();
        this.entityTypeName = impl.entityTypeName();
        this.created = impl.created();
        this.lastModified = impl.lastModified();
        this.entityId = impl.entityId();
        // Wrapping the source bag in a new PropertyBagImpl keeps the two bodies from sharing one
        // mutable bag; a null bag stays null instead of being wrapped.
        this.propertyBag = impl.propertyBag() == null ? null : new PropertyBagImpl(impl.propertyBag());
        this.scopeId = impl.scopeId();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * The builder starts from a copy of copyFrom, so its setters never change the object passed
     * in.
     */
    @Nonnull
    public static Builder builder(@Nonnull UpdateSubscriptionsRequestBody copyFrom) {
        return new Builder(copyFrom);
    }

    /**
     * Leaves every field as it is; build() calls it as its last step.
     */
    public UpdateSubscriptionsRequestBodyImpl applyDefaults() {
        return this;
    }

    /**
     * Each setter writes straight into the one wrapped instance and returns the builder for
     * chaining.
     */
    public static class Builder {
        private final UpdateSubscriptionsRequestBodyImpl instance;

        public Builder() {
            instance = new UpdateSubscriptionsRequestBodyImpl();
        }

        public Builder(@Nonnull UpdateSubscriptionsRequestBody copyFrom) {
            instance = new UpdateSubscriptionsRequestBodyImpl(copyFrom);
        }

        public Builder name(String name) {
            this.instance.setName(name);
            return this;
        }

        public Builder sequenceNumber(int sequenceNumber) {
            this.instance.setSequenceNumber(sequenceNumber);
            return this;
        }

        public Builder isActive(boolean isActive) {
            this.instance.setIsActive(isActive);
            return this;
        }

        public Builder entityTypeName(String entityTypeName) {
            this.instance.setEntityTypeName(entityTypeName);
            return this;
        }

        public Builder created(String created) {
            this.instance.setCreated(created);
            return this;
        }

        public Builder lastModified(String lastModified) {
            this.instance.setLastModified(lastModified);
            return this;
        }

        public Builder entityId(String entityId) {
            this.instance.setEntityId(entityId);
            return this;
        }

        /**
         * Stores the given bag reference as is, without the copy that copyFrom makes, so changing
         * that bag afterwards changes the built body too.
         */
        public Builder propertyBag(PropertyBag propertyBag) {
            this.instance.setPropertyBag(propertyBag);
            return this;
        }

        public Builder scopeId(String scopeId) {
            this.instance.setScopeId(scopeId);
            return this;
        }

        /**
         * Returns the same instance on each call, so setters called after build() also change
         * objects that build() already returned.
         */
        @Nonnull
        public UpdateSubscriptionsRequestBodyImpl build() {
            return instance.applyDefaults();
        }
    }

    /**
     * Holds the two strings of the bag and follows the same pattern as the outer class: copy
     * constructor through copyFrom, equality limited to the exact same class, and a builder that
     * hands back its wrapped instance.
     */
    public static class PropertyBagImpl implements PropertyBag, SCRATCHMutableCopyable<PropertyBag> {

        String subscriptions;
        String username;

        public PropertyBagImpl(PropertyBag impl) {
            this();
            copyFrom(impl);
        }

        public PropertyBagImpl() {
        }

        @Override
        public String subscriptions() {
            return this.subscriptions;
        }

        @Override
        public String username() {
            return this.username;
        }

        public void setSubscriptions(String subscriptions) {
            this.subscriptions = subscriptions;
        }

        public void setUsername(String username) {
            this.username = username;
        }


        @Override
        public boolean equals(Object object) {
            if (this == object)
                return true;
            if (object == null || getClass() != object.getClass())
                return false;

            PropertyBag that = (PropertyBag) object;

            if (this.subscriptions() != null ? !this.subscriptions().equals(that.subscriptions()) : that.subscriptions() != null)
                return false;
            if (this.username() != null ? !this.username().equals(that.username()) : that.username() != null)
                return false;

            return true;
        }

        /**
         * With both strings null the result is 0; with only username set it is 31*0+0 = 0 followed
         * by 31*0 + username.hashCode(), so it equals that string's hash.
         */
        @Override
        public int hashCode() {
            int result = 0;
            result = 31 * result + (this.subscriptions() != null ? this.subscriptions().hashCode() : 0);
            result = 31 * result + (this.username() != null ? this.username().hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "PropertyBag{" +
                    "subscriptions=" + subscriptions +
                    ", username=" + username +
                    "}";
        }

        @Nonnull
        public PropertyBag validateNonnull() {
            List<String> nullFields = new ArrayList<String>();

            // The list is never filled, so this always returns this.
            if (!nullFields.isEmpty()) {
                throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
            }
            return this;
        }

        @Override
        @Nonnull
        public PropertyBagImpl newCopy() {
            return new PropertyBagImpl(this);
        }

        /**
         * Both fields are strings, so assigning them directly already gives an independent copy.
         */
        @Override
        public void copyFrom(@Nonnull PropertyBag impl) {
            this.subscriptions = impl.subscriptions();
            this.username = impl.username();
        }

        @Nonnull
        public static Builder builder() {
            return new Builder();
        }

        @Nonnull
        public static Builder builder(@Nonnull PropertyBag copyFrom) {
            return new Builder(copyFrom);
        }

        public PropertyBagImpl applyDefaults() {
            return this;
        }

        public static class Builder {
            private final PropertyBagImpl instance;

            public Builder() {
                instance = new PropertyBagImpl();
            }

            public Builder(@Nonnull PropertyBag copyFrom) {
                instance = new PropertyBagImpl(copyFrom);
            }

            public Builder subscriptions(String subscriptions) {
                this.instance.setSubscriptions(subscriptions);
                return this;
            }

            public Builder username(String username) {
                this.instance.setUsername(username);
                return this;
            }

            /**
             * Each call returns the same wrapped bag, not a new one.
             */
            @Nonnull
            public PropertyBagImpl build() {
                return instance.applyDefaults();
            }
        }

    }

}
