/*
 * Concrete mutable form of CarmaUser: an id plus a PropertyBagImpl holding the five segment flag
 * strings. Both classes follow one pattern: package-private nullable fields, setters, a copy
 * constructor and a newCopy that route through copyFrom, value-based equals and hashCode limited
 * to the same runtime class, and a nested Builder whose build hands back the very instance it has
 * been filling. Copying a user also copies its bag into a new PropertyBagImpl, so the copy and the
 * source share no bag. CarmaUser.fromStorage uses these builders to assemble a user from storage.
 */
package com.pelranex.model;

import com.mirego.scratch.core.SCRATCHStringUtils;
import com.mirego.scratch.model.SCRATCHModelNullFieldException;
import com.mirego.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Backs the two abstract accessors of CarmaUser with plain fields, so the inherited flag and
 * storage logic reads whatever was last set here.
 */
public class CarmaUserImpl extends CarmaUser implements SCRATCHMutableCopyable<CarmaUser> {

    String originalId;
    PropertyBag namedProperties;

    /**
     * Accepts any string for each flag as is, null and empty included, and leaves interpreting it
     * to CarmaUser.
     */
    public static class PropertyBagImpl implements PropertyBag, SCRATCHMutableCopyable<PropertyBag> {

        String segmentFlyersActive;
        String segmentRecipesActive;
        String segmentOffersActive;
        String segmentStoreActive;
        String segmentNewsletterActive;

        public PropertyBagImpl() {
        }

        /**
         * Copies all five strings from source, which must not be null.
         */
        public PropertyBagImpl(PropertyBag source) {
            this();
            copyFrom(source);
        }

        @Override
        public String segmentFlyersActive() {
            return segmentFlyersActive;
        }

        @Override
        public String segmentRecipesActive() {
            return segmentRecipesActive;
        }

        @Override
        public String segmentOffersActive() {
            return segmentOffersActive;
        }

        @Override
        public String segmentStoreActive() {
            return segmentStoreActive;
        }

        @Override
        public String segmentNewsletterActive() {
            return segmentNewsletterActive;
        }

        public void setSegmentFlyersActive(String segmentFlyersActive) {
            this.segmentFlyersActive = segmentFlyersActive;
        }

        public void setSegmentRecipesActive(String segmentRecipesActive) {
            this.segmentRecipesActive = segmentRecipesActive;
        }

        public void setSegmentOffersActive(String segmentOffersActive) {
            this.segmentOffersActive = segmentOffersActive;
        }

        public void setSegmentStoreActive(String segmentStoreActive) {
            this.segmentStoreActive = segmentStoreActive;
        }

        public void setSegmentNewsletterActive(String segmentNewsletterActive) {
            this.segmentNewsletterActive = segmentNewsletterActive;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Because of the getClass check, a PropertyBag of any other class never equals this
            // one, even with the same five values.
            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            PropertyBag that = (PropertyBag) o;

            if (segmentFlyersActive() != null ? !segmentFlyersActive().equals(that.segmentFlyersActive()) : that.segmentFlyersActive() != null) {
                return false;
            }
            if (segmentRecipesActive() != null ? !segmentRecipesActive().equals(that.segmentRecipesActive()) : that.segmentRecipesActive() != null) {
                return false;
            }
            if (segmentOffersActive() != null ? !segmentOffersActive().equals(that.segmentOffersActive()) : that.segmentOffersActive() != null) {
                return false;
            }
            if (segmentStoreActive() != null ? !segmentStoreActive().equals(that.segmentStoreActive()) : that.segmentStoreActive() != null) {
                return false;
            }
            // The last field returns its comparison directly instead of using a separate if; as
            // with the four fields before it, null equals only null.
            return segmentNewsletterActive() != null ? segmentNewsletterActive().equals(that.segmentNewsletterActive()) : that.segmentNewsletterActive() == null;
        }

