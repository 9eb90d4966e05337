/*
 * Holds an offer identifier and a long end date as a mutable value with equality, hashing, copying
 * and a fluent builder. The copy constructor, newCopy and Builder(source) all go through copyFrom,
 * which copies both fields directly, the string by reference. The Builder sets fields on one
 * instance, and build returns that instance unchanged through applyDefaults.
 */
package com.pelranex.model.pelranex;

import com.mirego.scratch.core.SCRATCHStringUtils;
import com.mirego.scratch.model.SCRATCHModelNullFieldException;
import com.mirego.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class MyOfferSeenImpl implements MyOfferSeen, SCRATCHMutableCopyable<MyOfferSeen> {

    
    String offerId;

    
    /**
     * A primitive long, so an unset end date reads as 0 and takes part in equals and hashCode like
     * any other value.
     */
    long endDate;

    public MyOfferSeenImpl(MyOfferSeen source) {
        this();
        copyFrom(source);
    }

    public MyOfferSeenImpl() {
    }

    @Override
    public String offerId() {
        return offerId;
    }

    @Override
    public long endDate() {
        return endDate;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MyOfferSeen that = (MyOfferSeen) o;

        if (offerId() != null ? !offerId().equals(that.offerId()) : that.offerId() != null) return false;
        if (endDate() != that.endDate()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + (offerId() != null ? offerId().hashCode() : 0);
        // Folds the 64-bit date into an int by XOR-ing its high half onto its low half. For
        // endDate 4294967296 (1L << 32) with a null offerId, the XOR gives 4294967297, the int
        // cast keeps 1, and the hash is 1.
        result = 31 * result + (int) (endDate() ^ (endDate() >>> 32));

        return result;
    }

    @Override
    public String toString() {
        return "MyOfferSeen{" +
                "offerId=" + offerId +
                ", endDate=" + endDate +
                '}';
    }

    public @Nonnull MyOfferSeen validateNonnull() {
        final List<String> nullFields = new ArrayList<String>();
        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }

        return this;
    }

    @Override
    public @Nonnull MyOfferSeenImpl newCopy() {
        return new MyOfferSeenImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull MyOfferSeen source) {
        offerId = source.offerId();
        endDate = source.endDate();
    }

    public static @Nonnull Builder builder() {
        return new Builder();
    }

    public static @Nonnull Builder builder(@Nonnull MyOfferSeen source) {
        return new Builder(source);
    }

    public @Nonnull MyOfferSeenImpl applyDefaults() {
        return this;
    }

    @SuppressWarnings("all")
    public static class Builder {

        private final MyOfferSeenImpl instance;

        public Builder() {
            instance = new MyOfferSeenImpl();
        }

        public Builder(@Nonnull MyOfferSeen source) {
            instance = new MyOfferSeenImpl(source);
        }

        
        public Builder offerId(String offerId) {
            instance.setOfferId(offerId);
            return this;
        }

        
        public Builder endDate(long endDate) {
            instance.setEndDate(endDate);
            return this;
        }
        /**
         * Returns the builder's own instance, so setters used after build also change the returned
         * object.
         */
        public @Nonnull MyOfferSeenImpl build() {
            return instance.applyDefaults();
        }

    }
}
