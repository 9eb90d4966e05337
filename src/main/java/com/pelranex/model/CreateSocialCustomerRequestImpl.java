package com.pelranex.model;

import com.mirego.scratch.core.SCRATCHStringUtils;
import com.mirego.scratch.model.SCRATCHModelNullFieldException;
import com.mirego.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Mutable holder for a social sign-up request with eight fields, all nullable and unchecked by the
 * setters. timestamp and userIdSignature are plain strings here; nothing in this class parses or
 * verifies them. All eight take part in equals and hashCode, so mutating an instance held in a
 * hash-based collection leaves it under a stale hash.
 */
@SuppressWarnings({"NullableProblems", "WeakerAccess", "unused", "RedundantCast", "SimplifiableIfStatement", "PointlessBooleanExpression", "SizeReplaceableByIsEmpty"})
public class CreateSocialCustomerRequestImpl implements CreateSocialCustomerRequest, SCRATCHMutableCopyable<CreateSocialCustomerRequest> {
    String firstName;
    String lastName;
    String postalCode;
    String email;
    String gigyaUserId;
    String timestamp;
    String userIdSignature;
    String platform;

    /**
     * Constructor for copy of instance.
     *
     * @param from from instance to make a copy.
     */
    public CreateSocialCustomerRequestImpl(CreateSocialCustomerRequest from) {
        // The empty instance is filled entirely by copyFrom. Any new field needs a line there, or
        // copies lose it. A null source fails with NullPointerException on its first accessor.
        this();
        copyFrom(from);
    }

    /**
     * Creates an empty instance.
     */
    public CreateSocialCustomerRequestImpl() {
    }

    /**
     * The customer's first name.
     */
    @Override
    public String firstName() {
        return this.firstName;
    }

    /**
     * The customer's last name.
     */
    @Override
    public String lastName() {
        return this.lastName;
    }

    /**
     * The account postal code.
     */
    @Override
    public String postalCode() {
        return this.postalCode;
    }

    /**
     * The account login email.
     */
    @Override
    public String email() {
        return this.email;
    }

    /**
     * Gigya user ID.
     */
    @Override
    public String gigyaUserId() {
        return this.gigyaUserId;
    }

    /**
     * Timestamp.
     */
    @Override
    public String timestamp() {
        return this.timestamp;
    }

    /**
     * User ID signature.
     */
    @Override
    public String userIdSignature() {
        return this.userIdSignature;
    }

    /**
     * Platform.
     */
    @Override
    public String platform() {
        return this.platform;
    }

    public void setFirstName(final String value) {
        this.firstName = value;
    }

    public void setLastName(final String value) {
        this.lastName = value;
    }

    public void setPostalCode(final String value) {
        this.postalCode = value;
    }

    public void setEmail(final String value) {
        this.email = value;
    }

    public void setGigyaUserId(final String value) {
        this.gigyaUserId = value;
    }

    public void setTimestamp(final String value) {
        this.timestamp = value;
    }

    public void setUserIdSignature(final String value) {
        this.userIdSignature = value;
    }

