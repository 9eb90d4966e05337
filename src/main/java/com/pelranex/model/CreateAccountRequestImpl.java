package com.pelranex.model;

import com.mirego.scratch.core.SCRATCHStringUtils;
import com.mirego.scratch.model.SCRATCHModelNullFieldException;
import com.mirego.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Mutable holder for an account creation request. Every field may be null and no setter checks its
 * input. Equality and hashing cover all seven fields, so changing a field while the object sits in
 * a hash-based collection leaves it under a stale hash.
 */
@SuppressWarnings({"NullableProblems", "WeakerAccess", "unused", "RedundantCast", "SimplifiableIfStatement", "PointlessBooleanExpression", "SizeReplaceableByIsEmpty"})
public class CreateAccountRequestImpl implements CreateAccountRequest, SCRATCHMutableCopyable<CreateAccountRequest> {
    String id;
    String email;
    String firstName;
    String lastName;
    String postalCode;
    String password;
    String scopeId;

    /**
     * Constructor for copy of instance.
     *
     * @param from from instance to make a copy.
     */
    public CreateAccountRequestImpl(CreateAccountRequest from) {
        // The no-argument constructor runs first, then copyFrom overwrites every field. A field
        // added later must also be copied there, or copies will drop it. A null source throws
        // NullPointerException on the first accessor call.
        this();
        copyFrom(from);
    }

    /**
     * Creates an empty instance.
     */
    public CreateAccountRequestImpl() {
    }

    /**
     * CreateAccountRequest ID.
     */
    @Override
    public String id() {
        return this.id;
    }

