/*
 * Holds a mutable data model of a user request: names, contact details, birth date, sex, zipcode,
 * a list of device records and a nested set of segment and account properties. Each of the three
 * types pairs plain getters and setters with a fluent Builder that writes into one shared instance
 * and returns it from build(). Copying runs through copyFrom, which the copy constructors and
 * newCopy both use; it gives the device list and the properties object new instances of their own
 * but keeps the same String values. equals and hashCode compare every field by value.
 */
package com.pelranex.model;

import com.mirego.scratch.core.SCRATCHStringUtils;
import com.mirego.scratch.model.SCRATCHModelNullFieldException;
import com.mirego.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Mutable implementation of CarmaUserRequest; its fields have package access, so classes in this
 * package can also write them directly without going through the setters.
 */
public class CarmaUserRequestImpl extends CarmaUserRequest implements SCRATCHMutableCopyable<CarmaUserRequest> {
    /**
     * Copy constructor: runs the empty constructor, then copyFrom, so a null model fails with a
     * NullPointerException on its first accessor call.
     */
    public CarmaUserRequestImpl(CarmaUserRequest model) {
        this();
        copyFrom(model);
    }

    public CarmaUserRequestImpl() {
    }

    /**
     * Every field starts as null until a setter, the builder or copyFrom assigns it.
     */
    String originalId;
    String listId;
    String firstName;
    String lastName;
    String emailAddress;
    String dateOfBirth;
    String sex;
    String zipcode;
    String mobileNumber;
    /**
     * Holds whatever list the caller passed to setDeviceInfo, with no copy made, so changes the
     * caller makes to that list later show through here.
     */
    List<DeviceInfo> deviceInfo;
    /**
     * Like deviceInfo, a value set through the setter is shared with the caller; only copyFrom
     * gives this object a Properties instance of its own.
     */
    Properties properties;


    @Override
    public String originalId() {
        return originalId;
    }

    @Override
    public String listId() {
        return listId;
    }

    @Override
    public String firstName() {
        return firstName;
    }

    @Override
    public String lastName() {
        return lastName;
    }

    @Override
    public String emailAddress() {
        return emailAddress;
    }

    @Override
    public String dateOfBirth() {
        return dateOfBirth;
    }

    @Override
    public String sex() {
        return sex;
    }

    @Override
    public String zipcode() {
        return zipcode;
    }

    @Override
    public String mobileNumber() {
        return mobileNumber;
    }

    @Override
    public List<DeviceInfo> deviceInfo() {
        return deviceInfo;
    }

    @Override
    public Properties properties() {
        return properties;
    }

    public void setOriginalId(String originalId) {
        this.originalId = originalId;
    }

