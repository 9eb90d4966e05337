/*
 * Mutable holder for the user attributes exposed by UserProperty: an id, an optional gender and
 * account type, and two flags for AirMiles and login state. Instances come from the nested
 * Builder, which mutates one object and returns it from build(), or from the copy constructor and
 * newCopy, which take every field from any UserProperty. validateNonnull checks only id, while
 * gender and accountType may stay null. equals, hashCode, toString and copyFrom each cover all
 * five fields, so any field added later has to be handled in each of them.
 */
package com.pelranex.service.analytics;

import com.mirego.scratch.core.SCRATCHStringUtils;
import com.mirego.scratch.model.SCRATCHBuilderCheck;
import com.mirego.scratch.model.SCRATCHModelNullFieldException;
import com.mirego.scratch.model.SCRATCHMutableCopyable;
import com.pelranex.controller.viewdata.ProfileViewData;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@SuppressWarnings("unused")
public class UserPropertyImpl implements UserProperty, SCRATCHMutableCopyable<UserProperty> {
    @Nonnull
    String id;

    @Nullable
    ProfileViewData.Gender gender;

    /**
     * Both primitive flags default to false when the builder never sets them.
     */
    boolean hasAirMiles;

    boolean isUserLoggedIn;

    @Nullable
    ProfileViewData.AccountType accountType;

    /**
     * Copies all five values from the source through its accessor methods; the String and enum
     * values are shared by reference, and the copy can then be changed independently.
     */
    public UserPropertyImpl(UserProperty instance) {
        this();
        copyFrom(instance);
    }

    UserPropertyImpl() {
    }

    @Override
    @Nonnull
    public String id() {
        return id;
    }

    @Override
    @Nullable
    public ProfileViewData.Gender gender() {
        return gender;
    }

    @Override
    public boolean hasAirMiles() {
        return hasAirMiles;
    }

    @Override
    public boolean isUserLoggedIn() {
        return isUserLoggedIn;
    }

    @Override
    @Nullable
    public ProfileViewData.AccountType accountType() {
        return accountType;
    }

    public void setId(@Nonnull String id) {
        this.id = id;
    }

    public void setGender(@Nullable ProfileViewData.Gender gender) {
        this.gender = gender;
    }

    public void setHasAirMiles(boolean hasAirMiles) {
        this.hasAirMiles = hasAirMiles;
    }

    public void setIsUserLoggedIn(boolean isUserLoggedIn) {
        this.isUserLoggedIn = isUserLoggedIn;
    }

    public void setAccountType(@Nullable ProfileViewData.AccountType accountType) {
        this.accountType = accountType;
    }

    /**
     * Requires the exact same runtime class, so another UserProperty implementation with identical
     * values is still unequal. The booleans are compared directly, and the reference fields are
     * compared null-safely, including id, which stays null until set.
     */
    @SuppressWarnings({"ConstantConditions", "SimplifiableIfStatement"})
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UserProperty that = (UserProperty) o;

        if (id() != null ? !id().equals(that.id()) : that.id() != null) return false;
        if (gender() != null ? !gender().equals(that.gender()) : that.gender() != null) return false;
        if (hasAirMiles() != that.hasAirMiles()) return false;
        if (isUserLoggedIn() != that.isUserLoggedIn()) return false;
        if (accountType() != null ? !accountType().equals(that.accountType()) : that.accountType() != null) return false;

        return true;
    }

    /**
     * Each field is folded in as 31 * result + hash, with null or false counting as 0 and true as
     * 1. For example, with only hasAirMiles true, the steps go 0, 0, 1, 31, 961.
     */
    @Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + (id() != null ? id().hashCode() : 0);
        result = 31 * result + (gender() != null ? gender().hashCode() : 0);
        result = 31 * result + (hasAirMiles() ? 1 : 0);
        result = 31 * result + (isUserLoggedIn() ? 1 : 0);
        result = 31 * result + (accountType() != null ? accountType().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "UserProperty{" +
                "id=" + id +
                ", gender=" + gender +
                ", hasAirMiles=" + hasAirMiles +
                ", isUserLoggedIn=" + isUserLoggedIn +
                ", accountType=" + accountType +
                '}';
    }

    /**
     * Only id can fail here, since gender and accountType are nullable and the booleans cannot be
     * null, so the one possible message is "Null nonnull fields: id".
     */
    @Nonnull
    public UserProperty validateNonnull() {
        List<String> errors = new ArrayList<>();
        if (id() == null) {
            errors.add("id");
        }
        //noinspection Duplicates
        if (!errors.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(errors, ", "));
        }
        return this;
    }

    @Override
    @Nonnull
    public UserPropertyImpl newCopy() {
        return new UserPropertyImpl(this);
    }

    /**
     * Overwrites every field, setting gender and accountType to null when the source has none, so
     * it replaces the current values rather than merging with them.
     */
    @Override
    public void copyFrom(@Nonnull UserProperty source) {
        this.id = source.id();
        this.gender = source.gender();
        this.hasAirMiles = source.hasAirMiles();
        this.isUserLoggedIn = source.isUserLoggedIn();
        this.accountType = source.accountType();
    }

    @Nonnull
    public static UserPropertyImpl.Builder builder() {
        return new UserPropertyImpl.Builder();
    }

    @Nonnull
    public static UserPropertyImpl.Builder builder(@Nonnull UserProperty instance) {
        return new UserPropertyImpl.Builder(instance);
    }

    /**
     * Leaves unset booleans false and the nullable fields as they are, then returns this.
     */
    public UserPropertyImpl applyDefaults() {
        return this;
    }

    @SCRATCHBuilderCheck({"id"})
    @SuppressWarnings({"WeakerAccess", "UnusedReturnValue"})
    public static class Builder {

        private final UserPropertyImpl instance;

        public Builder() {
            this.instance = new UserPropertyImpl();
        }

        // Copies the source first, so builder calls never modify the object passed in.
        public Builder(@Nonnull UserProperty instance) {
            this.instance = new UserPropertyImpl(instance);
        }

        public Builder id(@Nonnull String id) {
            this.instance.setId(id);
            return this;
        }

        public Builder gender(@Nullable ProfileViewData.Gender gender) {
            this.instance.setGender(gender);
            return this;
        }

        public Builder hasAirMiles(boolean hasAirMiles) {
            this.instance.setHasAirMiles(hasAirMiles);
            return this;
        }

        public Builder isUserLoggedIn(boolean isUserLoggedIn) {
            this.instance.setIsUserLoggedIn(isUserLoggedIn);
            return this;
        }

        public Builder accountType(@Nullable ProfileViewData.AccountType accountType) {
            this.instance.setAccountType(accountType);
            return this;
        }

        // Returns the builder's single instance, so two build() calls give the same object, and
        // later builder calls keep changing it.
        @Nonnull
        public UserPropertyImpl build() {
            return instance.applyDefaults();
        }
    }
}
