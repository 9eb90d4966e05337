package com.pelranex.model;

import com.mirego.scratch.core.SCRATCHStringUtils;
import com.mirego.scratch.model.SCRATCHModelNullFieldException;
import com.mirego.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Mutable holder for a purchase. Both strings may be null. revenue, tax and shipping are
 * primitives and stay 0.0 until set, so "never set" cannot be told apart from an explicit 0.0. All
 * five fields take part in equals and hashCode.
 */
@SuppressWarnings({"NullableProblems", "WeakerAccess", "unused", "RedundantCast", "SimplifiableIfStatement", "PointlessBooleanExpression", "SizeReplaceableByIsEmpty"})
public class EcommercePurchaseImpl implements EcommercePurchase, SCRATCHMutableCopyable<EcommercePurchase> {
    String transactionId;
    String affiliation;
    double revenue;
    double tax;
    double shipping;

    /**
     * Constructor for copy of instance.
     *
     * @param from from instance to make a copy.
     */
    public EcommercePurchaseImpl(EcommercePurchase from) {
        // The empty instance is filled by copyFrom. A null source throws NullPointerException, and
        // any new field must be copied there.
        this();
        copyFrom(from);
    }

    /**
     * Creates an empty instance.
     */
    public EcommercePurchaseImpl() {
    }

    /**
     * The transaction ID.
     */
    @Override
    public String getTransactionId() {
        return this.transactionId;
    }

    /**
     * The affiliation.
     */
    @Override
    public String getAffiliation() {
        return this.affiliation;
    }

    /**
     * The total purchase revenue.
     */
    @Override
    public double getRevenue() {
        return this.revenue;
    }

    /**
     * Tax paid.
     */
    @Override
    public double getTax() {
        return this.tax;
    }

    /**
     * Shipping cost.
     */
    @Override
    public double getShipping() {
        return this.shipping;
    }

    public void setTransactionId(final String value) {
        this.transactionId = value;
    }

    public void setAffiliation(final String value) {
        this.affiliation = value;
    }

    public void setRevenue(final double value) {
        this.revenue = value;
    }

    public void setTax(final double value) {
        this.tax = value;
    }

    public void setShipping(final double value) {
        this.shipping = value;
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only the exact same runtime class can be equal. This keeps equals symmetric, and the
        // cast cannot fail.
        if (o == null || getClass() != o.getClass()) return false;
        final EcommercePurchase that = (EcommercePurchase) o;

        if ((this.getTransactionId() != null) ? !this.getTransactionId().equals(that.getTransactionId()) : (that.getTransactionId() != null))
            return false;
        if ((this.getAffiliation() != null) ? !this.getAffiliation().equals(that.getAffiliation()) : (that.getAffiliation() != null))
            return false;
        // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0. This
        // matches the doubleToLongBits hashing below, keeping equal objects on equal hashes.
        if (Double.compare(this.getRevenue(), that.getRevenue()) != 0) return false;
        if (Double.compare(this.getTax(), that.getTax()) != 0) return false;
        if (Double.compare(this.getShipping(), that.getShipping()) != 0) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + ((this.getTransactionId() != null) ? this.getTransactionId().hashCode() : 0);
        result = 31 * result + ((this.getAffiliation() != null) ? this.getAffiliation().hashCode() : 0);
        // Each double is hashed by XOR-ing the high and low 32 bits of its bit pattern. For 1.0
        // the bits are 0x3FF0000000000000, giving 0x3FF00000 = 1072693248. 0.0 gives 0, while -0.0
        // gives Integer.MIN_VALUE, consistent with equals treating them as different.
        long tmp;
        tmp = Double.doubleToLongBits(this.getRevenue());
        result = 31 * result + (int) (tmp ^ (tmp >>> 32));
        tmp = Double.doubleToLongBits(this.getTax());
        result = 31 * result + (int) (tmp ^ (tmp >>> 32));
        tmp = Double.doubleToLongBits(this.getShipping());
        result = 31 * result + (int) (tmp ^ (tmp >>> 32));

        return result;
    }

