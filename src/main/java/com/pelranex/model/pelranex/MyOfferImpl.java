/*
 * Holds one offer record as a mutable value object: package-visible fields behind accessors
 * overriding MyOffer, public setters, and field-by-field equals, hashCode and toString. The nested
 * MyOfferLimitsImpl and its nested MyOfferLimitImpl model the offer's limits in the same style.
 * Each of the three classes has a Builder that fills a single instance through the setters and
 * returns it from build(). All copying runs through copyFrom, which the copy constructors, newCopy
 * and Builder(source) call; it rebuilds the nested limits objects so a copy shares none of them
 * with its source, while setters and builder methods keep whatever reference they are given.
 */
package com.pelranex.model.pelranex;

import com.mirego.scratch.core.SCRATCHStringUtils;
import com.mirego.scratch.model.SCRATCHModelNullFieldException;
import com.mirego.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Implements SCRATCHMutableCopyable for MyOffer, so newCopy and copyFrom are the copy contract for
 * this type, and callers can mutate the result through the setters below.
 */
public class MyOfferImpl extends MyOffer implements SCRATCHMutableCopyable<MyOffer> {
    String id;

    String offerType;

    String description;

    String imageName;

    int daysLeft;

    boolean featuredReward;

    int bonusMultiplier;

    int points;

    String offerIconText1;

    String offerIconText2;

    String offerIconText3;

    /**
     * The only field holding a mutable object: copyFrom replaces it with a freshly built
     * MyOfferLimitsImpl, whereas setOfferLimits and Builder.offerLimits store the passed reference
     * as is.
     */
    MyOfferLimits offerLimits;

    String bannerInd;

    String regionalFlag;

    /**
     * The four date fields are plain longs that nothing here converts or compares with each other;
     * hashCode folds each into an int by XOR of its high and low halves.
     */
    long displayDate;

    long startDate;

    long endDate;

    long redemptionDate;

    int goodwill;

    String termsAndConditions;

    /**
     * Runs the no-arg constructor and then copyFrom, so every field comes from source and
     * offerLimits is rebuilt; a null source throws NullPointerException at the first accessor
     * call.
     */
    public MyOfferImpl(MyOffer source) {
        this();
        copyFrom(source);
    }

    /**
     * Leaves every field at its Java default (null references, zero numbers, false for
     * featuredReward); applyDefaults does not change them either.
     */
    public MyOfferImpl() {
    }

    @Override
    public String id() {
        return id;
    }

    @Override
    public String offerType() {
        return offerType;
    }

    @Override
    public String description() {
        return description;
    }

    @Override
    public String imageName() {
        return imageName;
    }

    @Override
    public int daysLeft() {
        return daysLeft;
    }

    @Override
    public boolean featuredReward() {
        return featuredReward;
    }

    @Override
    public int bonusMultiplier() {
        return bonusMultiplier;
    }

    @Override
    public int points() {
        return points;
    }

    @Override
    public String offerIconText1() {
        return offerIconText1;
    }

    @Override
    public String offerIconText2() {
        return offerIconText2;
    }

    @Override
    public String offerIconText3() {
        return offerIconText3;
    }

    @Override
    public MyOfferLimits offerLimits() {
        return offerLimits;
    }

    @Override
    public String bannerInd() {
        return bannerInd;
    }

    @Override
    public String regionalFlag() {
        return regionalFlag;
    }

    @Override
    public long displayDate() {
        return displayDate;
    }

    @Override
    public long startDate() {
        return startDate;
    }

    @Override
    public long endDate() {
        return endDate;
    }

    @Override
    public long redemptionDate() {
        return redemptionDate;
    }

    @Override
    public int goodwill() {
        return goodwill;
    }

