/*
 * Holds one remote configuration response: an endpoint URL, an anonymous token, a maintenance
 * flag, three optional feature flags and two lists of start/end date pairs. Instances are filled
 * in one of two ways. A Builder wraps a single instance and sets its fields, or a copy constructor
 * takes values from another RemoteConfigurationResponse. Copying shares the strings and Booleans
 * but rebuilds both date lists with fresh FeatureAvailabilityDatesImpl entries. Equality and
 * hashing compare every field by value and require the same concrete class. The nested
 * FeatureAvailabilityDatesImpl repeats this pattern for its two date strings.
 */
package com.pelranex.model;

import com.mirego.scratch.core.SCRATCHStringUtils;
import com.mirego.scratch.model.SCRATCHModelNullFieldException;
import com.mirego.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Implementation of {@link RemoteConfigurationResponse}
 */
@SuppressWarnings({"all", "RedundantSuppression"})
public class RemoteConfigurationResponseImpl implements RemoteConfigurationResponse, SCRATCHMutableCopyable<RemoteConfigurationResponse> {

    String endpointUrl;
    String anonymousToken;
    // This field is primitive, so it reads false when never set. The Boolean fields below can be
    // null, TRUE or FALSE.
    boolean maintenanceMode;
    Boolean homeFeaturedProductsEnabled;
    Boolean flyerRecommendedProductsEnabled;
    Boolean productDetailsRecommendedProductsEnabled;
    // May be null, empty or hold null entries. The setter stores the caller's list reference as
    // is.
    List<FeatureAvailabilityDates> stampsAppButtonAvailabilities;
    List<FeatureAvailabilityDates> groceryContestAvailabilities;

    // Runs the empty constructor, then copyFrom. The argument must not be null because copyFrom
    // calls its getters.
    public RemoteConfigurationResponseImpl(RemoteConfigurationResponse wrapped) {
        this();
        copyFrom(wrapped);
    }

    public RemoteConfigurationResponseImpl() {
    }

    @Override
    public String endpointUrl() {
        return this.endpointUrl;
    }

    @Override
    public String anonymousToken() {
        return this.anonymousToken;
    }

    @Override
    public boolean maintenanceMode() {
        return this.maintenanceMode;
    }

    @Override
    public Boolean homeFeaturedProductsEnabled() {
        return this.homeFeaturedProductsEnabled;
    }

    @Override
    public Boolean flyerRecommendedProductsEnabled() {
        return this.flyerRecommendedProductsEnabled;
    }

    @Override
    public Boolean productDetailsRecommendedProductsEnabled() {
        return this.productDetailsRecommendedProductsEnabled;
    }

    // Returns the stored list itself. Changes made through it reach this model whenever that list
    // is modifiable.
    @Override
    public List<FeatureAvailabilityDates> stampsAppButtonAvailabilities() {
        return this.stampsAppButtonAvailabilities;
    }

    @Override
    public List<FeatureAvailabilityDates> groceryContestAvailabilities() {
        return this.groceryContestAvailabilities;
    }

    // Each setter is a plain assignment, with no copy, validation or null check.
    public void setEndpointUrl(String endpointUrl) {
        this.endpointUrl = endpointUrl;
    }

    public void setAnonymousToken(String anonymousToken) {
        this.anonymousToken = anonymousToken;
    }

    public void setMaintenanceMode(boolean maintenanceMode) {
        this.maintenanceMode = maintenanceMode;
    }

    public void setHomeFeaturedProductsEnabled(Boolean homeFeaturedProductsEnabled) {
        this.homeFeaturedProductsEnabled = homeFeaturedProductsEnabled;
    }

    public void setFlyerRecommendedProductsEnabled(Boolean flyerRecommendedProductsEnabled) {
        this.flyerRecommendedProductsEnabled = flyerRecommendedProductsEnabled;
    }