    public void setListId(String listId) {
        this.listId = listId;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    /**
     * Keeps the given reference as is: a null list, an empty list and a list holding null elements
     * are all accepted.
     */
    public void setDeviceInfo(List<DeviceInfo> deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setProperties(Properties properties) {
        this.properties = properties;
    }

    /**
     * Value equality over all eleven fields, with two nulls counting as equal; the list is
     * compared with List.equals, so order and each element's equals decide the result.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass test means an instance of any other CarmaUserRequest implementation, or of
        // a subclass, never equals this one, even when every value matches.
        if (o == null || getClass() != o.getClass()) return false;

        CarmaUserRequest that = (CarmaUserRequest) o;

        // Each line applies the same null-safe pattern: if this side is null, the other must be
        // null too; otherwise String.equals decides. The first difference found returns false.
        if (originalId() != null ? !originalId().equals(that.originalId()) : that.originalId() != null) return false;
        if (listId() != null ? !listId().equals(that.listId()) : that.listId() != null) return false;
        if (firstName() != null ? !firstName().equals(that.firstName()) : that.firstName() != null) return false;
        if (lastName() != null ? !lastName().equals(that.lastName()) : that.lastName() != null) return false;
        if (emailAddress() != null ? !emailAddress().equals(that.emailAddress()) : that.emailAddress() != null)
            return false;
        if (dateOfBirth() != null ? !dateOfBirth().equals(that.dateOfBirth()) : that.dateOfBirth() != null)
            return false;
        if (sex() != null ? !sex().equals(that.sex()) : that.sex() != null) return false;
        if (zipcode() != null ? !zipcode().equals(that.zipcode()) : that.zipcode() != null) return false;
        if (mobileNumber() != null ? !mobileNumber().equals(that.mobileNumber()) : that.mobileNumber() != null)
            return false;
        if (deviceInfo() != null ? !deviceInfo().equals(that.deviceInfo()) : that.deviceInfo() != null) return false;
        // The last field decides the result directly, so two requests that get this far are equal
        // only if their properties objects are equal or both null.
        return properties() != null ? properties().equals(that.properties()) : that.properties() == null;

    }

    /**
     * Folds the field hashes in the same order equals checks them, using multiply-by-31-and-add. A
     * null field adds 0. With every field null the result stays 0. With only listId set to "a"
     * (hash 97), the result is 97 after the second step and is then multiplied by 31 nine more
     * times, wrapping silently on int overflow.
     */
    @Override
    public int hashCode() {
        int result = originalId() != null ? originalId().hashCode() : 0;
        result = 31 * result + (listId() != null ? listId().hashCode() : 0);
        result = 31 * result + (firstName() != null ? firstName().hashCode() : 0);
        result = 31 * result + (lastName() != null ? lastName().hashCode() : 0);
        result = 31 * result + (emailAddress() != null ? emailAddress().hashCode() : 0);
        result = 31 * result + (dateOfBirth() != null ? dateOfBirth().hashCode() : 0);
        result = 31 * result + (sex() != null ? sex().hashCode() : 0);
        result = 31 * result + (zipcode() != null ? zipcode().hashCode() : 0);
        result = 31 * result + (mobileNumber() != null ? mobileNumber().hashCode() : 0);
        result = 31 * result + (deviceInfo() != null ? deviceInfo().hashCode() : 0);
        result = 31 * result + (properties() != null ? properties().hashCode() : 0);
        return result;
    }

    /**
     * Reads the fields directly instead of through the accessors; string concatenation prints a
     * null field as the text null. The list and the properties object print through their own
     * toString.
     */
    @Override
    public String toString() {
        return "CarmaUserRequest{" +
                "originalId=" + originalId +
                ", listId=" + listId +
                ", firstName=" + firstName +
                ", lastName=" + lastName +
                ", emailAddress=" + emailAddress +
                ", dateOfBirth=" + dateOfBirth +
                ", sex=" + sex +
                ", zipcode=" + zipcode +
                ", mobileNumber=" + mobileNumber +
                ", deviceInfo=" + deviceInfo +
                ", properties=" + properties +
                '}';
    }

    @Nonnull
    public CarmaUserRequest validateNonnull() {
        List<String> nullFieldNames = new ArrayList<>();

        if (!nullFieldNames.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFieldNames, ", "));
        } else {
            return this;
        }
    }

    /**
     * Returns a new instance filled through copyFrom, so the copy's device list and properties can
     * be changed without affecting this object.
     */
    @Nonnull
    @Override
    public CarmaUserRequestImpl newCopy() {
        return new CarmaUserRequestImpl(this);
    }

    /**
     * Copies the list one level deeper than the references: a null source gives null, an empty
     * source gives a new empty list, and the order is kept.
     */
    private List<CarmaUserRequest.DeviceInfo> deepCopyDeviceInfoList(List<CarmaUserRequest.DeviceInfo> source) {
        if (source == null) {
            return null;
        }
        List<CarmaUserRequest.DeviceInfo> copy = new ArrayList<>();
        for (CarmaUserRequest.DeviceInfo element: source) {
            // A null element stays null, and every other element is rebuilt as a DeviceInfoImpl
            // through its copy constructor, whatever implementation the source used. So [x, null]
            // becomes [copy of x, null].
            copy.add(element == null ? null : new DeviceInfoImpl(element));
        }
        return copy;
    }

    /**
     * Overwrites every field of this object from model. Strings are shared, since they cannot
     * change, while the list and the properties object get new instances, so later changes to the
     * source's nested objects do not reach this one.
     */
    @Override
    public void copyFrom(@Nonnull CarmaUserRequest model) {
        this.originalId = model.originalId();
        this.listId = model.listId();
        this.firstName = model.firstName();
        this.lastName = model.lastName();
        this.emailAddress = model.emailAddress();
        this.dateOfBirth = model.dateOfBirth();
        this.sex = model.sex();
        this.zipcode = model.zipcode();
        this.mobileNumber = model.mobileNumber();
        // The list goes through deepCopyDeviceInfoList instead of a plain assignment, so the two
        // objects never share one list or its device records.
        this.deviceInfo = deepCopyDeviceInfoList(model.deviceInfo());
        // A non-null Properties is copied into a new PropertiesImpl, and null stays null.
        this.properties = model.properties() == null ? null : new PropertiesImpl(model.properties());
    }

