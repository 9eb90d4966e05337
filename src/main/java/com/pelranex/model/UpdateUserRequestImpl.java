/*
 * Holds the fields of a user update request (device, location, locale, store and three
 * notification flags) as a mutable value object. It can be filled through setters, copied from any
 * UpdateUserRequest with the copy constructor or copyFrom, or assembled with the nested Builder,
 * which edits one wrapped instance and returns it from build(). equals and hashCode cover all
 * fifteen fields in the same order, and toString prints them in that order too. All fields are
 * strings or booleans, so copyFrom's direct assignments give a copy that shares nothing mutable
 * with its source.
 */
package com.pelranex.model;

import com.mirego.scratch.core.SCRATCHStringUtils;
import com.mirego.scratch.model.SCRATCHModelNullFieldException;
import com.mirego.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Fields left unset stay null for strings and false for the three notification flags, and equals
 * and hashCode treat those defaults as ordinary values.
 */
public class UpdateUserRequestImpl implements UpdateUserRequest, SCRATCHMutableCopyable<UpdateUserRequest> {

    String airmilesNumber;
    String bannerInd;
    String deviceId;
    String deviceName;
    boolean flyerNotificationsEnabled;
    String homeStore;
    /**
     * Latitude and longitude are kept as text and compared with String.equals, so "45.5" and
     * "45.50" count as different values.
     */
    String latitude;
    String locale;
    String longitude;
    boolean offerNotificationsEnabled;
    String osVersion;
    boolean otherNotificationsEnabled;
    String platform;
    String pushProvider;
    String webGui;

    /**
     * Delegates to copyFrom after the empty constructor; a null argument throws a
     * NullPointerException from the first accessor call.
     */
    public UpdateUserRequestImpl(UpdateUserRequest impl) {
        this();
        copyFrom(impl);
    }

    public UpdateUserRequestImpl() {
    }

    @Override
    public String platform() {
        return this.platform;
    }

    @Override
    public String pushProvider() {
        return this.pushProvider;
    }

    @Override
    public String latitude() {
        return this.latitude;
    }

    @Override
    public String longitude() {
        return this.longitude;
    }

    @Override
    public String bannerInd() {
        return this.bannerInd;
    }

    @Override
    public String airmilesNumber() {
        return this.airmilesNumber;
    }

    @Override
    public String homeStore() {
        return this.homeStore;
    }

    @Override
    public String locale() {
        return this.locale;
    }

    @Override
    public String osVersion() {
        return this.osVersion;
    }

    @Override
    public String deviceName() {
        return this.deviceName;
    }

    @Override
    public String deviceId() {
        return this.deviceId;
    }

    @Override
    public boolean flyerNotificationsEnabled() {
        return this.flyerNotificationsEnabled;
    }

    @Override
    public boolean offerNotificationsEnabled() {
        return this.offerNotificationsEnabled;
    }

    @Override
    public boolean otherNotificationsEnabled() {
        return this.otherNotificationsEnabled;
    }

    @Override
    public String webGui() {
        return this.webGui;
    }

