/*
 * Mutable request with six string fields, readable through the interface and set through the
 * setters. equals and hashCode go through the accessors and treat null fields as values. newCopy
 * and the copy constructor both go through copyFrom, so a copy starts with the same field values
 * and later setter calls on one object leave the other unchanged.
 */
package com.pelranex.model;

import com.mirego.scratch.model.SCRATCHMutableCopyable;

import javax.annotation.Nonnull;

/**
 * Mutable request for signing in a social user with a password; all fields are plain strings.
 */
public class AuthenticateSocialUserRequestImpl implements AuthenticateSocialUserRequest, SCRATCHMutableCopyable<AuthenticateSocialUserRequest> {
    String email;
    String password;
    String gigyaUserId;
    String timestamp;
    String userIdSignature;
    String platform;

    /**
     * A null original fails inside copyFrom when its first accessor is called.
     */
    public AuthenticateSocialUserRequestImpl(AuthenticateSocialUserRequest original) {
        this();
        copyFrom(original);
    }

    public AuthenticateSocialUserRequestImpl() {
    }

    @Override
    public String email() {
        return email;
    }

    @Override
    public String password() {
        return password;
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

    public void setPassword(String password) {
        this.password = password;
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
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof, so only another AuthenticateSocialUserRequestImpl can
        // be equal; a subclass or another implementation of the interface never is.
        if (o == null || getClass() != o.getClass()) return false;

        AuthenticateSocialUserRequest that = (AuthenticateSocialUserRequest) o;
        // Two null fields count as equal; a null field and a non-null field do not.
        if (email() != null ? !email().equals(that.email()) : that.email() != null) return false;
        if (password() != null ? !password().equals(that.password()) : that.password() != null) return false;
        if (gigyaUserId() != null ? !gigyaUserId().equals(that.gigyaUserId()) : that.gigyaUserId() != null) return false;
        if (timestamp() != null ? !timestamp().equals(that.timestamp()) : that.timestamp() != null) return false;
        if (userIdSignature() != null ? !userIdSignature().equals(that.userIdSignature()) : that.userIdSignature() != null) return false;
        if (platform() != null ? !platform().equals(that.platform()) : that.platform() != null) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the six fields in declaration order, with null counted as 0. With only email "a"
        // (hash 97), the value grows 97, 3007, 93217, 2889727, 89581537, then overflows to
        // -1517939649 at the sixth step.
        int result = 0;
        result = 31 * result + (email() != null ? email().hashCode() : 0);
        result = 31 * result + (password() != null ? password().hashCode() : 0);
        result = 31 * result + (gigyaUserId() != null ? gigyaUserId().hashCode() : 0);
        result = 31 * result + (timestamp() != null ? timestamp().hashCode() : 0);
        result = 31 * result + (userIdSignature() != null ? userIdSignature().hashCode() : 0);
        result = 31 * result + (platform() != null ? platform().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AuthenticateSocialUserRequest{"
                + "email=" + email
                + ", password=" + password
                + ", gigyaUserId=" + gigyaUserId
                + ", timestamp=" + timestamp
                + ", userIdSignature=" + userIdSignature
                + ", platform=" + platform
                + "}";
    }

    @Override
    @Nonnull
    public AuthenticateSocialUserRequestImpl newCopy() {
        // Goes through the copy constructor, so the new object gets this object's current field
        // values.
        return new AuthenticateSocialUserRequestImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull AuthenticateSocialUserRequest original) {
        // Overwrites every field, null values included, so nothing of the previous state remains.
        this.email = original.email();
        this.password = original.password();
        this.gigyaUserId = original.gigyaUserId();
        this.timestamp = original.timestamp();
        this.userIdSignature = original.userIdSignature();
        this.platform = original.platform();
    }
}