    /**
     * Starts from an empty instance, with all strings and the list null and properties null.
     */
    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Starts from a copy of model made by the copy constructor, so builder calls never change
     * model itself.
     */
    @Nonnull
    public static Builder builder(@Nonnull CarmaUserRequest model) {
        return new Builder(model);
    }

    /**
     * Fluent builder over a single CarmaUserRequestImpl created in the constructor; each method
     * forwards to the matching setter and returns this, so calls can be chained in any order and a
     * later call for a field replaces an earlier one.
     */
    public static class Builder {
        /**
         * The one object every chained call writes to and that build() hands back.
         */
        private final CarmaUserRequestImpl instance;

        public Builder() {
            instance = new CarmaUserRequestImpl();
        }

        public Builder(@Nonnull CarmaUserRequest model) {
            instance = new CarmaUserRequestImpl(model);
        }

        public Builder originalId(String originalId) {
            instance.setOriginalId(originalId);
            return this;
        }

        public Builder listId(String listId) {
            instance.setListId(listId);
            return this;
        }

        public Builder firstName(String firstName) {
            instance.setFirstName(firstName);
            return this;
        }

        public Builder lastName(String lastName) {
            instance.setLastName(lastName);
            return this;
        }

        public Builder emailAddress(String emailAddress) {
            instance.setEmailAddress(emailAddress);
            return this;
        }

        public Builder dateOfBirth(String dateOfBirth) {
            instance.setDateOfBirth(dateOfBirth);
            return this;
        }

        public Builder sex(String sex) {
            instance.setSex(sex);
            return this;
        }

        public Builder zipcode(String zipcode) {
            instance.setZipcode(zipcode);
            return this;
        }

        public Builder mobileNumber(String mobileNumber) {
            instance.setMobileNumber(mobileNumber);
            return this;
        }

        /**
         * Stores the caller's list as is; a later addDeviceInfoElement call does not change it,
         * because that method builds a replacement list.
         */
        public Builder deviceInfo(List<CarmaUserRequest.DeviceInfo> deviceInfo) {
            instance.setDeviceInfo(deviceInfo);
            return this;
        }

        /**
         * Appends without touching the list already held: it copies the current elements into a
         * new ArrayList, adds the new one, and installs that copy. If the builder held [a], adding
         * b installs a new list [a, b] and leaves the old [a] as it was. Each call copies the
         * whole list, so n appends cost time that grows with n squared.
         */
        public Builder addDeviceInfoElement(@Nonnull CarmaUserRequest.DeviceInfo deviceInfo) {
                List<CarmaUserRequest.DeviceInfo> listCopy = new ArrayList<>();
                // A null list is treated as empty, so the first append on a fresh builder gives a
                // list of one element.
                if (instance.deviceInfo() != null) {
                    listCopy.addAll(instance.deviceInfo());
                }
                listCopy.add(deviceInfo);
                instance.setDeviceInfo(listCopy);
            return this;
        }

        public Builder properties(Properties properties) {
            instance.setProperties(properties);
            return this;
        }

        /**
         * Returns the builder's own instance after applyDefaults rather than a copy, so further
         * calls on the same builder also change the object already returned.
         */
        public @Nonnull CarmaUserRequestImpl build() {
            return instance.applyDefaults();
        }
    }

    /**
     * Called by build(); it sets no field and returns this object unchanged.
     */
    public CarmaUserRequestImpl applyDefaults() {
        return this;
    }

    /**
     * Mutable implementation of the device record, with the same getter, setter, copy and builder
     * structure as the outer class; it has no nested objects, so copyFrom copies only values.
     */
    public static class DeviceInfoImpl implements CarmaUserRequest.DeviceInfo, SCRATCHMutableCopyable<CarmaUserRequest.DeviceInfo> {
        String devicetoken;
        String manufacturer;
        String model;
        String osVersion;
        String appType;
        /**
         * A primitive, so it starts as false and, unlike the String fields, can never be null.
         */
        boolean sandboxToken;