    /**
     * The account login email.
     */
    @Override
    public String email() {
        return this.email;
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
     * The account password.
     */
    @Override
    public String password() {
        return this.password;
    }

    /**
     * The customer's scope ID.
     */
    @Override
    public String scopeId() {
        return this.scopeId;
    }

    public void setId(final String value) {
        this.id = value;
    }

    public void setEmail(final String value) {
        this.email = value;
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

    public void setPassword(final String value) {
        this.password = value;
    }

    public void setScopeId(final String value) {
        this.scopeId = value;
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing runtime classes instead of using instanceof means a subclass or another
        // CreateAccountRequest implementation is never equal to this one, even with identical
        // values. This keeps equals symmetric, and the cast below cannot fail.
        if (o == null || getClass() != o.getClass()) return false;
        final CreateAccountRequest that = (CreateAccountRequest) o;

        // Each field follows one rule. Two nulls match, a null never matches a non-null, and
        // otherwise String.equals decides, so case and whitespace differences count.
        if ((this.id() != null) ? !this.id().equals(that.id()) : (that.id() != null)) return false;
        if ((this.email() != null) ? !this.email().equals(that.email()) : (that.email() != null)) return false;
        if ((this.firstName() != null) ? !this.firstName().equals(that.firstName()) : (that.firstName() != null))
            return false;
        if ((this.lastName() != null) ? !this.lastName().equals(that.lastName()) : (that.lastName() != null))
            return false;
        if ((this.postalCode() != null) ? !this.postalCode().equals(that.postalCode()) : (that.postalCode() != null))
            return false;
        if ((this.password() != null) ? !this.password().equals(that.password()) : (that.password() != null))
            return false;
        if ((this.scopeId() != null) ? !this.scopeId().equals(that.scopeId()) : (that.scopeId() != null)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Fields must be folded in as equals compares them, so that equal objects share a hash. A
        // null field adds 0, so an instance with every field null hashes to 0. With only scopeId
        // set to "a" (hash 97), the result is 97.
        int result = 0;
        result = 31 * result + ((this.id() != null) ? this.id().hashCode() : 0);
        result = 31 * result + ((this.email() != null) ? this.email().hashCode() : 0);
        result = 31 * result + ((this.firstName() != null) ? this.firstName().hashCode() : 0);
        result = 31 * result + ((this.lastName() != null) ? this.lastName().hashCode() : 0);
        result = 31 * result + ((this.postalCode() != null) ? this.postalCode().hashCode() : 0);
        result = 31 * result + ((this.password() != null) ? this.password().hashCode() : 0);
        result = 31 * result + ((this.scopeId() != null) ? this.scopeId().hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {
        return "CreateAccountRequest{"
                + "id=" + this.id
                + ", email=" + this.email
                + ", firstName=" + this.firstName
                + ", lastName=" + this.lastName
                + ", postalCode=" + this.postalCode
                + ", password=" + this.password
                + ", scopeId=" + this.scopeId
                + "}";
    }

    /**
     * Validates all non-null fields.
     *
     * @return this {@link CreateAccountRequest}
     */
    @Nonnull
    public CreateAccountRequest validateNonnull() {
        final List<String> fields = new ArrayList<>();
        if (!fields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(fields, ", "));
        }

        return this;
    }

    @Override
    @Nonnull
    public CreateAccountRequestImpl newCopy() {
        return new CreateAccountRequestImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull CreateAccountRequest original) {
        // Values are read through the source's accessors, so any CreateAccountRequest
        // implementation can be copied. The String references are shared, which is enough because
        // strings are immutable.
        this.id = original.id();
        this.email = original.email();
        this.firstName = original.firstName();
        this.lastName = original.lastName();
        this.postalCode = original.postalCode();
        this.password = original.password();
        this.scopeId = original.scopeId();
    }

    /**
     * Creates a builder to help you set all fields of a {@link CreateAccountRequest} object.
     *
     * @return builder to help create a {@link CreateAccountRequest}.
     */
    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Creates a builder to help you set all fields of a {@link CreateAccountRequest} object by
     * copying the fields of the {@code original} object.
     *
     * @param original {@link CreateAccountRequest} object to copy.
     * @return builder to help create a {@link CreateAccountRequest}.
     */
    @Nonnull
    public static Builder builder(@Nonnull final CreateAccountRequest original) {
        return new Builder(original);
    }

    /**
     * Builder to help you set all fields of a {@link CreateAccountRequest} object.
     */
    public static class Builder {
        /**
         * The builder keeps one instance for its whole life, and build hands out that same object.
         * A setter call after build changes the request already returned, and two build calls
         * yield one object.
         */
        private final CreateAccountRequestImpl instance;

        /**
         * Creates a builder to help you set all fields of a {@link CreateAccountRequest} object.
         */
        public Builder() {
            this.instance = new CreateAccountRequestImpl();
        }

        /**
         * Creates a builder to help you set all fields of a {@link CreateAccountRequest} object by
         * copying the fields of the {@code original} object.
         *
         * @param original {@link CreateAccountRequest} object to copy.
         */
        public Builder(@Nonnull CreateAccountRequest original) {
            // The fields are duplicated into a new instance, so setter calls on this builder leave
            // original untouched.
            this.instance = new CreateAccountRequestImpl(original);
        }

        /**
         * Sets value of {@link CreateAccountRequest#id()}.
         *
         * @param value The new id.
         * @return This builder.
         */
        public Builder id(String value) {
            instance.setId(value);

            return this;
        }

        /**
         * Sets value of {@link CreateAccountRequest#email()}.
         *
         * @param value The new email.
         * @return This builder.
         */
        public Builder email(String value) {
            instance.setEmail(value);

            return this;
        }

        /**
         * Sets value of {@link CreateAccountRequest#firstName()}.
         *
         * @param value The new firstName.
         * @return This builder.
         */
        public Builder firstName(String value) {
            instance.setFirstName(value);

            return this;
        }

        /**
         * Sets value of {@link CreateAccountRequest#lastName()}.
         *
         * @param value The new lastName.
         * @return This builder.
         */
        public Builder lastName(String value) {
            instance.setLastName(value);

            return this;
        }

        /**
         * Sets value of {@link CreateAccountRequest#postalCode()}.
         *
         * @param value The new postalCode.
         * @return This builder.
         */
        public Builder postalCode(String value) {
            instance.setPostalCode(value);

            return this;
        }

        /**
         * Sets value of {@link CreateAccountRequest#password()}.
         *
         * @param value The new password.
         * @return This builder.
         */
        public Builder password(String value) {
            instance.setPassword(value);

            return this;
        }

        /**
         * Sets value of {@link CreateAccountRequest#scopeId()}.
         *
         * @param value The new scopeId.
         * @return This builder.
         */
        public Builder scopeId(String value) {
            instance.setScopeId(value);

            return this;
        }

        /**
         * Returns the built instance of {@link CreateAccountRequest}.
         *
         * @return the built instance of {@link CreateAccountRequest}.
         */
        @Nonnull
        public CreateAccountRequestImpl build() {
            // applyDefaults returns this unchanged, so any field never set stays null.
            return instance.applyDefaults();
        }
    }

    /**
     * No defaults to apply; returns this instance.
     *
     * @return this instance of {@link CreateAccountRequest}.
     */
    public CreateAccountRequestImpl applyDefaults() {
        return this;
    }
}