    public void setProductDetailsRecommendedProductsEnabled(Boolean productDetailsRecommendedProductsEnabled) {
        this.productDetailsRecommendedProductsEnabled = productDetailsRecommendedProductsEnabled;
    }

    // The list is kept by reference, so later edits the caller makes to it show up in this model.
    public void setStampsAppButtonAvailabilities(List<FeatureAvailabilityDates> stampsAppButtonAvailabilities) {
        this.stampsAppButtonAvailabilities = stampsAppButtonAvailabilities;
    }

    public void setGroceryContestAvailabilities(List<FeatureAvailabilityDates> groceryContestAvailabilities) {
        this.groceryContestAvailabilities = groceryContestAvailabilities;
    }

    // The getClass comparison means an instance of another RemoteConfigurationResponse
    // implementation is never equal, even with identical values. This keeps equals in step with
    // hashCode.
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        // The cast cannot fail because the classes matched above.
        RemoteConfigurationResponse that = (RemoteConfigurationResponse) o;

        // Null-safe comparison: two nulls count as equal, and exactly one null counts as unequal.
        if (this.endpointUrl() != null ? !this.endpointUrl().equals(that.endpointUrl()) : that.endpointUrl() != null) return false;
        if (this.anonymousToken() != null ? !this.anonymousToken().equals(that.anonymousToken()) : that.anonymousToken() != null) return false;
        if (this.maintenanceMode() != that.maintenanceMode()) return false;
        // Uses Boolean.equals, so null and FALSE are different values here.
        if (this.homeFeaturedProductsEnabled() != null ? !this.homeFeaturedProductsEnabled().equals(that.homeFeaturedProductsEnabled()) : that.homeFeaturedProductsEnabled() != null) return false;
        if (this.flyerRecommendedProductsEnabled() != null ? !this.flyerRecommendedProductsEnabled().equals(that.flyerRecommendedProductsEnabled()) : that.flyerRecommendedProductsEnabled() != null) return false;
        if (this.productDetailsRecommendedProductsEnabled() != null ? !this.productDetailsRecommendedProductsEnabled().equals(that.productDetailsRecommendedProductsEnabled()) : that.productDetailsRecommendedProductsEnabled() != null) return false;
        // List.equals compares elements pairwise in order, relying on
        // FeatureAvailabilityDatesImpl.equals for each date pair.
        if (this.stampsAppButtonAvailabilities() != null ? !this.stampsAppButtonAvailabilities().equals(that.stampsAppButtonAvailabilities()) : that.stampsAppButtonAvailabilities() != null) return false;
        if (this.groceryContestAvailabilities() != null ? !this.groceryContestAvailabilities().equals(that.groceryContestAvailabilities()) : that.groceryContestAvailabilities() != null) return false;