        /**
         * Copy constructor through copyFrom; a null model throws a NullPointerException on its
         * first accessor call.
         */
        public DeviceInfoImpl(CarmaUserRequest.DeviceInfo model) {
            this();
            copyFrom(model);
        }

        public DeviceInfoImpl() {
        }

        @Override
        public String devicetoken() {
            return devicetoken;
        }

        @Override
        public String manufacturer() {
            return manufacturer;
        }

        @Override
        public String model() {
            return model;
        }

        @Override
        public String osVersion() {
            return osVersion;
        }

        @Override
        public String appType() {
            return appType;
        }

        @Override
        public boolean sandboxToken() {
            return sandboxToken;
        }

        public void setDevicetoken(String devicetoken) {
            this.devicetoken = devicetoken;
        }

        public void setManufacturer(String manufacturer) {
            this.manufacturer = manufacturer;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setOsVersion(String osVersion) {
            this.osVersion = osVersion;
        }

        public void setAppType(String appType) {
            this.appType = appType;
        }

        public void setSandboxToken(boolean sandboxToken) {
            this.sandboxToken = sandboxToken;
        }

        /**
         * Compares the five strings null-safely and then the boolean; the exact class check means
         * a device record from another implementation never matches.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            CarmaUserRequest.DeviceInfo that = (CarmaUserRequest.DeviceInfo) o;

            if (devicetoken() != null ? !devicetoken().equals(that.devicetoken()) : that.devicetoken() != null)
                return false;
            if (manufacturer() != null ? !manufacturer().equals(that.manufacturer()) : that.manufacturer() != null)
                return false;
            if (model() != null ? !model().equals(that.model()) : that.model() != null) return false;
            if (osVersion() != null ? !osVersion().equals(that.osVersion()) : that.osVersion() != null) return false;
            if (appType() != null ? !appType().equals(that.appType()) : that.appType() != null) return false;
            // The primitive flag is compared with == and decides the result once all the strings
            // have matched.
            return sandboxToken() == that.sandboxToken();

        }

        /**
         * Same 31-based fold as the outer class, with the flag adding 1 or 0 at the end. With all
         * strings null and sandboxToken true, the result is 0 after five steps and then 0 * 31 + 1
         * = 1.
         */
        @Override
        public int hashCode() {
            int result = devicetoken() != null ? devicetoken().hashCode() : 0;
            result = 31 * result + (manufacturer() != null ? manufacturer().hashCode() : 0);
            result = 31 * result + (model() != null ? model().hashCode() : 0);
            result = 31 * result + (osVersion() != null ? osVersion().hashCode() : 0);
            result = 31 * result + (appType() != null ? appType().hashCode() : 0);
            result = 31 * result + (sandboxToken() ? 1 : 0);
            return result;
        }

        @Override
        public String toString() {
            return "DeviceInfo{" +
                    "devicetoken=" + devicetoken +
                    ", manufacturer=" + manufacturer +
                    ", model=" + model +
                    ", osVersion=" + osVersion +
                    ", appType=" + appType +
                    ", sandboxToken=" + sandboxToken +
                    '}';
        }

        @Nonnull
        public CarmaUserRequest.DeviceInfo validateNonnull() {
            List<String> nullFieldNames = new ArrayList<>();

            if (!nullFieldNames.isEmpty()) {
                throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFieldNames, ", "));
            } else {
                return this;
            }
        }

        /**
         * A fresh copy; since every field is a String or a boolean, the copy shares no state that
         * could change.
         */
        @Nonnull
        @Override
        public DeviceInfoImpl newCopy() {
            return new DeviceInfoImpl(this);
        }

        /**
         * Copies all six values from model, including the flag, so a copy keeps false or true
         * exactly as the source has it.
         */
        @Override
        public void copyFrom(@Nonnull CarmaUserRequest.DeviceInfo model) {
            this.devicetoken = model.devicetoken();
            this.manufacturer = model.manufacturer();
            this.model = model.model();
            this.osVersion = model.osVersion();
            this.appType = model.appType();
            this.sandboxToken = model.sandboxToken();
        }

        @Nonnull
        public static Builder builder() {
            return new Builder();
        }

