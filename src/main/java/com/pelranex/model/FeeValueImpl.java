/*
 * Mutable model pairing a province string with a nullable Double amount, with copy, equality and
 * builder support. A copy only reassigns both fields, which is enough because String and Double
 * are immutable. FeeImpl uses the copy constructor to deep-copy each element of its value list.
 * Builder wraps a single instance that build returns directly, so the builder and the built object
 * share state.
 */
package com.pelranex.model;

import com.mirego.scratch.core.SCRATCHStringUtils;
import com.mirego.scratch.model.SCRATCHModelNullFieldException;
import com.mirego.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class FeeValueImpl implements FeeValue, SCRATCHMutableCopyable<FeeValue> {
    String province;

    Double value;

    /**
     * copyFeeValue must be non-null, because copyFrom reads its accessors directly.
     */
    public FeeValueImpl(FeeValue copyFeeValue) {
        this();
        copyFrom(copyFeeValue);
    }

    public FeeValueImpl() {
    }

    @Override
    public String province() {
        return province;
    }

    @Override
    public Double value() {
        return value;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // This checks for an exact class match, so a different FeeValue implementation holding the
        // same data compares unequal.
        if (o == null || getClass() != o.getClass()) return false;
        FeeValue feeValue = (FeeValue) o;
        if (province() != null ? !province().equals(feeValue.province()) : feeValue.province() != null) return false;
        // Double.equals compares bit patterns, so NaN equals NaN while 0.0 and -0.0 differ;
        // hashCode follows the same rule.
        if (value() != null ? !value().equals(feeValue.value()) : feeValue.value() != null) return false;
        return true;
    }

    @Override
     public int hashCode() {
        // Null fields count as 0; the result is 31 times the province hash plus the value hash.
        int result = province() != null ? province().hashCode() : 0;
        result = 31 * result + (value() != null ? value().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "FeeValue{" +
                "province=" + province +
                ", value=" + value +
                "}";
    }

    @Nonnull
    public FeeValue validateNonnull() {
        List<String> __missingFields = new ArrayList<String>();
        if (!__missingFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(__missingFields, ", "));
        }
        return this;
    }

    @Override
    @Nonnull
    public FeeValueImpl newCopy() {
        return new FeeValueImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull FeeValue copyFeeValue) {
        province = copyFeeValue.province();
        value = copyFeeValue.value();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull FeeValue copyFeeValue) {
        return new Builder(copyFeeValue);
    }

    public FeeValueImpl applyDefaults() {
        return this;
    }

    public static class Builder {
        private final FeeValueImpl instance;

        public Builder() {
            instance = new FeeValueImpl();
        }

        public Builder(@Nonnull FeeValue copyFeeValue) {
            instance = new FeeValueImpl(copyFeeValue);
        }

        public Builder province(String province) {
            instance.setProvince(province);
            return this;
        }

        public Builder value(Double value) {
            instance.setValue(value);
            return this;
        }

        @Nonnull
        public FeeValueImpl build() {
            return instance.applyDefaults();
        }
    }
}
