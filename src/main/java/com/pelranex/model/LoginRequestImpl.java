/*
 * Holds a login request's culture name, password and user name as a mutable value object that can
 * be filled by setters or the nested Builder and copied through copyFrom. Equality and hashing
 * cover all three fields, each compared with null treated as a distinct value.
 */
package com.pelranex.model;

import com.mirego.scratch.core.SCRATCHStringUtils;
import com.mirego.scratch.model.SCRATCHModelNullFieldException;
import com.mirego.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class LoginRequestImpl implements LoginRequest, SCRATCHMutableCopyable<LoginRequest> {
    String cultureName;
    String password;
    String userName;

    /**
     * Copies all three fields from model via copyFrom; a null model throws a NullPointerException
     * there.
     */
    public LoginRequestImpl(LoginRequest model) {
        this();
        copyFrom(model);
    }

    public LoginRequestImpl() {
    }

    @Override
    public String cultureName() {
        return cultureName;
    }

    @Override
    public String password() {
        return password;
    }

    @Override
    public String userName() {
        return userName;
    }

    public void setCultureName(String cultureName) {
        this.cultureName = cultureName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Requires the exact same class, so another LoginRequest implementation with identical
        // fields is not equal.
        if (other == null || getClass() != other.getClass()) return false;

        LoginRequest otherImpl = (LoginRequest)other;
        // Null on both sides counts as equal; null on one side only returns false at once.
        if (cultureName() != null ? !cultureName().equals(otherImpl.cultureName()) : otherImpl.cultureName() != null) return false;
        if (password() != null ? !password().equals(otherImpl.password()) : otherImpl.password() != null) return false;
        if (userName() != null ? !userName().equals(otherImpl.userName()) : otherImpl.userName() != null) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // The hash folds cultureName, password and userName in that order with a factor of 31 and
        // 0 for null: userName "a" alone gives 97, cultureName "a" alone gives 97 × 961 = 93,217,
        // and all-null gives 0.
        result = 31 * result + (cultureName() != null ? cultureName().hashCode() : 0);
        result = 31 * result + (password() != null ? password().hashCode() : 0);
        result = 31 * result + (userName() != null ? userName().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "LoginRequest{" +
                "cultureName=" + cultureName +
                ", password=" + password +
                ", userName=" + userName +
                "}";
    }

    @Nonnull
    public LoginRequest validateNonnull() {
        // Nothing is declared nonnull, so the list is always empty and this is returned without a
        // throw.
        final List<String> nullFields = new ArrayList<String>();
        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }
        return this;
    }

    @Override
    @Nonnull
    public LoginRequestImpl newCopy() {
        return new LoginRequestImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull LoginRequest source) {
        // String references are copied; Strings are immutable, so the copy stays independent of
        // source.
        this.cultureName = source.cultureName();
        this.password = source.password();
        this.userName = source.userName();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull LoginRequest model) {
        return new Builder(model);
    }

    /**
     * No defaults exist; it returns this, so build yields the builder's own instance.
     */
    public LoginRequestImpl applyDefaults() {
        return this;
    }

    /**
     * build returns the held instance itself, so setting fields after build alters an object
     * already handed out.
     */
    public static class Builder {
        private final LoginRequestImpl instance;

        public Builder() {
            super();
            instance = new LoginRequestImpl();
        }

        public Builder(@Nonnull LoginRequest model) {
            super();
            instance = new LoginRequestImpl(model);
        }

        public Builder cultureName(String cultureName) {
            instance.setCultureName(cultureName);
            return this;
        }

        public Builder password(String password) {
            instance.setPassword(password);
            return this;
        }

        public Builder userName(String userName) {
            instance.setUserName(userName);
            return this;
        }

        @Nonnull
        public LoginRequestImpl build() {
            return instance.applyDefaults();
        }
    }

}