        @Nonnull
        public static Builder builder(@Nonnull CarmaUserRequest.DeviceInfo model) {
            return new Builder(model);
        }

        /**
         * Fluent builder over one DeviceInfoImpl; each setter call returns this, and the last
         * value given for a field wins.
         */
        public static class Builder {
            private final DeviceInfoImpl instance;

            public Builder() {
                instance = new DeviceInfoImpl();
            }

            public Builder(@Nonnull CarmaUserRequest.DeviceInfo model) {
                instance = new DeviceInfoImpl(model);
            }

            public Builder devicetoken(String devicetoken) {
                instance.setDevicetoken(devicetoken);
                return this;
            }

            public Builder manufacturer(String manufacturer) {
                instance.setManufacturer(manufacturer);
                return this;
            }

            public Builder model(String model) {
                instance.setModel(model);
                return this;
            }

            public Builder osVersion(String osVersion) {
                instance.setOsVersion(osVersion);
                return this;
            }

            public Builder appType(String appType) {
                instance.setAppType(appType);
                return this;
            }

            public Builder sandboxToken(boolean sandboxToken) {
                instance.setSandboxToken(sandboxToken);
                return this;
            }

            /**
             * Hands out the held instance itself, so later builder calls still change the returned
             * record.
             */
            public @Nonnull DeviceInfoImpl build() {
                return instance.applyDefaults();
            }
        }

