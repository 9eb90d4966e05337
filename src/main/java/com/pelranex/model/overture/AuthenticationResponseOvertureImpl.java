/*
 * Mutable holder for a token and a success flag, which copyFrom can fill from any
 * AuthenticationResponseOverture. equals and hashCode use both fields, while toString shows only
 * whether a token is set.
 */
package com.pelranex.model.overture;

import com.mirego.scratch.model.SCRATCHMutableCopyable;

import javax.annotation.Nonnull;

/**
 * Mutable authentication answer filled by AuthenticationResponseOvertureMapper.
 */
public class AuthenticationResponseOvertureImpl implements AuthenticationResponseOverture, SCRATCHMutableCopyable<AuthenticationResponseOverture> {
    String token;
    boolean success;

    public AuthenticationResponseOvertureImpl(AuthenticationResponseOverture original) {
        // Runs the no-argument constructor and then copies both fields; original must be non-null,
        // since copyFrom reads from it directly.
        this();
        copyFrom(original);
    }

    public AuthenticationResponseOvertureImpl() {
    }

    @Override
    public String getToken() {
        return token;
    }

    @Override
    public boolean isSuccess() {
        return success;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class, so another implementation of the interface with the same
        // token and flag is never equal to this one.
        if (o == null || getClass() != o.getClass()) return false;

        AuthenticationResponseOverture that = (AuthenticationResponseOverture) o;
        if (getToken() != null ? !getToken().equals(that.getToken()) : that.getToken() != null) return false;
        if (isSuccess() != that.isSuccess()) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Combines the token hash and the flag: with a null token and success true, the result
        // goes 0, then 31*0+0=0, then 31*0+1=1.
        result = 31 * result + (getToken() != null ? getToken().hashCode() : 0);
        result = 31 * result + (isSuccess() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The token is a credential, so only its presence is printed.
        return "AuthenticationResponseOverture{"
                + "hasToken=" + (token != null)
                + ", success=" + success
                + "}";
    }

    @Override
    @Nonnull
    public AuthenticationResponseOvertureImpl newCopy() {
        // The copy is a new object with the same token reference and flag, and changing it
        // afterwards leaves this one as it is.
        return new AuthenticationResponseOvertureImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull AuthenticationResponseOverture original) {
        // Only the token reference and the flag are taken; String is immutable, so the two objects
        // share no mutable state.
        this.token = original.getToken();
        this.success = original.isSuccess();
    }
}
