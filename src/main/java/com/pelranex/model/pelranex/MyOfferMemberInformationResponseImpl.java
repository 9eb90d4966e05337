/*
 * Holds a member-information response made of a nested banner-communication value and a string,
 * with value equality, hashing and copying. Copies flow through copyFrom. The copy constructor,
 * newCopy and the source-taking builders all reach it, and it rebuilds the nested value as a new
 * MyOfferBannerCommunicationImpl, whose own copyFrom rebuilds the banner list element by element.
 * Each of the two Builder classes wraps one instance that its fluent setters mutate in place.
 * build returns that same instance through applyDefaults, which returns it unchanged.
 */
package com.pelranex.model.pelranex;

import com.mirego.scratch.core.SCRATCHStringUtils;
import com.mirego.scratch.model.SCRATCHModelNullFieldException;
import com.mirego.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

@SuppressWarnings("all")
public class MyOfferMemberInformationResponseImpl implements MyOfferMemberInformationResponse, SCRATCHMutableCopyable<MyOfferMemberInformationResponse> {

    
    /**
     * Stored as passed by the setter or builder, but replaced by a fresh
     * MyOfferBannerCommunicationImpl whenever copyFrom runs, so a copied response never shares
     * this object with its source.
     */
    MyOfferBannerCommunication bannerCommunication;

    
    String webGuid;

    /**
     * Runs the no-argument constructor first and then copyFrom, so the new object takes its own
     * copy of the nested value; a null source fails with a NullPointerException at the first
     * accessor call.
     */
    public MyOfferMemberInformationResponseImpl(MyOfferMemberInformationResponse source) {
        this();
        copyFrom(source);
    }

    public MyOfferMemberInformationResponseImpl() {
    }

    @Override
    public MyOfferMemberInformationResponse.MyOfferBannerCommunication bannerCommunication() {
        return bannerCommunication;
    }

    @Override
    public String webGuid() {
        return webGuid;
    }

    public void setBannerCommunication(MyOfferMemberInformationResponse.MyOfferBannerCommunication bannerCommunication) {
        this.bannerCommunication = bannerCommunication;
    }