        return true;
    }

    // Folds the fields in the same order as equals, with null contributing 0. For example, with
    // every reference null and maintenanceMode true, the result is 1 after the flag, then five
    // multiplications by 31 give 31^5 = 28629151.
    @Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + (this.endpointUrl() != null ? this.endpointUrl().hashCode() : 0);
        result = 31 * result + (this.anonymousToken() != null ? this.anonymousToken().hashCode() : 0);
        // The primitive flag maps to 1 or 0.
        result = 31 * result + (this.maintenanceMode() ? 1 : 0);
        result = 31 * result + (this.homeFeaturedProductsEnabled() != null ? this.homeFeaturedProductsEnabled().hashCode() : 0);
        result = 31 * result + (this.flyerRecommendedProductsEnabled() != null ? this.flyerRecommendedProductsEnabled().hashCode() : 0);
        result = 31 * result + (this.productDetailsRecommendedProductsEnabled() != null ? this.productDetailsRecommendedProductsEnabled().hashCode() : 0);
        result = 31 * result + (this.stampsAppButtonAvailabilities() != null ? this.stampsAppButtonAvailabilities().hashCode() : 0);
        result = 31 * result + (this.groceryContestAvailabilities() != null ? this.groceryContestAvailabilities().hashCode() : 0);
        return result;
    }

    // Reads the fields directly, and Java string concatenation prints a null field as "null".
    @Override
    public String toString() {
        return "RemoteConfigurationResponse{" +
               "endpointUrl=" + this.endpointUrl +
               ", anonymousToken=" + this.anonymousToken +
               ", maintenanceMode=" + this.maintenanceMode +
               ", homeFeaturedProductsEnabled=" + this.homeFeaturedProductsEnabled +
               ", flyerRecommendedProductsEnabled=" + this.flyerRecommendedProductsEnabled +
               ", productDetailsRecommendedProductsEnabled=" + this.productDetailsRecommendedProductsEnabled +
               ", stampsAppButtonAvailabilities=" + this.stampsAppButtonAvailabilities +
               ", groceryContestAvailabilities=" + this.groceryContestAvailabilities +
               '}';
    }

    /**
     * Validate that all required properties (nonnull) are not null and returns self
     *
     * @return self (RemoteConfigurationResponseImpl)
     * @throws SCRATCHModelNullFieldException if a required property is null
     */

    @Nonnull
    public RemoteConfigurationResponse validateNonnull() {
        List<String> missingProperties = new ArrayList<String>();
        // If there are any missing properties, throw an exception
        if (!missingProperties.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(missingProperties, ", "));
        }
        return this;
    }

    // Goes through the copy constructor, so the copy gets its own date lists and list entries.
    // Changing one object's lists never affects the other.
    @Override
    @Nonnull
    public RemoteConfigurationResponseImpl newCopy() {
        return new RemoteConfigurationResponseImpl(this);
    }

    // Builds a new mutable ArrayList in the same order, wrapping each non-null entry in a fresh
    // FeatureAvailabilityDatesImpl and keeping null entries as null. For example, [a, null]
    // becomes [copy of a, null]. A null source stays null and an empty source gives an empty list.
    // The result is modifiable even when the source is the unmodifiable list returned by the
    // mapper.
    private List<FeatureAvailabilityDates> deepCopyFeatureAvailabilityDatesList(List<FeatureAvailabilityDates> source) {
        if (source == null) {
            return null;
        }
        List<FeatureAvailabilityDates> destination = new ArrayList<FeatureAvailabilityDates>();
        for (FeatureAvailabilityDates item : source) {
            destination.add(item == null ? null : new FeatureAvailabilityDatesImpl(item));
        }
        return destination;
    }

    // Overwrites every field of this object. Strings and Booleans are assigned by reference, which
    // is harmless because both types are immutable. The two lists are deep-copied so that later
    // edits to wrapped's lists do not leak in. Each list is read from wrapped before it is
    // assigned, so copyFrom(this) still yields equal values.
    @Override
    public void copyFrom(@Nonnull RemoteConfigurationResponse wrapped) {
        this.endpointUrl = wrapped.endpointUrl();
        this.anonymousToken = wrapped.anonymousToken();
        this.maintenanceMode = wrapped.maintenanceMode();
        this.homeFeaturedProductsEnabled = wrapped.homeFeaturedProductsEnabled();
        this.flyerRecommendedProductsEnabled = wrapped.flyerRecommendedProductsEnabled();
        this.productDetailsRecommendedProductsEnabled = wrapped.productDetailsRecommendedProductsEnabled();
        this.stampsAppButtonAvailabilities = deepCopyFeatureAvailabilityDatesList(wrapped.stampsAppButtonAvailabilities());
        this.groceryContestAvailabilities = deepCopyFeatureAvailabilityDatesList(wrapped.groceryContestAvailabilities());
    }

    // Starts from an empty instance: all references null and maintenanceMode false.
    @Nonnull
    public static Builder builder() {
        return new Builder();
    }


    // Starts from a deep copy of wrapped, so builder calls never change wrapped.
    @Nonnull
    public static Builder builder(@Nonnull RemoteConfigurationResponse wrapped) {
        return new Builder(wrapped);
    }


    // Wraps exactly one instance for its whole life. build returns that same object, so setter
    // calls made after build keep changing the object already returned.
    public static class Builder {
        private final RemoteConfigurationResponseImpl instance;

        public Builder() {
            this.instance = new RemoteConfigurationResponseImpl();
        }

        public Builder(@Nonnull RemoteConfigurationResponse wrapped) {
            this.instance = new RemoteConfigurationResponseImpl(wrapped);
        }

        /**
         * Each fluent setter delegates to the instance setter and returns this builder for
         * chaining.
         */
        public Builder endpointUrl(String endpointUrl) {
            instance.setEndpointUrl(endpointUrl);
            return this;
        }

        public Builder anonymousToken(String anonymousToken) {
            instance.setAnonymousToken(anonymousToken);
            return this;
        }

        public Builder maintenanceMode(boolean maintenanceMode) {
            instance.setMaintenanceMode(maintenanceMode);
            return this;
        }

        public Builder homeFeaturedProductsEnabled(Boolean homeFeaturedProductsEnabled) {
            instance.setHomeFeaturedProductsEnabled(homeFeaturedProductsEnabled);
            return this;
        }

        public Builder flyerRecommendedProductsEnabled(Boolean flyerRecommendedProductsEnabled) {
            instance.setFlyerRecommendedProductsEnabled(flyerRecommendedProductsEnabled);
            return this;
        }

        public Builder productDetailsRecommendedProductsEnabled(Boolean productDetailsRecommendedProductsEnabled) {
            instance.setProductDetailsRecommendedProductsEnabled(productDetailsRecommendedProductsEnabled);
            return this;
        }

        public Builder stampsAppButtonAvailabilities(List<FeatureAvailabilityDates> stampsAppButtonAvailabilities) {
            instance.setStampsAppButtonAvailabilities(stampsAppButtonAvailabilities);
            return this;
        }

        /**
         * Copies the current list into a new ArrayList, appends, and swaps the new list in. The
         * current list may be unmodifiable (the mapper's toList returns one) or owned by a caller,
         * and this approach never touches it. For example, existing [a, b] plus c stores a new
         * list [a, b, c] while the old list stays [a, b]. A null list yields [c].
         */
        public Builder addStampsAppButtonAvailabilitiesElement(@Nonnull FeatureAvailabilityDates listElement) {
            List<FeatureAvailabilityDates> collection = new ArrayList<FeatureAvailabilityDates>();
            if (instance.stampsAppButtonAvailabilities() != null) {
                collection.addAll(instance.stampsAppButtonAvailabilities());
            }
            collection.add(listElement);
            instance.setStampsAppButtonAvailabilities(collection);
            return this;
        }

        public Builder groceryContestAvailabilities(List<FeatureAvailabilityDates> groceryContestAvailabilities) {
            instance.setGroceryContestAvailabilities(groceryContestAvailabilities);
            return this;
        }

        /**
         * Same copy-then-append approach as the stamps list, for the same reasons.
         */
        public Builder addGroceryContestAvailabilitiesElement(@Nonnull FeatureAvailabilityDates listElement) {
            List<FeatureAvailabilityDates> collection = new ArrayList<FeatureAvailabilityDates>();
            if (instance.groceryContestAvailabilities() != null) {
                collection.addAll(instance.groceryContestAvailabilities());
            }
            collection.add(listElement);
            instance.setGroceryContestAvailabilities(collection);
            return this;
        }


        /**
         * Applies defaults to the built instance and returns it
         *
         * @return The built RemoteConfigurationResponseImpl
         */
        @Nonnull
        public RemoteConfigurationResponseImpl build() {
            // Hands back the wrapped instance itself, not a copy.
            return this.instance.applyDefaults();
        }
    }

    public RemoteConfigurationResponseImpl applyDefaults() {
        return this;
    }

    // Holds a start and end date as plain strings. Nothing here parses the dates or checks their
    // order.
    @SuppressWarnings({"all", "RedundantSuppression"})
    public static class FeatureAvailabilityDatesImpl implements FeatureAvailabilityDates, SCRATCHMutableCopyable<FeatureAvailabilityDates> {

        String startDate;
        String endDate;

        // Runs the empty constructor, then copyFrom. The argument must not be null.
        public FeatureAvailabilityDatesImpl(FeatureAvailabilityDates wrapped) {
            this();
            copyFrom(wrapped);
        }

        public FeatureAvailabilityDatesImpl() {
        }

        @Override
        public String startDate() {
            return this.startDate;
        }

        @Override
        public String endDate() {
            return this.endDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        // Equal only to another FeatureAvailabilityDatesImpl whose two strings match null-safely.
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            FeatureAvailabilityDates that = (FeatureAvailabilityDates) o;

            if (this.startDate() != null ? !this.startDate().equals(that.startDate()) : that.startDate() != null) return false;
            if (this.endDate() != null ? !this.endDate().equals(that.endDate()) : that.endDate() != null) return false;

            return true;
        }

        // Uses the same field order as equals. For example, both dates null gives 0, so two empty
        // pairs hash alike, consistent with equals.
        @Override
        public int hashCode() {
            int result = 0;
            result = 31 * result + (this.startDate() != null ? this.startDate().hashCode() : 0);
            result = 31 * result + (this.endDate() != null ? this.endDate().hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "FeatureAvailabilityDates{" +
                   "startDate=" + this.startDate +
                   ", endDate=" + this.endDate +
                   '}';
        }

        /**
         * Validate that all required properties (nonnull) are not null and returns self
         *
         * @return self (FeatureAvailabilityDatesImpl)
         * @throws SCRATCHModelNullFieldException if a required property is null
         */

        @Nonnull
        public FeatureAvailabilityDates validateNonnull() {
            List<String> missingProperties = new ArrayList<String>();
            // If there are any missing properties, throw an exception
            if (!missingProperties.isEmpty()) {
                throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(missingProperties, ", "));
            }
            return this;
        }

        // A new instance with the same two string references is a full copy, because strings are
        // immutable.
        @Override
        @Nonnull
        public FeatureAvailabilityDatesImpl newCopy() {
            return new FeatureAvailabilityDatesImpl(this);
        }

        // Overwrites both dates from wrapped.
        @Override
        public void copyFrom(@Nonnull FeatureAvailabilityDates wrapped) {
            this.startDate = wrapped.startDate();
            this.endDate = wrapped.endDate();
        }

        @Nonnull
        public static Builder builder() {
            return new Builder();
        }


        @Nonnull
        public static Builder builder(@Nonnull FeatureAvailabilityDates wrapped) {
            return new Builder(wrapped);
        }


        // Like the outer Builder, build returns the one wrapped instance rather than a copy.
        public static class Builder {
            private final FeatureAvailabilityDatesImpl instance;

            public Builder() {
                this.instance = new FeatureAvailabilityDatesImpl();
            }

            public Builder(@Nonnull FeatureAvailabilityDates wrapped) {
                this.instance = new FeatureAvailabilityDatesImpl(wrapped);
            }

            public Builder startDate(String startDate) {
                instance.setStartDate(startDate);
                return this;
            }

            public Builder endDate(String endDate) {
                instance.setEndDate(endDate);
                return this;
            }


            /**
             * Applies defaults to the built instance and returns it
             *
             * @return The built FeatureAvailabilityDatesImpl
             */
            @Nonnull
            public FeatureAvailabilityDatesImpl build() {
                return this.instance.applyDefaults();
            }
        }

        public FeatureAvailabilityDatesImpl applyDefaults() {
            return this;
        }
    }
}
