/*
 * Holds the five string fields of a social customer request as a mutable value object, read
 * through the interface getters and written through setters or the nested Builder. The copy
 * constructor, newCopy and Builder(model) all go through copyFrom, which copies field references;
 * since Strings are immutable, this gives an independent copy. Equality and hashing cover all five
 * fields, with null treated as a value of its own.
 */
package com.pelranex.model;

import com.mirego.scratch.core.SCRATCHStringUtils;
import com.mirego.scratch.model.SCRATCHModelNullFieldException;
import com.mirego.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class GetSocialCustomerRequestImpl implements GetSocialCustomerRequest, SCRATCHMutableCopyable<GetSocialCustomerRequest> {
    /**
     * Fields are package-private, so code in the same package can set them without going through
     * the setters.
     */
    String email;
    String gigyaUserId;
    String timestamp;
    String userIdSignature;
    String platform;

    /**
     * Runs the empty constructor, then copies every field from model; a null model fails with a
     * NullPointerException on the first getter call in copyFrom.
     */
    public GetSocialCustomerRequestImpl(GetSocialCustomerRequest model) {
        this();
        copyFrom(model);
    }

    public GetSocialCustomerRequestImpl() {
    }

    @Override
    public String email() {
        return email;
    }

    @Override
    public String gigyaUserId() {
        return gigyaUserId;
    }

    @Override
    public String timestamp() {
        return timestamp;
    }

    @Override
    public String userIdSignature() {
        return userIdSignature;
    }

    @Override
    public String platform() {
        return platform;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGigyaUserId(String gigyaUserId) {
        this.gigyaUserId = gigyaUserId;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setUserIdSignature(String userIdSignature) {
        this.userIdSignature = userIdSignature;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Comparing getClass rather than using instanceof means only another
        // GetSocialCustomerRequestImpl can be equal, never a different implementation of the
        // interface, which keeps equals symmetric.
        if (other == null || getClass() != other.getClass()) return false;

        GetSocialCustomerRequest otherImpl = (GetSocialCustomerRequest)other;
        // Each line treats two nulls as equal and a null against a non-null as unequal, returning
        // false at the first field that differs.
        if (email() != null ? !email().equals(otherImpl.email()) : otherImpl.email() != null) return false;
        if (gigyaUserId() != null ? !gigyaUserId().equals(otherImpl.gigyaUserId()) : otherImpl.gigyaUserId() != null) return false;
        if (timestamp() != null ? !timestamp().equals(otherImpl.timestamp()) : otherImpl.timestamp() != null) return false;
        if (userIdSignature() != null ? !userIdSignature().equals(otherImpl.userIdSignature()) : otherImpl.userIdSignature() != null) return false;
        if (platform() != null ? !platform().equals(otherImpl.platform()) : otherImpl.platform() != null) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Folds the fields in declaration order, multiplying by 31 before each add, and a null
        // field adds 0. With only platform set to "a" (hash 97), every earlier step stays 0, so
        // the result is 97; with only email set to "a", it is 97 × 31^4 = 89,581,537.
        result = 31 * result + (email() != null ? email().hashCode() : 0);
        result = 31 * result + (gigyaUserId() != null ? gigyaUserId().hashCode() : 0);
        result = 31 * result + (timestamp() != null ? timestamp().hashCode() : 0);
        result = 31 * result + (userIdSignature() != null ? userIdSignature().hashCode() : 0);
        result = 31 * result + (platform() != null ? platform().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "GetSocialCustomerRequest{" +
                "email=" + email +
                ", gigyaUserId=" + gigyaUserId +
                ", timestamp=" + timestamp +
                ", userIdSignature=" + userIdSignature +
                ", platform=" + platform +
                "}";
    }

    @Nonnull
    public GetSocialCustomerRequest validateNonnull() {
        // No field is marked nonnull here, so the list stays empty, the throw is never reached and
        // the method returns this.
        final List<String> nullFields = new ArrayList<String>();
        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }
        return this;
    }

    @Override
    @Nonnull
    public GetSocialCustomerRequestImpl newCopy() {
        return new GetSocialCustomerRequestImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull GetSocialCustomerRequest source) {
        this.email = source.email();
        this.gigyaUserId = source.gigyaUserId();
        this.timestamp = source.timestamp();
        this.userIdSignature = source.userIdSignature();
        this.platform = source.platform();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull GetSocialCustomerRequest model) {
        return new Builder(model);
    }

    /**
     * Sets no defaults and returns this unchanged; build relies on it to hand back the builder's
     * own instance.
     */
    public GetSocialCustomerRequestImpl applyDefaults() {
        return this;
    }

    /**
     * Wraps one instance from construction on, and build returns that same object rather than a
     * copy, so calling a setter method after build changes an object already returned.
     */
    public static class Builder {
        private final GetSocialCustomerRequestImpl instance;

        public Builder() {
            super();
            instance = new GetSocialCustomerRequestImpl();
        }

        public Builder(@Nonnull GetSocialCustomerRequest model) {
            super();
            instance = new GetSocialCustomerRequestImpl(model);
        }

        public Builder email(String email) {
            instance.setEmail(email);
            return this;
        }

        public Builder gigyaUserId(String gigyaUserId) {
            instance.setGigyaUserId(gigyaUserId);
            return this;
        }

        public Builder timestamp(String timestamp) {
            instance.setTimestamp(timestamp);
            return this;
        }

        public Builder userIdSignature(String userIdSignature) {
            instance.setUserIdSignature(userIdSignature);
            return this;
        }

        public Builder platform(String platform) {
            instance.setPlatform(platform);
            return this;
        }

        @Nonnull
        public GetSocialCustomerRequestImpl build() {
            return instance.applyDefaults();
        }
    }

}
