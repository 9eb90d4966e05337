/*
 * Holds the body of a subscription request, an entity type name, a list of ids and a scope id, as
 * a mutable object with getters, setters, value equality and copying. copyFrom is the single copy
 * path, used by the copy constructor, newCopy and the source-based builder, and it always gives
 * the copy its own ids list. The builder changes one held instance and returns that instance from
 * build; addIdsElement grows the list by replacing it, not by changing it in place.
 */
package com.pelranex.model;

import com.mirego.scratch.core.SCRATCHStringUtils;
import com.mirego.scratch.model.SCRATCHModelNullFieldException;
import com.mirego.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class SubscriptionRequestBodyImpl implements SubscriptionRequestBody, SCRATCHMutableCopyable<SubscriptionRequestBody> {

    String entityTypeName;
    /**
     * Holds whatever list the setter received, so a list set directly stays shared with the
     * caller, while copyFrom and addIdsElement store lists created here.
     */
    List<String> ids;
    String scopeId;

    public SubscriptionRequestBodyImpl(SubscriptionRequestBody source) {
        this();

        copyFrom(source);
    }

    public SubscriptionRequestBodyImpl() {

    }

    @Override
    public String entityTypeName() {
        return entityTypeName;
    }


    @Override
    public List<String> ids() {
        return ids;
    }


    @Override
    public String scopeId() {
        return scopeId;
    }


    public void setEntityTypeName(String entityTypeName) {
        this.entityTypeName = entityTypeName;
    }

    public void setIds(List<String> ids) {
        this.ids = ids;
    }

    public void setScopeId(String scopeId) {
        this.scopeId = scopeId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Only an object of exactly this class can be equal, whatever its values.
        if (other == null || getClass() != other.getClass()) return false;

        SubscriptionRequestBody that = (SubscriptionRequestBody) other;

        if (entityTypeName() != null ? !entityTypeName().equals(that.entityTypeName()) : that.entityTypeName() != null) return false;
        // Compares the lists through List.equals: same size and equal elements in the same order,
        // so ["a","b"] and ["b","a"] differ.
        if (ids() != null ? !ids().equals(that.ids()) : that.ids() != null) return false;
        if (scopeId() != null ? !scopeId().equals(that.scopeId()) : that.scopeId() != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;

        result = 31 * result + (entityTypeName() != null ? entityTypeName().hashCode() : 0);
        // Uses the list's own hash, which depends on element order, matching the order-sensitive
        // check in equals.
        result = 31 * result + (ids() != null ? ids().hashCode() : 0);
        result = 31 * result + (scopeId() != null ? scopeId().hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {
        final StringBuilder result = new StringBuilder("SubscriptionRequestBody{");

        result.append("entityTypeName=").append(entityTypeName).append(", ");
        result.append("ids=").append(ids).append(", ");
        result.append("scopeId=").append(scopeId).append("}");

        return result.toString();
    }

    @Nonnull
    public SubscriptionRequestBody validateNonnull() {
        List<String> nullFields = new ArrayList<String>();
        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }

        return this;
    }

    public SubscriptionRequestBodyImpl applyDefaults() {
        return this;
    }

    @Nonnull
    public SubscriptionRequestBodyImpl newCopy() {
        SubscriptionRequestBodyImpl result = new SubscriptionRequestBodyImpl(this);

        return result;
    }

    @Override
    public void copyFrom(@Nonnull SubscriptionRequestBody source) {
        this.entityTypeName = source.entityTypeName();
        // Gives the copy a list of its own, so adding to or removing from either object's ids
        // leaves the other unchanged.
        this.ids = deepCopyIds(source.ids());
        this.scopeId = source.scopeId();
    }

    /**
     * Copies the element references into a new ArrayList; null gives null and an empty list gives
     * a new empty list. Sharing the string elements does no harm because strings cannot change.
     */
    private List<String> deepCopyIds(List<String> ids) {
        if (ids == null) return null;

        List<String> result = new ArrayList<String>();

        for (String item : ids) {
            result.add(item);
        }

        return result;
    }

    @Nonnull
    public static SubscriptionRequestBodyImpl.Builder builder() {
        return new SubscriptionRequestBodyImpl.Builder();
    }

    @Nonnull
    public static SubscriptionRequestBodyImpl.Builder builder(@Nonnull SubscriptionRequestBody source) {
        return new SubscriptionRequestBodyImpl.Builder(source);
    }

    public static class Builder {

        private final SubscriptionRequestBodyImpl instance;

        public Builder() {
            this.instance = new SubscriptionRequestBodyImpl();
        }

        public Builder(@Nonnull SubscriptionRequestBody source) {
            this.instance = new SubscriptionRequestBodyImpl(source);
        }

        @Nonnull
        public SubscriptionRequestBodyImpl.Builder entityTypeName(String value) {
            this.instance.setEntityTypeName(value);
            return this;
        }

        @Nonnull
        public SubscriptionRequestBodyImpl.Builder ids(List<String> value) {
            this.instance.setIds(value);
            return this;
        }

        /**
         * Builds a new list each time instead of appending in place, so a list passed earlier to
         * ids is never changed. For example, ids(["a"]) followed by addIdsElement("b") stores a
         * new ["a","b"], while the caller's list stays ["a"]; a null list starts over as ["b"].
         */
        @Nonnull
        public SubscriptionRequestBodyImpl.Builder addIdsElement(@Nonnull String value) {
            List<String> oldIds = new ArrayList<String>();
            if (this.instance.ids() != null) {
                oldIds.addAll(this.instance.ids());
            }
            oldIds.add(value);

            this.instance.setIds(oldIds);
            return this;
        }

        @Nonnull
        public SubscriptionRequestBodyImpl.Builder scopeId(String value) {
            this.instance.setScopeId(value);
            return this;
        }


        /**
         * Returns the held instance without copying it, so later builder calls also change the
         * built body.
         */
        @Nonnull
        public SubscriptionRequestBodyImpl build() {
            SubscriptionRequestBodyImpl result = this.instance.applyDefaults();

            return result;
        }

    }

}