    @Override
    public String toString() {
        return "EcommercePurchase{"
                + "transactionId=" + this.transactionId
                + ", affiliation=" + this.affiliation
                + ", revenue=" + this.revenue
                + ", tax=" + this.tax
                + ", shipping=" + this.shipping
                + "}";
    }

    /**
     * Validates all non-null fields.
     *
     * @return this {@link EcommercePurchase}
     */
    @Nonnull
    public EcommercePurchase validateNonnull() {
        final List<String> fields = new ArrayList<>();
        if (!fields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(fields, ", "));
        }

        return this;
    }

    @Override
    @Nonnull
    public EcommercePurchaseImpl newCopy() {
        return new EcommercePurchaseImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull EcommercePurchase original) {
        this.transactionId = original.getTransactionId();
        this.affiliation = original.getAffiliation();
        // Doubles are copied by value and strings by reference. Later changes to either object
        // never reach the other.
        this.revenue = original.getRevenue();
        this.tax = original.getTax();
        this.shipping = original.getShipping();
    }

    /**
     * Creates a builder to help you set all fields of a {@link EcommercePurchase} object.
     *
     * @return builder to help create a {@link EcommercePurchase}.
     */
    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Creates a builder to help you set all fields of a {@link EcommercePurchase} object by
     * copying the fields of the {@code original} object.
     *
     * @param original {@link EcommercePurchase} object to copy.
     * @return builder to help create a {@link EcommercePurchase}.
     */
    @Nonnull
    public static Builder builder(@Nonnull final EcommercePurchase original) {
        return new Builder(original);
    }

    /**
     * Builder to help you set all fields of a {@link EcommercePurchase} object.
     */
    public static class Builder {
        /**
         * build returns this one instance every time, so setters used afterwards change the
         * purchase already returned. Amounts never set stay 0.0.
         */
        private final EcommercePurchaseImpl instance;

        /**
         * Creates a builder to help you set all fields of a {@link EcommercePurchase} object.
         */
        public Builder() {
            this.instance = new EcommercePurchaseImpl();
        }

        /**
         * Creates a builder to help you set all fields of a {@link EcommercePurchase} object by
         * copying the fields of the {@code original} object.
         *
         * @param original {@link EcommercePurchase} object to copy.
         */
        public Builder(@Nonnull EcommercePurchase original) {
            this.instance = new EcommercePurchaseImpl(original);
        }

        /**
         * Sets value of {@link EcommercePurchase#getTransactionId()}.
         *
         * @param value The new transactionId.
         * @return This builder.
         */
        public Builder transactionId(String value) {
            instance.setTransactionId(value);

            return this;
        }

        /**
         * Sets value of {@link EcommercePurchase#getAffiliation()}.
         *
         * @param value The new affiliation.
         * @return This builder.
         */
        public Builder affiliation(String value) {
            instance.setAffiliation(value);

            return this;
        }

        /**
         * Sets value of {@link EcommercePurchase#getRevenue()}.
         *
         * @param value The new revenue.
         * @return This builder.
         */
        public Builder revenue(double value) {
            instance.setRevenue(value);

            return this;
        }

        /**
         * Sets value of {@link EcommercePurchase#getTax()}.
         *
         * @param value The new tax.
         * @return This builder.
         */
        public Builder tax(double value) {
            instance.setTax(value);

            return this;
        }

        /**
         * Sets value of {@link EcommercePurchase#getShipping()}.
         *
         * @param value The new shipping.
         * @return This builder.
         */
        public Builder shipping(double value) {
            instance.setShipping(value);

            return this;
        }

        /**
         * Returns the built instance of {@link EcommercePurchase}.
         *
         * @return the built instance of {@link EcommercePurchase}.
         */
        @Nonnull
        public EcommercePurchaseImpl build() {
            return instance.applyDefaults();
        }
    }

    /**
     * No defaults to apply; returns this instance.
     *
     * @return this instance of {@link EcommercePurchase}.
     */
    public EcommercePurchaseImpl applyDefaults() {
        return this;
    }
}
