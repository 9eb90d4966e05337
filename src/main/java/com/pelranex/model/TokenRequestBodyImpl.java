/*
 * Holds the two-field body of a token request, a handle and a platform, as a mutable object with
 * getters, setters, value equality and copying. The copy constructor, newCopy and the source-based
 * builder all fill a new object through copyFrom. The builder changes one held instance and
 * returns it from build unchanged, because applyDefaults returns this.
 */
package com.pelranex.model;

import com.mirego.scratch.core.SCRATCHStringUtils;
import com.mirego.scratch.model.SCRATCHModelNullFieldException;
import com.mirego.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class TokenRequestBodyImpl implements TokenRequestBody, SCRATCHMutableCopyable<TokenRequestBody> {

    String handle;
    String platform;

    public TokenRequestBodyImpl(TokenRequestBody source) {
        this();

        copyFrom(source);
    }

    public TokenRequestBodyImpl() {

    }

    @Override
    public String handle() {
        return handle;
    }


    @Override
    public String platform() {
        return platform;
    }


    public void setHandle(String handle) {
        this.handle = handle;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Requires exactly this class, so another TokenRequestBody implementation with the same
        // values is never equal.
        if (other == null || getClass() != other.getClass()) return false;

        TokenRequestBody that = (TokenRequestBody) other;

        if (handle() != null ? !handle().equals(that.handle()) : that.handle() != null) return false;
        if (platform() != null ? !platform().equals(that.platform()) : that.platform() != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;

        result = 31 * result + (handle() != null ? handle().hashCode() : 0);
        result = 31 * result + (platform() != null ? platform().hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {
        // Null fields print as "null", since StringBuilder appends that text for null references.
        final StringBuilder result = new StringBuilder("TokenRequestBody{");

        result.append("handle=").append(handle).append(", ");
        result.append("platform=").append(platform).append("}");

        return result.toString();
    }

    @Nonnull
    public TokenRequestBody validateNonnull() {
        List<String> nullFields = new ArrayList<String>();
        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }

        return this;
    }

    public TokenRequestBodyImpl applyDefaults() {
        return this;
    }

    @Nonnull
    public TokenRequestBodyImpl newCopy() {
        TokenRequestBodyImpl result = new TokenRequestBodyImpl(this);

        return result;
    }

    @Override
    public void copyFrom(@Nonnull TokenRequestBody source) {
        this.handle = source.handle();
        this.platform = source.platform();
    }

    @Nonnull
    public static TokenRequestBodyImpl.Builder builder() {
        return new TokenRequestBodyImpl.Builder();
    }

    @Nonnull
    public static TokenRequestBodyImpl.Builder builder(@Nonnull TokenRequestBody source) {
        return new TokenRequestBodyImpl.Builder(source);
    }

    public static class Builder {

        private final TokenRequestBodyImpl instance;

        public Builder() {
            this.instance = new TokenRequestBodyImpl();
        }

        public Builder(@Nonnull TokenRequestBody source) {
            // Starts from a copy of source, so the builder's setters never change the object
            // passed in.
            this.instance = new TokenRequestBodyImpl(source);
        }

        @Nonnull
        public TokenRequestBodyImpl.Builder handle(String value) {
            this.instance.setHandle(value);
            return this;
        }

        @Nonnull
        public TokenRequestBodyImpl.Builder platform(String value) {
            this.instance.setPlatform(value);
            return this;
        }


        @Nonnull
        public TokenRequestBodyImpl build() {
            TokenRequestBodyImpl result = this.instance.applyDefaults();

            return result;
        }

    }

}
