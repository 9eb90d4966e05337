/*
 * Holds one subscription record and its nested property bag as mutable objects, each readable
 * through its interface getters and writable through setters, with value equality and copying.
 * Every copy goes through copyFrom: the copy constructor, newCopy and the source-based builders
 * all call it. When it copies, copyFrom replaces the nested property bag with a new
 * PropertyBagImpl, so the copy never shares that object with its source. Each builder wraps one
 * instance, changes it through the setters, and returns that same instance from build after
 * applyDefaults, which hands it back unchanged.
 */
package com.pelranex.model;

import com.mirego.scratch.core.SCRATCHStringUtils;
import com.mirego.scratch.model.SCRATCHModelNullFieldException;
import com.mirego.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class SubscriptionImpl implements Subscription, SCRATCHMutableCopyable<Subscription> {

    String id;
    String name;
    int sequenceNumber;
    String entityTypeName;
    /**
     * Holds whatever reference the setter or builder passed in; only copyFrom swaps in a fresh
     * PropertyBagImpl.
     */
    Subscription.PropertyBag propertyBag;
    String userId;

    /**
     * Starts from the empty state of the no-argument constructor, then copies every field from
     * source; a null source throws a NullPointerException at the first getter call in copyFrom.
     */
    public SubscriptionImpl(Subscription source) {
        this();

        copyFrom(source);
    }

    public SubscriptionImpl() {

    }

    @Override
    public String id() {
        return id;
    }


    @Override
    public String name() {
        return name;
    }
    

    @Override
    public int sequenceNumber() {
        return sequenceNumber;
    }
    

    @Override
    public String entityTypeName() {
        return entityTypeName;
    }
    

    @Override
    public Subscription.PropertyBag propertyBag() {
        return propertyBag;
    }
    

    @Override
    public String userId() {
        return userId;
    }
    

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSequenceNumber(int sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public void setEntityTypeName(String entityTypeName) {
        this.entityTypeName = entityTypeName;
    }

    public void setPropertyBag(Subscription.PropertyBag propertyBag) {
        this.propertyBag = propertyBag;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Uses getClass rather than instanceof, so another Subscription implementation with
        // identical values is never equal to this one, which keeps equals symmetric.
        if (other == null || getClass() != other.getClass()) return false;

        Subscription that = (Subscription) other;

        // Null-safe comparison: two nulls match, while null against non-null, or two unequal
        // values, ends the check with false.
        if (id() != null ? !id().equals(that.id()) : that.id() != null) return false;
        if (name() != null ? !name().equals(that.name()) : that.name() != null) return false;
        if (sequenceNumber() != that.sequenceNumber()) return false;
        if (entityTypeName() != null ? !entityTypeName().equals(that.entityTypeName()) : that.entityTypeName() != null) return false;
        if (propertyBag() != null ? !propertyBag().equals(that.propertyBag()) : that.propertyBag() != null) return false;
        if (userId() != null ? !userId().equals(that.userId()) : that.userId() != null) return false;

        return true;
    }

    /**
     * Mixes exactly the fields that equals compares, so equal objects always hash equally. With
     * every reference field null and sequenceNumber 5, the steps give 0, 0, 5, 155, 4805 and
     * finally 148955.
     */
    @Override
    public int hashCode() {
        int result = 0;

        result = 31 * result + (id() != null ? id().hashCode() : 0);
        result = 31 * result + (name() != null ? name().hashCode() : 0);
        result = 31 * result + sequenceNumber();
        result = 31 * result + (entityTypeName() != null ? entityTypeName().hashCode() : 0);
        result = 31 * result + (propertyBag() != null ? propertyBag().hashCode() : 0);
        result = 31 * result + (userId() != null ? userId().hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {
        // Reads the fields directly, so null values print as "null" and the nested bag prints
        // through its own toString.
        final StringBuilder result = new StringBuilder("Subscription{");

        result.append("id=").append(id).append(", ");
        result.append("name=").append(name).append(", ");
        result.append("sequenceNumber=").append(sequenceNumber).append(", ");
        result.append("entityTypeName=").append(entityTypeName).append(", ");
        result.append("propertyBag=").append(propertyBag).append(", ");
        result.append("userId=").append(userId).append("}");

        return result.toString();
    }

    @Nonnull
    public Subscription validateNonnull() {
        List<String> nullFields = new ArrayList<String>();
        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }

        return this;
    }

    /**
     * Sets no defaults and returns this same object, which is why build hands back the very
     * instance the builder has been changing.
     */
    public SubscriptionImpl applyDefaults() {
        return this;
    }

    /**
     * Goes through the copy constructor, so later setter calls on either object leave the other
     * unchanged, and the nested bag is a separate PropertyBagImpl.
     */
    @Nonnull
    public SubscriptionImpl newCopy() {
        SubscriptionImpl result = new SubscriptionImpl(this);

        return result;
    }

    @Override
    public void copyFrom(@Nonnull Subscription source) {
        this.id = source.id();
        this.name = source.name();
        this.sequenceNumber = source.sequenceNumber();
        this.entityTypeName = source.entityTypeName();
        // Wraps the source bag in a new PropertyBagImpl so that changes to one object's bag never
        // reach the other; a null bag stays null.
        this.propertyBag = source.propertyBag() == null ? null : new PropertyBagImpl(source.propertyBag());
        this.userId = source.userId();
    }

    @Nonnull
    public static SubscriptionImpl.Builder builder() {
        return new SubscriptionImpl.Builder();
    }

    @Nonnull
    public static SubscriptionImpl.Builder builder(@Nonnull Subscription source) {
        return new SubscriptionImpl.Builder(source);
    }

    /**
     * Creates its single instance at construction; each setter changes that instance at once and
     * returns the builder so calls can be chained.
     */
    public static class Builder {

        private final SubscriptionImpl instance;

        public Builder() {
            this.instance = new SubscriptionImpl();
        }

        /**
         * Starts from a copy of source, so changes made through this builder never reach source.
         */
        public Builder(@Nonnull Subscription source) {
            this.instance = new SubscriptionImpl(source);
        }

        @Nonnull
        public SubscriptionImpl.Builder id(String value) {
            this.instance.setId(value);
            return this;
        }



        @Nonnull
        public SubscriptionImpl.Builder name(String value) {
            this.instance.setName(value);
            return this;
        }
        
        @Nonnull
        public SubscriptionImpl.Builder sequenceNumber(int value) {
            this.instance.setSequenceNumber(value);
            return this;
        }

        @Nonnull
        public SubscriptionImpl.Builder entityTypeName(String value) {
            this.instance.setEntityTypeName(value);
            return this;
        }

        @Nonnull
        public SubscriptionImpl.Builder propertyBag(PropertyBag value) {
            this.instance.setPropertyBag(value);
            return this;
        }

        @Nonnull
        public SubscriptionImpl.Builder userId(String value) {
            this.instance.setUserId(value);
            return this;
        }


        /**
         * Returns the instance the builder holds rather than a copy, so calling build twice yields
         * the same object, and setter calls after build change the object already returned.
         */
        @Nonnull
        public SubscriptionImpl build() {
            SubscriptionImpl result = this.instance.applyDefaults();

            return result;
        }

    }

    /**
     * Mutable implementation of the nested property bag. Its copy, equality, hashing and builder
     * rules match those of the outer class.
     */
    public static class PropertyBagImpl implements Subscription.PropertyBag, SCRATCHMutableCopyable<Subscription.PropertyBag> {

        String username;
        String subscriptions;
        /**
         * Of the three bag fields, only this one is rebuilt by copyFrom; the two strings are
         * copied by reference.
         */
        IntegerAttribute id;

        public PropertyBagImpl(Subscription.PropertyBag source) {
            this();

            copyFrom(source);
        }

        public PropertyBagImpl() {

        }

        @Override
        public String username() {
            return username;
        }


        @Override
        public String subscriptions() {
            return subscriptions;
        }


        @Override
        public IntegerAttribute id() {
            return id;
        }


        public void setUsername(String username) {
            this.username = username;
        }

        public void setSubscriptions(String subscriptions) {
            this.subscriptions = subscriptions;
        }

        public void setId(IntegerAttribute id) {
            this.id = id;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            // Exact class match, as in the outer equals, so a bag from another implementation is
            // never equal even if its values match.
            if (other == null || getClass() != other.getClass()) return false;

            Subscription.PropertyBag that = (Subscription.PropertyBag) other;

            if (username() != null ? !username().equals(that.username()) : that.username() != null) return false;
            if (subscriptions() != null ? !subscriptions().equals(that.subscriptions()) : that.subscriptions() != null) return false;
            if (id() != null ? !id().equals(that.id()) : that.id() != null) return false;

            return true;
        }

        @Override
        public int hashCode() {
            int result = 0;

            result = 31 * result + (username() != null ? username().hashCode() : 0);
            result = 31 * result + (subscriptions() != null ? subscriptions().hashCode() : 0);
            result = 31 * result + (id() != null ? id().hashCode() : 0);

            return result;
        }

        @Override
        public String toString() {
            final StringBuilder result = new StringBuilder("PropertyBag{");

            result.append("username=").append(username).append(", ");
            result.append("subscriptions=").append(subscriptions).append(", ");
            result.append("id=").append(id).append("}");

            return result.toString();
        }

        @Nonnull
        public Subscription.PropertyBag validateNonnull() {
            List<String> nullFields = new ArrayList<String>();
            if (!nullFields.isEmpty()) {
                throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
            }

            return this;
        }

        public PropertyBagImpl applyDefaults() {
            return this;
        }

        @Nonnull
        public PropertyBagImpl newCopy() {
            PropertyBagImpl result = new PropertyBagImpl(this);

            return result;
        }

        @Override
        public void copyFrom(@Nonnull Subscription.PropertyBag source) {
            this.username = source.username();
            this.subscriptions = source.subscriptions();
            // Builds a new IntegerAttributeImpl from the source attribute so the two bags do not
            // share one attribute object; null stays null.
            this.id = source.id() == null ? null : new IntegerAttributeImpl(source.id());
        }

        @Nonnull
        public static PropertyBagImpl.Builder builder() {
            return new PropertyBagImpl.Builder();
        }

        @Nonnull
        public static PropertyBagImpl.Builder builder(@Nonnull Subscription.PropertyBag source) {
            return new PropertyBagImpl.Builder(source);
        }

        public static class Builder {

            private final PropertyBagImpl instance;

            public Builder() {
                this.instance = new PropertyBagImpl();
            }

            /**
             * Starts from a copy of source, so changes made through this builder leave source
             * unchanged.
             */
            public Builder(@Nonnull Subscription.PropertyBag source) {
                this.instance = new PropertyBagImpl(source);
            }

            @Nonnull
            public Builder username(String value) {
                this.instance.setUsername(value);
                return this;
            }

            @Nonnull
            public Builder subscriptions(String value) {
                this.instance.setSubscriptions(value);
                return this;
            }

            @Nonnull
            public Builder id(IntegerAttribute value) {
                this.instance.setId(value);
                return this;
            }


            /**
             * Returns the held instance itself, so changes made through the builder after this
             * call also affect the returned bag.
             */
            @Nonnull
            public PropertyBagImpl build() {
                PropertyBagImpl result = this.instance.applyDefaults();

                return result;
            }

        }

    }

}