    @Override
    public String termsAndConditions() {
        return termsAndConditions;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOfferType(String offerType) {
        this.offerType = offerType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public void setDaysLeft(int daysLeft) {
        this.daysLeft = daysLeft;
    }

    public void setFeaturedReward(boolean featuredReward) {
        this.featuredReward = featuredReward;
    }

    public void setBonusMultiplier(int bonusMultiplier) {
        this.bonusMultiplier = bonusMultiplier;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public void setOfferIconText1(String offerIconText1) {
        this.offerIconText1 = offerIconText1;
    }

    public void setOfferIconText2(String offerIconText2) {
        this.offerIconText2 = offerIconText2;
    }

    public void setOfferIconText3(String offerIconText3) {
        this.offerIconText3 = offerIconText3;
    }

    /**
     * Stores the caller's object itself, so later changes to a passed MyOfferLimitsImpl show
     * through this offer, unlike the deep copy made by copyFrom.
     */
    public void setOfferLimits(MyOfferLimits offerLimits) {
        this.offerLimits = offerLimits;
    }

    public void setBannerInd(String bannerInd) {
        this.bannerInd = bannerInd;
    }

    public void setRegionalFlag(String regionalFlag) {
        this.regionalFlag = regionalFlag;
    }

    public void setDisplayDate(long displayDate) {
        this.displayDate = displayDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public void setRedemptionDate(long redemptionDate) {
        this.redemptionDate = redemptionDate;
    }

    public void setGoodwill(int goodwill) {
        this.goodwill = goodwill;
    }

    public void setTermsAndConditions(String termsAndConditions) {
        this.termsAndConditions = termsAndConditions;
    }

    /**
     * Matches on exact runtime class, so only another MyOfferImpl, not a subclass or a different
     * MyOffer implementation, can be equal; then every field is compared through its accessor,
     * returning false at the first difference.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MyOffer that = (MyOffer) o;

        // Null-safe pattern used for each reference field: a non-null value delegates to equals,
        // while a null value matches only another null.
        if (id() != null ? !id().equals(that.id()) : that.id() != null)
            return false;
        if (offerType() != null ? !offerType().equals(that.offerType()) : that.offerType() != null)
            return false;
        if (description() != null ? !description().equals(that.description()) : that.description() != null)
            return false;
        if (imageName() != null ? !imageName().equals(that.imageName()) : that.imageName() != null)
            return false;
        if (daysLeft() != that.daysLeft())
            return false;
        if (featuredReward() != that.featuredReward())
            return false;
        if (bonusMultiplier() != that.bonusMultiplier())
            return false;
        if (points() != that.points())
            return false;
        if (offerIconText1() != null ? !offerIconText1().equals(that.offerIconText1()) : that.offerIconText1() != null)
            return false;
        if (offerIconText2() != null ? !offerIconText2().equals(that.offerIconText2()) : that.offerIconText2() != null)
            return false;
        if (offerIconText3() != null ? !offerIconText3().equals(that.offerIconText3()) : that.offerIconText3() != null)
            return false;
        // Limits compare with the nested class's equals, so two offers holding distinct but
        // field-equal limits objects are equal; this is what keeps a copy equal to its source
        // after copyFrom rebuilds the limits.
        if (offerLimits() != null ? !offerLimits().equals(that.offerLimits()) : that.offerLimits() != null)
            return false;
        if (bannerInd() != null ? !bannerInd().equals(that.bannerInd()) : that.bannerInd() != null)
            return false;
        if (regionalFlag() != null ? !regionalFlag().equals(that.regionalFlag()) : that.regionalFlag() != null)
            return false;
        if (displayDate() != that.displayDate())
            return false;
        if (startDate() != that.startDate())
            return false;
        if (endDate() != that.endDate())
            return false;
        if (redemptionDate() != that.redemptionDate())
            return false;
        if (goodwill() != that.goodwill())
            return false;
        if (termsAndConditions() != null ? !termsAndConditions().equals(that.termsAndConditions()) : that.termsAndConditions() != null)
            return false;

        return true;
    }

    /**
     * Folds the same fields as equals into result with multiplier 31, using 0 for null references
     * and 1 or 0 for the boolean, so any two offers that equals accepts get the same hash; int
     * overflow simply wraps.
     */
    @Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + (id() != null ? id().hashCode() : 0);
        result = 31 * result + (offerType() != null ? offerType().hashCode() : 0);
        result = 31 * result + (description() != null ? description().hashCode() : 0);
        result = 31 * result + (imageName() != null ? imageName().hashCode() : 0);
        result = 31 * result + daysLeft();
        result = 31 * result + (featuredReward() ? 1 : 0);
        result = 31 * result + bonusMultiplier();
        result = 31 * result + points();
        result = 31 * result + (offerIconText1() != null ? offerIconText1().hashCode() : 0);
        result = 31 * result + (offerIconText2() != null ? offerIconText2().hashCode() : 0);
        result = 31 * result + (offerIconText3() != null ? offerIconText3().hashCode() : 0);
        result = 31 * result + (offerLimits() != null ? offerLimits().hashCode() : 0);
        result = 31 * result + (bannerInd() != null ? bannerInd().hashCode() : 0);
        result = 31 * result + (regionalFlag() != null ? regionalFlag().hashCode() : 0);
        // Folds a long into an int: displayDate 0x100000002 has high half 1, so 0x100000002 ^ 0x1
        // is 0x100000003 and the int cast keeps 3.
        result = 31 * result + (int) (displayDate() ^ (displayDate() >>> 32));
        result = 31 * result + (int) (startDate() ^ (startDate() >>> 32));
        result = 31 * result + (int) (endDate() ^ (endDate() >>> 32));
        result = 31 * result + (int) (redemptionDate() ^ (redemptionDate() >>> 32));
        result = 31 * result + goodwill();
        result = 31 * result + (termsAndConditions() != null ? termsAndConditions().hashCode() : 0);
        return result;
    }

    /**
     * Reads the fields directly; null references print as "null", and offerLimits prints through
     * its own toString, which in turn prints the customer and transaction limits.
     */
    @Override
    public String toString() {
        return "MyOffer{" +
                "id=" + id +
                ", offerType=" + offerType +
                ", description=" + description +
                ", imageName=" + imageName +
                ", daysLeft=" + daysLeft +
                ", featuredReward=" + featuredReward +
                ", bonusMultiplier=" + bonusMultiplier +
                ", points=" + points +
                ", offerIconText1=" + offerIconText1 +
                ", offerIconText2=" + offerIconText2 +
                ", offerIconText3=" + offerIconText3 +
                ", offerLimits=" + offerLimits +
                ", bannerInd=" + bannerInd +
                ", regionalFlag=" + regionalFlag +
                ", displayDate=" + displayDate +
                ", startDate=" + startDate +
                ", endDate=" + endDate +
                ", redemptionDate=" + redemptionDate +
                ", goodwill=" + goodwill +
                ", termsAndConditions=" + termsAndConditions +
                '}';
    }

    /**
     * Nothing is added to nonnullFieldsWithNullValue, so the join-and-throw branch is not reached
     * and the same instance is returned unchanged.
     */
    @SuppressWarnings({"unchecked"})
    @Nonnull

    public MyOffer validateNonnull() {
        final List<String> nonnullFieldsWithNullValue = new ArrayList<String>();

        if (!nonnullFieldsWithNullValue.isEmpty()) {
            final CharSequence result = SCRATCHStringUtils.join(nonnullFieldsWithNullValue, ", ");
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + result);
        }

        return this;
    }

    /**
     * Produces an independent copy through the copy constructor; strings are shared, which is
     * harmless since they are immutable, but the limits tree is rebuilt.
     */
    @SuppressWarnings({"unchecked"})
    @Nonnull

    public MyOfferImpl newCopy() {
        return new MyOfferImpl(this);
    }

    /**
     * Overwrites every field of this instance, so it can also reset an existing object to a
     * source's state; primitives and strings are taken as is, and source must be non-null or the
     * first accessor call fails.
     */
    @SuppressWarnings({"unchecked"})

    public void copyFrom(@Nonnull MyOffer source) {
        this.id = source.id();
        this.offerType = source.offerType();
        this.description = source.description();
        this.imageName = source.imageName();
        this.daysLeft = source.daysLeft();
        this.featuredReward = source.featuredReward();
        this.bonusMultiplier = source.bonusMultiplier();
        this.points = source.points();
        this.offerIconText1 = source.offerIconText1();
        this.offerIconText2 = source.offerIconText2();
        this.offerIconText3 = source.offerIconText3();
        // A non-null limits object becomes a new MyOfferLimitsImpl, whose own copyFrom rebuilds
        // customer and transaction, so the whole limits tree is duplicated; null stays null.
        this.offerLimits = source.offerLimits() == null ? null : new MyOfferLimitsImpl(source.offerLimits());
        this.bannerInd = source.bannerInd();
        this.regionalFlag = source.regionalFlag();
        this.displayDate = source.displayDate();
        this.startDate = source.startDate();
        this.endDate = source.endDate();
        this.redemptionDate = source.redemptionDate();
        this.goodwill = source.goodwill();
        this.termsAndConditions = source.termsAndConditions();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Starts the builder from a deep copy of source, so builder calls change only the copy and
     * never reach source.
     */
    @Nonnull
    public static Builder builder(@Nonnull MyOffer source) {
        return new Builder(source);
    }

    /**
     * Returns the same instance with no changes; every build() relies on it to hand back the
     * builder's own object.
     */
    @SuppressWarnings({"unchecked"})
    public MyOfferImpl applyDefaults() {
        return this;
    }

    /**
     * Pairs two MyOfferLimit values, customer and transaction, either of which may be null;
     * equality, hashing and copying follow the outer class's rules.
     */
    public static class MyOfferLimitsImpl implements MyOfferLimits, SCRATCHMutableCopyable<MyOfferLimits> {
        MyOfferLimit customer;

        MyOfferLimit transaction;

        public MyOfferLimitsImpl(MyOfferLimits source) {
            this();
            copyFrom(source);
        }

        public MyOfferLimitsImpl() {
        }

        @Override
        public MyOfferLimit customer() {
            return customer;
        }

        @Override
        public MyOfferLimit transaction() {
            return transaction;
        }

        public void setCustomer(MyOfferLimit customer) {
            this.customer = customer;
        }

        public void setTransaction(MyOfferLimit transaction) {
            this.transaction = transaction;
        }

        /**
         * Exact class match first, then customer and transaction compared null-safely by their own
         * equals.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            MyOfferLimits that = (MyOfferLimits) o;

            if (customer() != null ? !customer().equals(that.customer()) : that.customer() != null)
                return false;
            if (transaction() != null ? !transaction().equals(that.transaction()) : that.transaction() != null)
                return false;

            return true;
        }

        @Override
        public int hashCode() {
            int result = 0;
            // Example: a customer limit hashing to 67 and a null transaction give 31*0+67 = 67,
            // then 31*67+0 = 2077.
            result = 31 * result + (customer() != null ? customer().hashCode() : 0);
            result = 31 * result + (transaction() != null ? transaction().hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "MyOfferLimits{" +
                    "customer=" + customer +
                    ", transaction=" + transaction +
                    '}';
        }

        /**
         * As in the outer class, the list stays empty, so this returns this without throwing.
         */
        @SuppressWarnings({"unchecked"})
        @Nonnull

        public MyOfferLimits validateNonnull() {
            final List<String> nonnullFieldsWithNullValue = new ArrayList<String>();

            if (!nonnullFieldsWithNullValue.isEmpty()) {
                final CharSequence result = SCRATCHStringUtils.join(nonnullFieldsWithNullValue, ", ");
                throw new SCRATCHModelNullFieldException("Null nonnull fields: " + result);
            }

            return this;
        }

        @SuppressWarnings({"unchecked"})
        @Nonnull

        public MyOfferLimitsImpl newCopy() {
            return new MyOfferLimitsImpl(this);
        }

        /**
         * Rebuilds both limits as new MyOfferLimitImpl objects, keeping null as null, so the copy
         * and source can be mutated independently.
         */
        @SuppressWarnings({"unchecked"})

        public void copyFrom(@Nonnull MyOfferLimits source) {
            this.customer = source.customer() == null ? null : new MyOfferLimitImpl(source.customer());
            this.transaction =  source.transaction() == null ? null : new MyOfferLimitImpl(source.transaction());
        }

        @Nonnull
        public static Builder builder() {
            return new Builder();
        }

        @Nonnull
        public static Builder builder(@Nonnull MyOfferLimits source) {
            return new Builder(source);
        }

        @SuppressWarnings({"unchecked"})
        public MyOfferLimitsImpl applyDefaults() {
            return this;
        }

        /**
         * Holds two ints, progress and limit; neither the setters, the builder nor copyFrom relate
         * them, so any pair of int values is stored as given.
         */
        public static class MyOfferLimitImpl implements MyOfferLimit, SCRATCHMutableCopyable<MyOfferLimit> {
            int progress;

            int limit;

            public MyOfferLimitImpl(MyOfferLimit source) {
                this();
                copyFrom(source);
            }

            public MyOfferLimitImpl() {
            }

            @Override
            public int progress() {
                return progress;
            }

            @Override
            public int limit() {
                return limit;
            }

            public void setProgress(int progress) {
                this.progress = progress;
            }

            public void setLimit(int limit) {
                this.limit = limit;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (o == null || getClass() != o.getClass()) return false;

                MyOfferLimit that = (MyOfferLimit) o;

                if (progress() != that.progress())
                    return false;
                if (limit() != that.limit())
                    return false;

                return true;
            }

            /**
             * Example: progress 2 and limit 5 give 31*0+2 = 2, then 31*2+5 = 67.
             */
            @Override
            public int hashCode() {
                int result = 0;
                result = 31 * result + progress();
                result = 31 * result + limit();
                return result;
            }

            @Override
            public String toString() {
                return "MyOfferLimit{" +
                        "progress=" + progress +
                        ", limit=" + limit +
                        '}';
            }

            /**
             * The list stays empty, so the check cannot throw and this instance is returned.
             */
            @SuppressWarnings({"unchecked"})
            @Nonnull

            public MyOfferLimit validateNonnull() {
                final List<String> nonnullFieldsWithNullValue = new ArrayList<String>();

                if (!nonnullFieldsWithNullValue.isEmpty()) {
                    final CharSequence result = SCRATCHStringUtils.join(nonnullFieldsWithNullValue, ", ");
                    throw new SCRATCHModelNullFieldException("Null nonnull fields: " + result);
                }

                return this;
            }

            @SuppressWarnings({"unchecked"})
            @Nonnull

            public MyOfferLimitImpl newCopy() {
                return new MyOfferLimitImpl(this);
            }

            /**
             * Both fields are primitives, so plain assignment ends the deep-copy chain started by
             * the outer copyFrom.
             */
            @SuppressWarnings({"unchecked"})

            public void copyFrom(@Nonnull MyOfferLimit source) {
                this.progress = source.progress();
                this.limit = source.limit();
            }

            @Nonnull
            public static Builder builder() {
                return new Builder();
            }

            @Nonnull
            public static Builder builder(@Nonnull MyOfferLimit source) {
                return new Builder(source);
            }

            @SuppressWarnings({"unchecked"})
            public MyOfferLimitImpl applyDefaults() {
                return this;
            }

            /**
             * Creates its instance up front; each method calls the matching setter and returns the
             * builder so calls can be chained.
             */
            public static class Builder {
                private final MyOfferLimitImpl instance;

                public Builder() {
                    this.instance = new MyOfferLimitImpl();
                }

                public Builder(@Nonnull MyOfferLimit source) {
                    this.instance = new MyOfferLimitImpl(source);
                }

                public Builder progress(int progress) {
                    this.instance.setProgress(progress);
                    return this;
                }

                public Builder limit(int limit) {
                    this.instance.setLimit(limit);
                    return this;
                }

                /**
                 * Returns the builder's own instance rather than a copy, so calling build twice
                 * yields the same object and later builder calls change an object already built.
                 */
                @Nonnull
                public MyOfferLimitImpl build() {
                    return this.instance.applyDefaults();
                }
            }
        }

        public static class Builder {
            private final MyOfferLimitsImpl instance;

            public Builder() {
                this.instance = new MyOfferLimitsImpl();
            }

            public Builder(@Nonnull MyOfferLimits source) {
                this.instance = new MyOfferLimitsImpl(source);
            }

            /**
             * Stores the passed limit by reference, unlike Builder(source), which copies.
             */
            public Builder customer(MyOfferLimit customer) {
                this.instance.setCustomer(customer);
                return this;
            }

            public Builder transaction(MyOfferLimit transaction) {
                this.instance.setTransaction(transaction);
                return this;
            }

            @Nonnull
            public MyOfferLimitsImpl build() {
                // Same instance on every call; further customer or transaction calls after build
                // change the returned object.
                return this.instance.applyDefaults();
            }
        }
    }

    /**
     * Builds one MyOfferImpl by chained setter calls; fields not set keep their Java defaults
     * because applyDefaults sets nothing.
     */
    public static class Builder {
        private final MyOfferImpl instance;

        public Builder() {
            this.instance = new MyOfferImpl();
        }

        /**
         * Takes a deep copy of source through the copy constructor, so the source object is left
         * untouched.
         */
        public Builder(@Nonnull MyOffer source) {
            this.instance = new MyOfferImpl(source);
        }

        public Builder id(String id) {
            this.instance.setId(id);
            return this;
        }

        public Builder offerType(String offerType) {
            this.instance.setOfferType(offerType);
            return this;
        }

        public Builder description(String description) {
            this.instance.setDescription(description);
            return this;
        }

        public Builder imageName(String imageName) {
            this.instance.setImageName(imageName);
            return this;
        }

        public Builder daysLeft(int daysLeft) {
            this.instance.setDaysLeft(daysLeft);
            return this;
        }

        public Builder featuredReward(boolean featuredReward) {
            this.instance.setFeaturedReward(featuredReward);
            return this;
        }

        public Builder bonusMultiplier(int bonusMultiplier) {
            this.instance.setBonusMultiplier(bonusMultiplier);
            return this;
        }

        public Builder points(int points) {
            this.instance.setPoints(points);
            return this;
        }

        public Builder offerIconText1(String offerIconText1) {
            this.instance.setOfferIconText1(offerIconText1);
            return this;
        }

        public Builder offerIconText2(String offerIconText2) {
            this.instance.setOfferIconText2(offerIconText2);
            return this;
        }

        public Builder offerIconText3(String offerIconText3) {
            this.instance.setOfferIconText3(offerIconText3);
            return this;
        }

        /**
         * Keeps the given limits object itself; pass a copy (for example newCopy) if the caller
         * will keep mutating it.
         */
        public Builder offerLimits(MyOfferLimits offerLimits) {
            this.instance.setOfferLimits(offerLimits);
            return this;
        }

        public Builder bannerInd(String bannerInd) {
            this.instance.setBannerInd(bannerInd);
            return this;
        }

        public Builder regionalFlag(String regionalFlag) {
            this.instance.setRegionalFlag(regionalFlag);
            return this;
        }

        public Builder displayDate(long displayDate) {
            this.instance.setDisplayDate(displayDate);
            return this;
        }

        public Builder startDate(long startDate) {
            this.instance.setStartDate(startDate);
            return this;
        }

        public Builder endDate(long endDate) {
            this.instance.setEndDate(endDate);
            return this;
        }

        public Builder redemptionDate(long redemptionDate) {
            this.instance.setRedemptionDate(redemptionDate);
            return this;
        }

        public Builder goodwill(int goodwill) {
            this.instance.setGoodwill(goodwill);
            return this;
        }

        public Builder termsAndConditions(String termsAndConditions) {
            this.instance.setTermsAndConditions(termsAndConditions);
            return this;
        }

        @Nonnull
        public MyOfferImpl build() {
            // Hands out the builder's own instance, so setter calls made through this builder
            // afterwards also change the built offer.
            return this.instance.applyDefaults();
        }
    }
}