    /**
     * The setters only assign the field and do no checks on format or null.
     */
    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setPushProvider(String pushProvider) {
        this.pushProvider = pushProvider;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setBannerInd(String bannerInd) {
        this.bannerInd = bannerInd;
    }

    public void setAirmilesNumber(String airmilesNumber) {
        this.airmilesNumber = airmilesNumber;
    }

    public void setHomeStore(String homeStore) {
        this.homeStore = homeStore;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setFlyerNotificationsEnabled(boolean flyerNotificationsEnabled) {
        this.flyerNotificationsEnabled = flyerNotificationsEnabled;
    }

    public void setOfferNotificationsEnabled(boolean offerNotificationsEnabled) {
        this.offerNotificationsEnabled = offerNotificationsEnabled;
    }

    public void setOtherNotificationsEnabled(boolean otherNotificationsEnabled) {
        this.otherNotificationsEnabled = otherNotificationsEnabled;
    }

    public void setWebGui(String webGui) {
        this.webGui = webGui;
    }


    /**
     * Rejects any object whose runtime class differs from this one, even another UpdateUserRequest
     * with the same values, before casting to the interface and comparing field by field.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object)
            return true;
        if (object == null || getClass() != object.getClass())
            return false;

        UpdateUserRequest that = (UpdateUserRequest) object;

        // Each string comparison is null-safe: two nulls match, while null against a non-null
        // value returns false.
        if (this.platform() != null ? !this.platform().equals(that.platform()) : that.platform() != null)
            return false;
        if (this.pushProvider() != null ? !this.pushProvider().equals(that.pushProvider()) : that.pushProvider() != null)
            return false;
        if (this.latitude() != null ? !this.latitude().equals(that.latitude()) : that.latitude() != null)
            return false;
        if (this.longitude() != null ? !this.longitude().equals(that.longitude()) : that.longitude() != null)
            return false;
        if (this.bannerInd() != null ? !this.bannerInd().equals(that.bannerInd()) : that.bannerInd() != null)
            return false;
        if (this.airmilesNumber() != null ? !this.airmilesNumber().equals(that.airmilesNumber()) : that.airmilesNumber() != null)
            return false;
        if (this.homeStore() != null ? !this.homeStore().equals(that.homeStore()) : that.homeStore() != null)
            return false;
        if (this.locale() != null ? !this.locale().equals(that.locale()) : that.locale() != null)
            return false;
        if (this.osVersion() != null ? !this.osVersion().equals(that.osVersion()) : that.osVersion() != null)
            return false;
        if (this.deviceName() != null ? !this.deviceName().equals(that.deviceName()) : that.deviceName() != null)
            return false;
        if (this.deviceId() != null ? !this.deviceId().equals(that.deviceId()) : that.deviceId() != null)
            return false;
        // The three flags are primitives, so they are compared with != and need no null handling.
        if (this.flyerNotificationsEnabled() != that.flyerNotificationsEnabled())
            return false;
        if (this.offerNotificationsEnabled() != that.offerNotificationsEnabled())
            return false;
        if (this.otherNotificationsEnabled() != that.otherNotificationsEnabled())
            return false;
        if (this.webGui() != null ? !this.webGui().equals(that.webGui()) : that.webGui() != null)
            return false;

        return true;
    }

    /**
     * Follows the equals field order; for example, an instance with only flyerNotificationsEnabled
     * true is 0 through the eleven string fields, then 31*0+1 = 1 for that flag, 31 for the offer
     * flag, 961 for the other flag and 29791 after webGui.
     */
    @Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + (this.platform() != null ? this.platform().hashCode() : 0);
        result = 31 * result + (this.pushProvider() != null ? this.pushProvider().hashCode() : 0);
        result = 31 * result + (this.latitude() != null ? this.latitude().hashCode() : 0);
        result = 31 * result + (this.longitude() != null ? this.longitude().hashCode() : 0);
        result = 31 * result + (this.bannerInd() != null ? this.bannerInd().hashCode() : 0);
        result = 31 * result + (this.airmilesNumber() != null ? this.airmilesNumber().hashCode() : 0);
        result = 31 * result + (this.homeStore() != null ? this.homeStore().hashCode() : 0);
        result = 31 * result + (this.locale() != null ? this.locale().hashCode() : 0);
        result = 31 * result + (this.osVersion() != null ? this.osVersion().hashCode() : 0);
        result = 31 * result + (this.deviceName() != null ? this.deviceName().hashCode() : 0);
        result = 31 * result + (this.deviceId() != null ? this.deviceId().hashCode() : 0);
        result = 31 * result + (this.flyerNotificationsEnabled() ? 1 : 0);
        result = 31 * result + (this.offerNotificationsEnabled() ? 1 : 0);
        result = 31 * result + (this.otherNotificationsEnabled() ? 1 : 0);
        result = 31 * result + (this.webGui() != null ? this.webGui().hashCode() : 0);
        return result;
    }

    /**
     * Uses the fields directly, printing null for unset strings and true or false for the flags.
     */
    @Override
    public String toString() {
        return "UpdateUserRequest{" +
                "platform=" + platform +
                ", pushProvider=" + pushProvider +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", bannerInd=" + bannerInd +
                ", airmilesNumber=" + airmilesNumber +
                ", homeStore=" + homeStore +
                ", locale=" + locale +
                ", osVersion=" + osVersion +
                ", deviceName=" + deviceName +
                ", deviceId=" + deviceId +
                ", flyerNotificationsEnabled=" + flyerNotificationsEnabled +
                ", offerNotificationsEnabled=" + offerNotificationsEnabled +
                ", otherNotificationsEnabled=" + otherNotificationsEnabled +
                ", webGui=" + webGui +
                "}";
    }

    /**
     * No field is listed as required: the list stays empty, so this returns this without throwing.
     */
    @Nonnull
    public UpdateUserRequest validateNonnull() {
        List<String> nullFields = new ArrayList<String>();

        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }
        return this;
    }

