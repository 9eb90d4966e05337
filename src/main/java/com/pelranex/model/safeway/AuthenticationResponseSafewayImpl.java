/*
 * Mutable authentication response holding a single token, with copy support, token-based equality
 * and a builder. The builder wraps one instance and sets the token through the setter. Its build
 * returns that same instance after applyDefaults, which changes nothing. Unlike
 * CategoryIdentifierImpl, this model has no required field, so validateNonnull never throws.
 */
package com.pelranex.model.safeway;

import com.mirego.scratch.core.SCRATCHStringUtils;
import com.mirego.scratch.model.SCRATCHModelNullFieldException;
import com.mirego.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class AuthenticationResponseSafewayImpl implements AuthenticationResponseSafeway, SCRATCHMutableCopyable<AuthenticationResponseSafeway> {

    String token;

    public AuthenticationResponseSafewayImpl(AuthenticationResponseSafeway other) {
        this();
        copyFrom(other);
    }

    public AuthenticationResponseSafewayImpl() {
    }

    @Override
    public String token() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The runtime class must match exactly, and equal tokens, including two null tokens, make
        // two responses equal.
        if (o == null || getClass() != o.getClass()) return false;

        AuthenticationResponseSafeway that = (AuthenticationResponseSafeway) o;

        if (token() != null ? !token().equals(that.token()) : that.token() != null) return false;
        else
            return true;

    }

    @Override
    public int hashCode() {
        int hashCode = 0;
        // Consistent with equals: a null token hashes to 0, otherwise 31*0 plus the token's hash,
        // which is just that hash.
        hashCode = 31 * hashCode + (token() != null ? token().hashCode() : 0);
        return hashCode;
    }

    @Override
    public String toString() {
        return "AuthenticationResponseSafeway{" +
                "token=" + token +
                '}';
    }

    @Nonnull
    public AuthenticationResponseSafeway validateNonnull() {
        List<String> nonNullFields = new ArrayList<String>();
        if (!nonNullFields.isEmpty()) throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nonNullFields, ", "));
        return this;
    }

    @Override
    @Nonnull
    public AuthenticationResponseSafewayImpl newCopy() {
        // The copy shares the same token string reference.
        return new AuthenticationResponseSafewayImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull AuthenticationResponseSafeway other) {
        // Overwrites this object's token, so a null token in other clears it.
        token = other.token();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull AuthenticationResponseSafeway instance) {
        return new Builder(instance);
    }

    public AuthenticationResponseSafewayImpl applyDefaults() {
        return this;
    }

    public static class Builder {
        @SuppressWarnings("NullableProblems")
        private final AuthenticationResponseSafewayImpl instance;

        public Builder() {
            instance = new AuthenticationResponseSafewayImpl();
        }

        public Builder(@Nonnull AuthenticationResponseSafeway instance) {
            // Copies the given response, so builder changes never alter the source object.
            this.instance = new AuthenticationResponseSafewayImpl(instance);
        }

        public Builder token(String token) {
            instance.setToken(token);
            return this;
        }

        @Nonnull
        public AuthenticationResponseSafewayImpl build() {
            // Hands back the builder's own instance, so later builder calls keep changing it.
            return instance.applyDefaults();
        }
    }
}