    public void setWebGuid(String webGuid) {
        this.webGuid = webGuid;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing exact runtime classes means another implementation of the interface with
        // identical values is never equal to this one, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;

        MyOfferMemberInformationResponse that = (MyOfferMemberInformationResponse) o;

        // Null-safe field comparison: two nulls match, a null against a value does not, and
        // otherwise the nested object's own equals decides.
        if (bannerCommunication() != null ? !bannerCommunication().equals(that.bannerCommunication()) : that.bannerCommunication() != null) return false;
        if (webGuid() != null ? !webGuid().equals(that.webGuid()) : that.webGuid() != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Starts at 0 and folds each field in as 31 * result + fieldHash, with null counting as 0;
        // with both fields null the result is 0, and with only webGuid set it equals webGuid's
        // string hash, since 31 * 0 is 0.
        int result = 0;
        result = 31 * result + (bannerCommunication() != null ? bannerCommunication().hashCode() : 0);
        result = 31 * result + (webGuid() != null ? webGuid().hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {
        return "MyOfferMemberInformationResponse{" +
                "bannerCommunication=" + bannerCommunication +
                ", webGuid=" + webGuid +
                '}';
    }

    public @Nonnull MyOfferMemberInformationResponse validateNonnull() {
        final List<String> nullFields = new ArrayList<String>();
        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }

        return this;
    }

    @Override
    public @Nonnull MyOfferMemberInformationResponseImpl newCopy() {
        return new MyOfferMemberInformationResponseImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull MyOfferMemberInformationResponse source) {
        if (source.bannerCommunication() == null) {
            bannerCommunication = null;
        } else {
            // Wrapping the source's nested value, even when it is already a
            // MyOfferBannerCommunicationImpl, gives this object its own copy with its own banner
            // list.
            bannerCommunication = new MyOfferMemberInformationResponseImpl.MyOfferBannerCommunicationImpl(source.bannerCommunication());
        }
        // Strings are immutable, so sharing the reference with the source is enough here.
        webGuid = source.webGuid();
    }

    public static @Nonnull Builder builder() {
        return new Builder();
    }

    public static @Nonnull Builder builder(@Nonnull MyOfferMemberInformationResponse source) {
        return new Builder(source);
    }

    /**
     * Both Builder.build methods call this; it returns this with no field changed, so built
     * objects keep whatever the builder set, nulls included.
     */
    public @Nonnull MyOfferMemberInformationResponseImpl applyDefaults() {
        return this;
    }

    @SuppressWarnings("all")
    public static class MyOfferBannerCommunicationImpl implements MyOfferMemberInformationResponse.MyOfferBannerCommunication, SCRATCHMutableCopyable<MyOfferMemberInformationResponse.MyOfferBannerCommunication> {

        
        /**
         * May be null, and copyFrom keeps null as null rather than substituting an empty list.
         */
        List<MyOfferMemberBanner> banners;

        public MyOfferBannerCommunicationImpl(MyOfferMemberInformationResponse.MyOfferBannerCommunication source) {
            this();
            copyFrom(source);
        }

        public MyOfferBannerCommunicationImpl() {
        }

        @Override
        public List<MyOfferMemberBanner> banners() {
            return banners;
        }

        public void setBanners(List<MyOfferMemberBanner> banners) {
            this.banners = banners;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            MyOfferMemberInformationResponse.MyOfferBannerCommunication that = (MyOfferMemberInformationResponse.MyOfferBannerCommunication) o;

            if (banners() != null ? !banners().equals(that.banners()) : that.banners() != null) return false;

            return true;
        }

        @Override
        public int hashCode() {
            int result = 0;
            result = 31 * result + (banners() != null ? banners().hashCode() : 0);

            return result;
        }

        @Override
        public String toString() {
            return "MyOfferBannerCommunication{" +
                    "banners=" + banners +
                    '}';
        }

        public @Nonnull MyOfferMemberInformationResponse.MyOfferBannerCommunication validateNonnull() {
            final List<String> nullFields = new ArrayList<String>();
            if (!nullFields.isEmpty()) {
                throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
            }

            return this;
        }

        @Override
        public @Nonnull MyOfferMemberInformationResponseImpl.MyOfferBannerCommunicationImpl newCopy() {
            return new MyOfferMemberInformationResponseImpl.MyOfferBannerCommunicationImpl(this);
        }

        /**
         * Returns null for a null list. Otherwise it returns a new ArrayList in the same order,
         * where each non-null banner is wrapped in a new MyOfferMemberBannerImpl and null entries
         * stay null; a source list of [a, null] becomes [copyOfA, null].
         */
        private List<MyOfferMemberBanner> deepCopyBanners(List<MyOfferMemberBanner> list) {
            if (list == null) return null;
            List<MyOfferMemberBanner> copy = new ArrayList<MyOfferMemberBanner>();
            for (MyOfferMemberBanner banner : list) {
                copy.add((banner == null) ? null : new MyOfferMemberBannerImpl(banner));
            }
            return copy;
        }

        @Override
        public void copyFrom(@Nonnull MyOfferMemberInformationResponse.MyOfferBannerCommunication source) {
            banners = deepCopyBanners(source.banners());
        }

        public static @Nonnull Builder builder() {
            return new Builder();
        }

        public static @Nonnull Builder builder(@Nonnull MyOfferMemberInformationResponse.MyOfferBannerCommunication source) {
            return new Builder(source);
        }

        public @Nonnull MyOfferMemberInformationResponseImpl.MyOfferBannerCommunicationImpl applyDefaults() {
            return this;
        }

        public static class Builder {

            /**
             * The one object every setter on this builder mutates; build returns it directly, so
             * later calls on the same builder also change an object already returned.
             */
            private final MyOfferMemberInformationResponseImpl.MyOfferBannerCommunicationImpl instance;

            public Builder() {
                instance = new MyOfferMemberInformationResponseImpl.MyOfferBannerCommunicationImpl();
            }

            public Builder(@Nonnull MyOfferMemberInformationResponse.MyOfferBannerCommunication source) {
                instance = new MyOfferMemberInformationResponseImpl.MyOfferBannerCommunicationImpl(source);
            }

            
            /**
             * Stores the caller's list reference as is, so changes the caller later makes to that
             * list show through in the built object.
             */
            public Builder banners(List<MyOfferMemberBanner> banners) {
                instance.setBanners(banners);
                return this;
            }

            /**
             * Each call builds a fresh ArrayList from the current banners plus the new element and
             * swaps it in, so a list given earlier to banners is never modified. After
             * banners(listOfTwo) and one addBannersElement call, the instance holds three banners
             * while listOfTwo still holds two.
             */
            public Builder addBannersElement(@Nonnull MyOfferMemberBanner arrayElement) {
                final List<MyOfferMemberBanner> array = new ArrayList<MyOfferMemberBanner>();
                if (instance.banners() != null) {
                    array.addAll(instance.banners());
                }
                array.add(arrayElement);
                instance.setBanners(array);
                return this;
            }
            public @Nonnull MyOfferMemberInformationResponseImpl.MyOfferBannerCommunicationImpl build() {
                return instance.applyDefaults();
            }

        }
    }

    @SuppressWarnings("all")
    public static class Builder {

        private final MyOfferMemberInformationResponseImpl instance;

        public Builder() {
            instance = new MyOfferMemberInformationResponseImpl();
        }

        public Builder(@Nonnull MyOfferMemberInformationResponse source) {
            instance = new MyOfferMemberInformationResponseImpl(source);
        }

        
        /**
         * Stores the given nested object without copying it, unlike copyFrom, so the built
         * response shares it with the caller.
         */
        public Builder bannerCommunication(MyOfferMemberInformationResponse.MyOfferBannerCommunication bannerCommunication) {
            instance.setBannerCommunication(bannerCommunication);
            return this;
        }

        
        public Builder webGuid(String webGuid) {
            instance.setWebGuid(webGuid);
            return this;
        }
        public @Nonnull MyOfferMemberInformationResponseImpl build() {
            return instance.applyDefaults();
        }

    }
}
