/*
 * Holds a single banner identifier string as a mutable value object, with a setter, null-safe
 * equals and hashCode, a copy constructor and a Builder that fills one instance and returns it
 * from build(). Copies go through copyFrom, which takes the source's string as is.
 */
package com.pelranex.model.pelranex;

import com.mirego.scratch.core.SCRATCHStringUtils;
import com.mirego.scratch.model.SCRATCHModelNullFieldException;
import com.mirego.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class MyOfferMemberBannerImpl implements MyOfferMemberBanner, SCRATCHMutableCopyable<MyOfferMemberBanner> {
    String bannerIdentifier;

    /**
     * Copies the identifier from source; a null source throws NullPointerException when its
     * accessor is called.
     */
    public MyOfferMemberBannerImpl(MyOfferMemberBanner source) {
        this();
        copyFrom(source);
    }

    public MyOfferMemberBannerImpl() {
    }

    @Override
    public String bannerIdentifier() {
        return bannerIdentifier;
    }

    public void setBannerIdentifier(String bannerIdentifier) {
        this.bannerIdentifier = bannerIdentifier;
    }

    /**
     * Equal only to another object of exactly this class whose identifiers are both null or equal
     * strings.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MyOfferMemberBanner that = (MyOfferMemberBanner) o;

        if (bannerIdentifier() != null ? !bannerIdentifier().equals(that.bannerIdentifier()) : that.bannerIdentifier() != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // With one field the result is just that string's hash, since 31*0+h = h; a null
        // identifier hashes to 0.
        int result = 0;
        result = 31 * result + (bannerIdentifier() != null ? bannerIdentifier().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MyOfferMemberBanner{" +
                "bannerIdentifier=" + bannerIdentifier +
                '}';
    }

    /**
     * Nothing is added to the list, so this returns the same instance without throwing.
     */
    @SuppressWarnings({"unchecked"})
    @Nonnull

    public MyOfferMemberBanner validateNonnull() {
        final List<String> nonnullFieldsWithNullValue = new ArrayList<String>();

        if (!nonnullFieldsWithNullValue.isEmpty()) {
            final CharSequence result = SCRATCHStringUtils.join(nonnullFieldsWithNullValue, ", ");
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + result);
        }

        return this;
    }

    @SuppressWarnings({"unchecked"})
    @Nonnull

    public MyOfferMemberBannerImpl newCopy() {
        return new MyOfferMemberBannerImpl(this);
    }

    @SuppressWarnings({"unchecked"})

    public void copyFrom(@Nonnull MyOfferMemberBanner source) {
        this.bannerIdentifier = source.bannerIdentifier();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull MyOfferMemberBanner source) {
        return new Builder(source);
    }

    @SuppressWarnings({"unchecked"})
    public MyOfferMemberBannerImpl applyDefaults() {
        return this;
    }

    public static class Builder {
        private final MyOfferMemberBannerImpl instance;

        public Builder() {
            this.instance = new MyOfferMemberBannerImpl();
        }

        /**
         * Starts from a copy of source, so builder calls do not change it.
         */
        public Builder(@Nonnull MyOfferMemberBanner source) {
            this.instance = new MyOfferMemberBannerImpl(source);
        }

        public Builder bannerIdentifier(String bannerIdentifier) {
            this.instance.setBannerIdentifier(bannerIdentifier);
            return this;
        }

        /**
         * Returns the builder's own instance, so later bannerIdentifier calls on the builder
         * change the built object.
         */
        @Nonnull
        public MyOfferMemberBannerImpl build() {
            return this.instance.applyDefaults();
        }
    }
}