        @Override
        public int hashCode() {
            // Folds the five fields with multiplier 31, counting null as 0. If only the newsletter
            // flag is set, with hash h, the result is h, because every earlier step contributes 0.
            // The same value in the flyers field gives h*31^4 (wrapping on int overflow), so field
            // position matters.
            int result = 0;
            result = 31 * result + (segmentFlyersActive() != null ? segmentFlyersActive().hashCode() : 0);
            result = 31 * result + (segmentRecipesActive() != null ? segmentRecipesActive().hashCode() : 0);
            result = 31 * result + (segmentOffersActive() != null ? segmentOffersActive().hashCode() : 0);
            result = 31 * result + (segmentStoreActive() != null ? segmentStoreActive().hashCode() : 0);
            result = 31 * result + (segmentNewsletterActive() != null ? segmentNewsletterActive().hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "PropertyBag{" +
                    "segmentFlyersActive=" + segmentFlyersActive +
                    ", segmentRecipesActive=" + segmentRecipesActive +
                    ", segmentOffersActive=" + segmentOffersActive +
                    ", segmentStoreActive=" + segmentStoreActive +
                    ", segmentNewsletterActive=" + segmentNewsletterActive +
                    '}';
        }

        @Nonnull
        public PropertyBag validateNonnull() {
            List<String> nullFields = new ArrayList<String>();
            if (!nullFields.isEmpty()) {
                throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
            }
            return this;
        }

        @Override
        @Nonnull
        public PropertyBagImpl newCopy() {
            // Returns a new bag with the same five strings; strings need no deeper copy.
            return new PropertyBagImpl(this);
        }

        @Override
        public void copyFrom(@Nonnull PropertyBag source) {
            segmentFlyersActive = source.segmentFlyersActive();
            segmentRecipesActive = source.segmentRecipesActive();
            segmentOffersActive = source.segmentOffersActive();
            segmentStoreActive = source.segmentStoreActive();
            segmentNewsletterActive = source.segmentNewsletterActive();
        }

        @Nonnull
        public static Builder builder() {
            return new Builder();
        }

        @Nonnull
        public static Builder builder(@Nonnull PropertyBag source) {
            return new Builder(source);
        }

        public PropertyBagImpl applyDefaults() {
            return this;
        }

        public static class Builder {
            /**
             * The one bag this builder fills; each setter writes into it directly.
             */
            private final PropertyBagImpl instance;

            public Builder() {
                this.instance = new PropertyBagImpl();
            }

            public Builder(@Nonnull PropertyBag source) {
                this.instance = new PropertyBagImpl(source);
            }

            public Builder segmentFlyersActive(String segmentFlyersActive) {
                this.instance.setSegmentFlyersActive(segmentFlyersActive);
                return this;
            }

            public Builder segmentRecipesActive(String segmentRecipesActive) {
                this.instance.setSegmentRecipesActive(segmentRecipesActive);
                return this;
            }

            public Builder segmentOffersActive(String segmentOffersActive) {
                this.instance.setSegmentOffersActive(segmentOffersActive);
                return this;
            }

            public Builder segmentStoreActive(String segmentStoreActive) {
                this.instance.setSegmentStoreActive(segmentStoreActive);
                return this;
            }

            public Builder segmentNewsletterActive(String segmentNewsletterActive) {
                this.instance.setSegmentNewsletterActive(segmentNewsletterActive);
                return this;
            }

            @Nonnull
            public PropertyBagImpl build() {
                // Returns the held instance itself, so setters called on the builder after build
                // change the bag already returned.
                return this.instance.applyDefaults();
            }
        }
    }

    public CarmaUserImpl() {
    }

    /**
     * Delegates to copyFrom, which also duplicates the bag.
     */
    public CarmaUserImpl(CarmaUser source) {
        this();
        copyFrom(source);
    }

    @Override
    public String originalId() {
        return originalId;
    }

    @Override
    public PropertyBag namedProperties() {
        // Returns the stored bag itself, not a copy, so changes made to it through PropertyBagImpl
        // setters show up in this user.
        return namedProperties;
    }

    public void setOriginalId(String originalId) {
        this.originalId = originalId;
    }

    public void setNamedProperties(PropertyBag namedProperties) {
        // Stores the bag reference without copying, unlike copyFrom.
        this.namedProperties = namedProperties;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Same-class rule as in the bag: a CarmaUser of any other class never compares equal to
        // this one.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        CarmaUser that = (CarmaUser) o;

        if (originalId() != null ? !originalId().equals(that.originalId()) : that.originalId() != null) {
            return false;
        }
        // Delegates to the bag's equals. With PropertyBagImpl that compares the five strings, so
        // two users holding separate bag objects with the same values are equal.
        if (namedProperties() != null ? !namedProperties().equals(that.namedProperties()) : that.namedProperties() != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Combines the id hash and the bag hash with multiplier 31. With a null id and a bag
        // hashing to b, the result is b.
        result = 31 * result + (originalId() != null ? originalId().hashCode() : 0);
        result = 31 * result + (namedProperties() != null ? namedProperties().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CarmaUser{originalId=" + originalId + ", namedProperties=" + namedProperties + '}';
    }

    @Nonnull
    public CarmaUser validateNonnull() {
        List<String> nullFields = new ArrayList<String>();
        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }
        return this;
    }

    @Override
    @Nonnull
    public CarmaUserImpl newCopy() {
        return new CarmaUserImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull CarmaUser source) {
        originalId = source.originalId();
        // A null bag stays null. Otherwise a new PropertyBagImpl is made from it, whatever the
        // source bag's class, so later edits to either bag leave the other alone.
        namedProperties = source.namedProperties() == null ? null : new PropertyBagImpl(source.namedProperties());
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull CarmaUser source) {
        return new Builder(source);
    }

    /**
     * Has no defaults to apply and returns this, so build hands back the same user.
     */
    public CarmaUserImpl applyDefaults() {
        return this;
    }

    public static class Builder {
        private final CarmaUserImpl instance;

        public Builder() {
            this.instance = new CarmaUserImpl();
        }

        public Builder(@Nonnull CarmaUser source) {
            // Starting from a copy keeps builder edits away from the source user.
            this.instance = new CarmaUserImpl(source);
        }

        public Builder originalId(String originalId) {
            this.instance.setOriginalId(originalId);
            return this;
        }

        /**
         * Takes the bag by reference, so edits made to that bag afterwards reach the built user.
         */
        public Builder namedProperties(PropertyBag namedProperties) {
            this.instance.setNamedProperties(namedProperties);
            return this;
        }

        @Nonnull
        public CarmaUserImpl build() {
            // Returns the held user itself, so calling setters on the builder after build changes
            // that user, and a second build returns the same object.
            return this.instance.applyDefaults();
        }
    }
}
