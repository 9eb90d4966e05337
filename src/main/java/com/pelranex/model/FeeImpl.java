/*
 * Mutable fee model holding a type string and a list of fee values, with copy, equality and
 * builder support. Copying through the copy constructor, newCopy or copyFrom replaces the value
 * list with a fresh ArrayList of FeeValueImpl copies, so later edits to the source's values do not
 * reach the copy. Setters and Builder methods store the references they are given without copying
 * them. Builder wraps a single FeeImpl that build returns directly, so the builder and the built
 * object share state.
 */
package com.pelranex.model;

import com.mirego.scratch.core.SCRATCHStringUtils;
import com.mirego.scratch.model.SCRATCHModelNullFieldException;
import com.mirego.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class FeeImpl implements Fee, SCRATCHMutableCopyable<Fee> {
    String feeType;

    List<FeeValue> feeValues;

    /**
     * Runs the empty constructor first and then copyFrom, which reads the accessors of copyFee, so
     * copyFee must be non-null.
     */
    public FeeImpl(Fee copyFee) {
        this();
        copyFrom(copyFee);
    }

    public FeeImpl() {
    }

    @Override
    public String feeType() {
        return feeType;
    }

    @Override
    public List<FeeValue> feeValues() {
        return feeValues;
    }

    public void setFeeType(String feeType) {
        this.feeType = feeType;
    }

    public void setFeeValues(List<FeeValue> feeValues) {
        this.feeValues = feeValues;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because this compares exact classes, a FeeImpl never equals another Fee implementation
        // or a subclass, even when the contents match.
        if (o == null || getClass() != o.getClass()) return false;
        Fee fee = (Fee) o;
        if (feeType() != null ? !feeType().equals(fee.feeType()) : fee.feeType() != null) return false;
        // List equality compares element by element with FeeValueImpl.equals, so the same values
        // in a different order make two fees unequal.
        if (feeValues() != null ? !feeValues().equals(fee.feeValues()) : fee.feeValues() != null) return false;
        return true;
    }

    @Override
     public int hashCode() {
        // Follows equals field by field, with a null field counting as 0; a fee with both fields
        // null hashes to 0.
        int result = feeType() != null ? feeType().hashCode() : 0;
        result = 31 * result + (feeValues() != null ? feeValues().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Fee{" +
                "feeType=" + feeType +
                ", feeValues=" + feeValues +
                "}";
    }

    @Nonnull
    public Fee validateNonnull() {
        List<String> __missingFields = new ArrayList<String>();
        if (!__missingFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(__missingFields, ", "));
        }
        return this;
    }

    @Override
    @Nonnull
    public FeeImpl newCopy() {
        return new FeeImpl(this);
    }

    /**
     * A null list stays null; otherwise each element becomes a new FeeValueImpl, in the same
     * order, and null elements stay null. Example: [a, null] becomes [copy of a, null].
     */
    private List<FeeValue> deepCopyFeeValues(List<FeeValue> feeValues) {
        if (feeValues == null) {
            return null;
        } else {
            List<FeeValue> copyFeeValues = new ArrayList<FeeValue>();
            for (FeeValue feeValue : feeValues) {
                copyFeeValues.add(feeValue == null ? null : new FeeValueImpl(feeValue));
            }
            return copyFeeValues;
        }
    }

    @Override
    public void copyFrom(@Nonnull Fee copyFee) {
        feeType = copyFee.feeType();
        feeValues = deepCopyFeeValues(copyFee.feeValues());
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull Fee copyFee) {
        return new Builder(copyFee);
    }

    public FeeImpl applyDefaults() {
        return this;
    }

    public static class Builder {
        private final FeeImpl instance;

        public Builder() {
            instance = new FeeImpl();
        }

        public Builder(@Nonnull Fee copyFee) {
            instance = new FeeImpl(copyFee);
        }

        public Builder feeType(String feeType) {
            instance.setFeeType(feeType);
            return this;
        }

        public Builder feeValues(List<FeeValue> feeValues) {
            instance.setFeeValues(feeValues);
            return this;
        }

        /**
         * Always builds a new list, so appending works when the current list came from
         * FeeMapper.toList, which is unmodifiable, and it never changes a list handed to
         * feeValues. Example: with [a], adding b installs a new list [a, b].
         */
        public Builder addFeeValuesElement(@Nonnull FeeValue feeValuesElement) {
            List<FeeValue> newFeeValuesList = new ArrayList<FeeValue>();
            if (instance.feeValues() != null) {
                newFeeValuesList.addAll(instance.feeValues());
            }
            newFeeValuesList.add(feeValuesElement);
            instance.setFeeValues(newFeeValuesList);
            return this;
        }

        @Nonnull
        public FeeImpl build() {
            return instance.applyDefaults();
        }
    }
}