        public DeviceInfoImpl applyDefaults() {
            return this;
        }
    }

    /**
     * Mutable implementation of the properties object: four boolean segment flags followed by
     * eight string fields, with the same copy and builder pattern as the device record.
     */
    public static class PropertiesImpl implements Properties, SCRATCHMutableCopyable<CarmaUserRequest.Properties> {
        /**
         * The four boolean flags default to false on a new instance, while the eight strings that
         * follow default to null.
         */
        boolean segmentFlyersActive;
        boolean segmentRecipesActive;
        boolean segmentOffersActive;
        boolean segmentStoreActive;
        String segmentNewsletterActive;
        String airMilesNumber;
        String favoriteStoreNumber;
        String accountType;
        String favoriteStoreName;
        String appLanguage;
        String diet;
        String dateOfLastAppUse;


        /**
         * Copy constructor through copyFrom; all twelve fields are plain values, so the new object
         * shares nothing that can change with model.
         */
        public PropertiesImpl(Properties model) {
            this();
            copyFrom(model);
        }

        public PropertiesImpl() {
        }

        @Override
        public boolean segmentFlyersActive() {
            return segmentFlyersActive;
        }

        @Override
        public boolean segmentRecipesActive() {
            return segmentRecipesActive;
        }

        @Override
        public boolean segmentOffersActive() {
            return segmentOffersActive;
        }

        @Override
        public boolean segmentStoreActive() {
            return segmentStoreActive;
        }

        @Override
        public String segmentNewsletterActive() {
            return segmentNewsletterActive;
        }

        @Override
        public String airMilesNumber() {
            return airMilesNumber;
        }

        @Override
        public String favoriteStoreNumber() {
            return favoriteStoreNumber;
        }

        @Override
        public String accountType() {
            return accountType;
        }

        @Override
        public String favoriteStoreName() {
            return favoriteStoreName;
        }

        @Override
        public String appLanguage() {
            return appLanguage;
        }

        @Override
        public String diet() {
            return diet;
        }

        @Override
        public String dateOfLastAppUse() {
            return dateOfLastAppUse;
        }

        public void setSegmentFlyersActive(boolean segmentFlyersActive) {
            this.segmentFlyersActive = segmentFlyersActive;
        }

        public void setSegmentRecipesActive(boolean segmentRecipesActive) {
            this.segmentRecipesActive = segmentRecipesActive;
        }

        public void setSegmentOffersActive(boolean segmentOffersActive) {
            this.segmentOffersActive = segmentOffersActive;
        }

        public void setSegmentStoreActive(boolean segmentStoreActive) {
            this.segmentStoreActive = segmentStoreActive;
        }

        public void setSegmentNewsletterActive(String segmentNewsletterActive) {
            this.segmentNewsletterActive = segmentNewsletterActive;
        }

        public void setAirMilesNumber(String airMilesNumber) {
            this.airMilesNumber = airMilesNumber;
        }

        public void setFavoriteStoreNumber(String favoriteStoreNumber) {
            this.favoriteStoreNumber = favoriteStoreNumber;
        }

        public void setAccountType(String accountType) {
            this.accountType = accountType;
        }

        public void setFavoriteStoreName(String favoriteStoreName) {
            this.favoriteStoreName = favoriteStoreName;
        }

        public void setAppLanguage(String appLanguage) {
            this.appLanguage = appLanguage;
        }

        public void setDiet(String diet) {
            this.diet = diet;
        }

        public void setDateOfLastAppUse(String dateOfLastAppUse) {
            this.dateOfLastAppUse = dateOfLastAppUse;
        }

        /**
         * Compares the four flags with != first, then the eight strings null-safely, returning
         * false at the first mismatch; the getClass check rules out any other Properties
         * implementation.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            Properties that = (Properties) o;

            if (segmentFlyersActive() != that.segmentFlyersActive()) return false;
            if (segmentRecipesActive() != that.segmentRecipesActive()) return false;
            if (segmentOffersActive() != that.segmentOffersActive()) return false;
            if (segmentStoreActive() != that.segmentStoreActive()) return false;
            if (segmentNewsletterActive() != null ? !segmentNewsletterActive().equals(that.segmentNewsletterActive()) : that.segmentNewsletterActive() != null)
                return false;
            if (airMilesNumber() != null ? !airMilesNumber().equals(that.airMilesNumber()) : that.airMilesNumber() != null)
                return false;
            if (favoriteStoreNumber() != null ? !favoriteStoreNumber().equals(that.favoriteStoreNumber()) : that.favoriteStoreNumber() != null)
                return false;
            if (accountType() != null ? !accountType().equals(that.accountType()) : that.accountType() != null)
                return false;
            if (favoriteStoreName() != null ? !favoriteStoreName().equals(that.favoriteStoreName()) : that.favoriteStoreName() != null)
                return false;
            if (appLanguage() != null ? !appLanguage().equals(that.appLanguage()) : that.appLanguage() != null)
                return false;
            if (diet() != null ? !diet().equals(that.diet()) : that.diet() != null) return false;
            // The last string decides the result directly, giving true only when both values are
            // null or equal.
            return dateOfLastAppUse() != null ? dateOfLastAppUse().equals(that.dateOfLastAppUse()) : that.dateOfLastAppUse() == null;

        }

        /**
         * Starts from the first flag as 1 or 0 and folds in the remaining fields with 31 as the
         * multiplier. With only the first two flags true, the result after two steps is 31 * 1 + 1
         * = 32, and every later step multiplies by 31 again, wrapping on int overflow.
         */
        @Override
        public int hashCode() {
            int result = (segmentFlyersActive() ? 1 : 0);
            result = 31 * result + (segmentRecipesActive() ? 1 : 0);
            result = 31 * result + (segmentOffersActive() ? 1 : 0);
            result = 31 * result + (segmentStoreActive() ? 1 : 0);
            result = 31 * result + (segmentNewsletterActive() != null ? segmentNewsletterActive().hashCode() : 0);
            result = 31 * result + (airMilesNumber() != null ? airMilesNumber().hashCode() : 0);
            result = 31 * result + (favoriteStoreNumber() != null ? favoriteStoreNumber().hashCode() : 0);
            result = 31 * result + (accountType() != null ? accountType().hashCode() : 0);
            result = 31 * result + (favoriteStoreName() != null ? favoriteStoreName().hashCode() : 0);
            result = 31 * result + (appLanguage() != null ? appLanguage().hashCode() : 0);
            result = 31 * result + (diet() != null ? diet().hashCode() : 0);
            result = 31 * result + (dateOfLastAppUse() != null ? dateOfLastAppUse().hashCode() : 0);
            return result;
        }

        /**
         * Prints the raw fields, so the flags show as true or false and null strings as the text
         * null.
         */
        @Override
        public String toString() {
            return "Properties{" +
                    "segmentFlyersActive=" + segmentFlyersActive +
                    ", segmentRecipesActive=" + segmentRecipesActive +
                    ", segmentOffersActive=" + segmentOffersActive +
                    ", segmentStoreActive=" + segmentStoreActive +
                    ", segmentNewsletterActive=" + segmentNewsletterActive +
                    ", airMilesNumber=" + airMilesNumber +
                    ", favoriteStoreNumber=" + favoriteStoreNumber +
                    ", accountType=" + accountType +
                    ", favoriteStoreName=" + favoriteStoreName +
                    ", appLanguage=" + appLanguage +
                    ", diet=" + diet +
                    ", dateOfLastAppUse=" + dateOfLastAppUse +
                    '}';
        }

        @Nonnull
        public Properties validateNonnull() {
            List<String> nullFieldNames = new ArrayList<>();

            if (!nullFieldNames.isEmpty()) {
                throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFieldNames, ", "));
            } else {
                return this;
            }
        }

        /**
         * Returns a new instance filled through the copy constructor; changing one afterwards
         * never affects the other.
         */
        @Nonnull
        @Override
        public PropertiesImpl newCopy() {
            return new PropertiesImpl(this);
        }

        /**
         * Assigns all twelve fields from model in the same order as the declarations; a null model
         * throws a NullPointerException on the first accessor call.
         */
        @Override
        public void copyFrom(@Nonnull Properties model) {
            this.segmentFlyersActive = model.segmentFlyersActive();
            this.segmentRecipesActive = model.segmentRecipesActive();
            this.segmentOffersActive = model.segmentOffersActive();
            this.segmentStoreActive = model.segmentStoreActive();
            this.segmentNewsletterActive = model.segmentNewsletterActive();
            this.airMilesNumber = model.airMilesNumber();
            this.favoriteStoreNumber = model.favoriteStoreNumber();
            this.accountType = model.accountType();
            this.favoriteStoreName = model.favoriteStoreName();
            this.appLanguage = model.appLanguage();
            this.diet = model.diet();
            this.dateOfLastAppUse = model.dateOfLastAppUse();
        }

        @Nonnull
        public static Builder builder() {
            return new Builder();
        }

        @Nonnull
        public static Builder builder(@Nonnull Properties model) {
            return new Builder(model);
        }

        /**
         * Fluent builder over one PropertiesImpl; flags left unset stay false and strings left
         * unset stay null in the built result.
         */
        public static class Builder {
            private final PropertiesImpl instance;

            public Builder() {
                instance = new PropertiesImpl();
            }

            public Builder(@Nonnull Properties model) {
                instance = new PropertiesImpl(model);
            }

            public Builder segmentFlyersActive(boolean segmentFlyersActive) {
                instance.setSegmentFlyersActive(segmentFlyersActive);
                return this;
            }

            public Builder segmentRecipesActive(boolean segmentRecipesActive) {
                instance.setSegmentRecipesActive(segmentRecipesActive);
                return this;
            }

            public Builder segmentOffersActive(boolean segmentOffersActive) {
                instance.setSegmentOffersActive(segmentOffersActive);
                return this;
            }

            public Builder segmentStoreActive(boolean segmentStoreActive) {
                instance.setSegmentStoreActive(segmentStoreActive);
                return this;
            }

            public Builder segmentNewsletterActive(String segmentNewsletterActive) {
                instance.setSegmentNewsletterActive(segmentNewsletterActive);
                return this;
            }

            public Builder airMilesNumber(String airMilesNumber) {
                instance.setAirMilesNumber(airMilesNumber);
                return this;
            }

            public Builder favoriteStoreNumber(String favoriteStoreNumber) {
                instance.setFavoriteStoreNumber(favoriteStoreNumber);
                return this;
            }

            public Builder accountType(String accountType) {
                instance.setAccountType(accountType);
                return this;
            }

            public Builder favoriteStoreName(String favoriteStoreName) {
                instance.setFavoriteStoreName(favoriteStoreName);
                return this;
            }

            public Builder appLanguage(String appLanguage) {
                instance.setAppLanguage(appLanguage);
                return this;
            }

            public Builder diet(String diet) {
                instance.setDiet(diet);
                return this;
            }

            public Builder dateOfLastAppUse(String dateOfLastAppUse) {
                instance.setDateOfLastAppUse(dateOfLastAppUse);
                return this;
            }

            /**
             * Like the other builders, returns its held instance after applyDefaults, which here
             * also returns that same object.
             */
            public @Nonnull PropertiesImpl build() {
                return instance.applyDefaults();
            }
        }

        /**
         * Sets no field and returns this, so build() passes the instance through unchanged.
         */
        public PropertiesImpl applyDefaults() {
            return this;
        }
    }
}