    /**
     * Produces an independent instance through the copy constructor; since every field is a string
     * or boolean, the two objects share nothing that can be changed.
     */
    @Override
    @Nonnull
    public UpdateUserRequestImpl newCopy() {
        return new UpdateUserRequestImpl(this);
    }

    /**
     * Overwrites every field of this instance, including with null or false when the source has
     * those values, so nothing set earlier survives.
     */
    @Override
    public void copyFrom(@Nonnull UpdateUserRequest impl) {
        this.platform = impl.platform();
        this.pushProvider = impl.pushProvider();
        this.latitude = impl.latitude();
        this.longitude = impl.longitude();
        this.bannerInd = impl.bannerInd();
        this.airmilesNumber = impl.airmilesNumber();
        this.homeStore = impl.homeStore();
        this.locale = impl.locale();
        this.osVersion = impl.osVersion();
        this.deviceName = impl.deviceName();
        this.deviceId = impl.deviceId();
        this.flyerNotificationsEnabled = impl.flyerNotificationsEnabled();
        this.offerNotificationsEnabled = impl.offerNotificationsEnabled();
        this.otherNotificationsEnabled = impl.otherNotificationsEnabled();
        this.webGui = impl.webGui();
    }

    /**
     * Starts a builder over an empty instance.
     */
    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Starts a builder over a copy of copyFrom, so editing the builder leaves the source
     * untouched.
     */
    @Nonnull
    public static Builder builder(@Nonnull UpdateUserRequest copyFrom) {
        return new Builder(copyFrom);
    }

    /**
     * Sets no defaults; it returns this unchanged so build() can call it as its last step.
     */
    public UpdateUserRequestImpl applyDefaults() {
        return this;
    }

    /**
     * Wraps exactly one instance for its whole life; the chained setters below each write into it
     * and return the builder.
     */
    public static class Builder {
        private final UpdateUserRequestImpl instance;

        public Builder() {
            instance = new UpdateUserRequestImpl();
        }

        public Builder(@Nonnull UpdateUserRequest copyFrom) {
            instance = new UpdateUserRequestImpl(copyFrom);
        }

        public Builder platform(String platform) {
            this.instance.setPlatform(platform);
            return this;
        }

        public Builder pushProvider(String pushProvider) {
            this.instance.setPushProvider(pushProvider);
            return this;
        }

        public Builder latitude(String latitude) {
            this.instance.setLatitude(latitude);
            return this;
        }

        public Builder longitude(String longitude) {
            this.instance.setLongitude(longitude);
            return this;
        }

        public Builder bannerInd(String bannerInd) {
            this.instance.setBannerInd(bannerInd);
            return this;
        }

        public Builder airmilesNumber(String airmilesNumber) {
            this.instance.setAirmilesNumber(airmilesNumber);
            return this;
        }

        public Builder homeStore(String homeStore) {
            this.instance.setHomeStore(homeStore);
            return this;
        }

        public Builder locale(String locale) {
            this.instance.setLocale(locale);
            return this;
        }

        public Builder osVersion(String osVersion) {
            this.instance.setOsVersion(osVersion);
            return this;
        }

        public Builder deviceName(String deviceName) {
            this.instance.setDeviceName(deviceName);
            return this;
        }

        public Builder deviceId(String deviceId) {
            this.instance.setDeviceId(deviceId);
            return this;
        }

        /**
         * A flag that is never set stays false in the built object.
         */
        public Builder flyerNotificationsEnabled(boolean flyerNotificationsEnabled) {
            this.instance.setFlyerNotificationsEnabled(flyerNotificationsEnabled);
            return this;
        }

        public Builder offerNotificationsEnabled(boolean offerNotificationsEnabled) {
            this.instance.setOfferNotificationsEnabled(offerNotificationsEnabled);
            return this;
        }

        public Builder otherNotificationsEnabled(boolean otherNotificationsEnabled) {
            this.instance.setOtherNotificationsEnabled(otherNotificationsEnabled);
            return this;
        }

        public Builder webGui(String webGui) {
            this.instance.setWebGui(webGui);
            return this;
        }

        /**
         * Returns the wrapped instance itself, so every call yields the same object and later
         * builder calls keep changing it.
         */
        @Nonnull
        public UpdateUserRequestImpl build() {
            return instance.applyDefaults();
        }
    }

}
