/*
 * Holds a single boolean validity flag for an air miles check behind the ValidateAirMilesResult
 * interface, with value equality, copying and a fluent builder. A Builder fills one instance
 * through setIsValid and returns that same instance from build(), after applyDefaults, which
 * changes nothing here. The copy constructor and newCopy both go through copyFrom, so any
 * ValidateAirMilesResult can become a mutable instance of this class.
 */
package com.pelranex.model.airmiles;

import com.mirego.scratch.core.SCRATCHStringUtils;
import com.mirego.scratch.model.SCRATCHModelNullFieldException;
import com.mirego.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class ValidateAirMilesResultImpl implements ValidateAirMilesResult, SCRATCHMutableCopyable<ValidateAirMilesResult> {

    /**
     * Package-private and false by default, so a result that is built or constructed without an
     * isValid call reports invalid.
     */
    boolean isValid;


    public ValidateAirMilesResultImpl(ValidateAirMilesResult validateAirMilesResult) {
        this();

        // copyFrom runs after the no-arg constructor, so the source's flag overwrites the false
        // default.
        copyFrom(validateAirMilesResult);
    }

    public ValidateAirMilesResultImpl() {
    }

    /**
     * Returns the is valid field value
     */
    @Override
    public boolean isValid() {
        return isValid;
    }

    /**
     * Sets the is valid field value
     */
    public void setIsValid(boolean isValid) {
        this.isValid = isValid;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Because getClass() is compared, only another ValidateAirMilesResultImpl can be equal; a
        // different ValidateAirMilesResult implementation with the same flag is not.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ValidateAirMilesResult that = (ValidateAirMilesResult) o;
        if (this.isValid() != that.isValid()) {
            return false;
        }

        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        int result = 0;

        // With result starting at 0, the hash is 1 for a valid result and 0 for an invalid one.
        result = 31 * result + (this.isValid() ? 1 : 0);

        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return "ValidateAirMilesResult{" +
                "isValid=" + isValid +
                "}";
    }

    @Nonnull
    public ValidateAirMilesResult validateNonnull() {
        final List<String> nullFields = new ArrayList<String>();

        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }

        return this;
    }

    public ValidateAirMilesResultImpl applyDefaults() {
        return this;
    }

    @Nonnull
    @Override
    public ValidateAirMilesResultImpl newCopy() {
        return new ValidateAirMilesResultImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull ValidateAirMilesResult original) {

        this.isValid = original.isValid();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull ValidateAirMilesResult original) {
        return new Builder(original);
    }

    @SuppressWarnings("MethodDoesntCallSuperMethod")
    public static class Builder {
        private final ValidateAirMilesResultImpl instance;

        public Builder() {
            this.instance = new ValidateAirMilesResultImpl();
        }

        public Builder(@Nonnull ValidateAirMilesResult original) {
            this.instance = new ValidateAirMilesResultImpl(original);
        }
        /**
         * Sets the is valid field value
         */
        public Builder isValid(boolean isValid) {
            instance.setIsValid(isValid);
            return this;
        }

        @Nonnull
        public ValidateAirMilesResultImpl build() {
            // Returns the builder's own instance rather than a copy, so later isValid calls on
            // this Builder change a result that was already returned.
            return instance.applyDefaults();
        }

    }
}