    public void setPlatform(final String value) {
        this.platform = value;
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact runtime class must match, so a subclass or any other
        // CreateSocialCustomerRequest implementation is unequal even with the same values. That
        // check also guarantees the cast.
        if (o == null || getClass() != o.getClass()) return false;
        final CreateSocialCustomerRequest that = (CreateSocialCustomerRequest) o;

        // Two nulls are equal and a null never equals a value. Non-null fields are compared with
        // String.equals, which is case-sensitive.
        if ((this.firstName() != null) ? !this.firstName().equals(that.firstName()) : (that.firstName() != null))
            return false;
        if ((this.lastName() != null) ? !this.lastName().equals(that.lastName()) : (that.lastName() != null))
            return false;
        if ((this.postalCode() != null) ? !this.postalCode().equals(that.postalCode()) : (that.postalCode() != null))
            return false;
        if ((this.email() != null) ? !this.email().equals(that.email()) : (that.email() != null)) return false;
        if ((this.gigyaUserId() != null) ? !this.gigyaUserId().equals(that.gigyaUserId()) : (that.gigyaUserId() != null))
            return false;
        // timestamp is compared as text. The same moment written with a different format or
        // leading zeros makes two requests unequal.
        if ((this.timestamp() != null) ? !this.timestamp().equals(that.timestamp()) : (that.timestamp() != null))
            return false;
        if ((this.userIdSignature() != null) ? !this.userIdSignature().equals(that.userIdSignature()) : (that.userIdSignature() != null))
            return false;
        if ((this.platform() != null) ? !this.platform().equals(that.platform()) : (that.platform() != null))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // The order of folding fixes the hash, and every field compared in equals must appear
        // here. With all fields null the result is 0. With only platform set to "a" (hash 97) it
        // is 97. With only userIdSignature set to "a" it is 97 * 31 = 3007, because one more
        // multiply follows.
        int result = 0;
        result = 31 * result + ((this.firstName() != null) ? this.firstName().hashCode() : 0);
        result = 31 * result + ((this.lastName() != null) ? this.lastName().hashCode() : 0);
        result = 31 * result + ((this.postalCode() != null) ? this.postalCode().hashCode() : 0);
        result = 31 * result + ((this.email() != null) ? this.email().hashCode() : 0);
        result = 31 * result + ((this.gigyaUserId() != null) ? this.gigyaUserId().hashCode() : 0);
        result = 31 * result + ((this.timestamp() != null) ? this.timestamp().hashCode() : 0);
        result = 31 * result + ((this.userIdSignature() != null) ? this.userIdSignature().hashCode() : 0);
        result = 31 * result + ((this.platform() != null) ? this.platform().hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {
        return "CreateSocialCustomerRequest{"
                + "firstName=" + this.firstName
                + ", lastName=" + this.lastName
                + ", postalCode=" + this.postalCode
                + ", email=" + this.email
                + ", gigyaUserId=" + this.gigyaUserId
                + ", timestamp=" + this.timestamp
                + ", userIdSignature=" + this.userIdSignature
                + ", platform=" + this.platform
                + "}";
    }

    /**
     * Validates all non-null fields.
     *
     * @return this {@link CreateSocialCustomerRequest}
     */
    @Nonnull
    public CreateSocialCustomerRequest validateNonnull() {
        final List<String> fields = new ArrayList<>();
        if (!fields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(fields, ", "));
        }

        return this;
    }

    @Override
    @Nonnull
    public CreateSocialCustomerRequestImpl newCopy() {
        return new CreateSocialCustomerRequestImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull CreateSocialCustomerRequest original) {
        // Values are taken through the accessors, so any implementation can be the source. The
        // String references are shared, which is sufficient because strings are immutable.
        this.firstName = original.firstName();
        this.lastName = original.lastName();
        this.postalCode = original.postalCode();
        this.email = original.email();
        this.gigyaUserId = original.gigyaUserId();
        this.timestamp = original.timestamp();
        this.userIdSignature = original.userIdSignature();
        this.platform = original.platform();
    }

    /**
     * Creates a builder to help you set all fields of a {@link CreateSocialCustomerRequest} object.
     *
     * @return builder to help create a {@link CreateSocialCustomerRequest}.
     */
    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Creates a builder to help you set all fields of a {@link CreateSocialCustomerRequest} object by
     * copying the fields of the {@code original} object.
     *
     * @param original {@link CreateSocialCustomerRequest} object to copy.
     * @return builder to help create a {@link CreateSocialCustomerRequest}.
     */
    @Nonnull
    public static Builder builder(@Nonnull final CreateSocialCustomerRequest original) {
        return new Builder(original);
    }

    /**
     * Builder to help you set all fields of a {@link CreateSocialCustomerRequest} object.
     */
    public static class Builder {
        /**
         * One instance lives for the builder's lifetime, and build returns it directly. Setters
         * called after build therefore alter the object already handed out.
         */
        private final CreateSocialCustomerRequestImpl instance;

        /**
         * Creates a builder to help you set all fields of a {@link CreateSocialCustomerRequest} object.
         */
        public Builder() {
            this.instance = new CreateSocialCustomerRequestImpl();
        }

        /**
         * Creates a builder to help you set all fields of a {@link CreateSocialCustomerRequest} object by
         * copying the fields of the {@code original} object.
         *
         * @param original {@link CreateSocialCustomerRequest} object to copy.
         */
        public Builder(@Nonnull CreateSocialCustomerRequest original) {
            // The original's fields are copied into a fresh instance, so this builder never
            // changes original.
            this.instance = new CreateSocialCustomerRequestImpl(original);
        }

        /**
         * Sets value of {@link CreateSocialCustomerRequest#firstName()}.
         *
         * @param value The new firstName.
         * @return This builder.
         */
        public Builder firstName(String value) {
            instance.setFirstName(value);

            return this;
        }

        /**
         * Sets value of {@link CreateSocialCustomerRequest#lastName()}.
         *
         * @param value The new lastName.
         * @return This builder.
         */
        public Builder lastName(String value) {
            instance.setLastName(value);

            return this;
        }

        /**
         * Sets value of {@link CreateSocialCustomerRequest#postalCode()}.
         *
         * @param value The new postalCode.
         * @return This builder.
         */
        public Builder postalCode(String value) {
            instance.setPostalCode(value);

            return this;
        }

        /**
         * Sets value of {@link CreateSocialCustomerRequest#email()}.
         *
         * @param value The new email.
         * @return This builder.
         */
        public Builder email(String value) {
            instance.setEmail(value);

            return this;
        }

        /**
         * Sets value of {@link CreateSocialCustomerRequest#gigyaUserId()}.
         *
         * @param value The new gigyaUserId.
         * @return This builder.
         */
        public Builder gigyaUserId(String value) {
            instance.setGigyaUserId(value);

            return this;
        }

        /**
         * Sets value of {@link CreateSocialCustomerRequest#timestamp()}.
         *
         * @param value The new timestamp.
         * @return This builder.
         */
        public Builder timestamp(String value) {
            instance.setTimestamp(value);

            return this;
        }

        /**
         * Sets value of {@link CreateSocialCustomerRequest#userIdSignature()}.
         *
         * @param value The new userIdSignature.
         * @return This builder.
         */
        public Builder userIdSignature(String value) {
            instance.setUserIdSignature(value);

            return this;
        }

        /**
         * Sets value of {@link CreateSocialCustomerRequest#platform()}.
         *
         * @param value The new platform.
         * @return This builder.
         */
        public Builder platform(String value) {
            instance.setPlatform(value);

            return this;
        }

        /**
         * Returns the built instance of {@link CreateSocialCustomerRequest}.
         *
         * @return the built instance of {@link CreateSocialCustomerRequest}.
         */
        @Nonnull
        public CreateSocialCustomerRequestImpl build() {
            // applyDefaults returns this unchanged, so unset fields remain null.
            return instance.applyDefaults();
        }
    }

    /**
     * No defaults to apply; returns this instance.
     *
     * @return this instance of {@link CreateSocialCustomerRequest}.
     */
    public CreateSocialCustomerRequestImpl applyDefaults() {
        return this;
    }
}
