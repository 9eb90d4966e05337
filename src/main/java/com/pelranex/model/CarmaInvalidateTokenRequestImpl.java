/*
 * Holds a mutable request value made of an original id, a list id and a list of device entries,
 * each entry pairing a device token with an invalidation type. Objects are filled either through
 * setters or through the nested Builder classes, whose build returns the very instance they have
 * been mutating. The copy constructor, newCopy and the source-taking Builder all route to
 * copyFrom, which for the outer class rebuilds the device list element by element so the copy
 * shares no DeviceInfo objects with the source. Equality and hashing compare fields by value and
 * require the exact same runtime class.
 */
package com.pelranex.model;

import com.mirego.scratch.core.SCRATCHStringUtils;
import com.mirego.scratch.model.SCRATCHModelNullFieldException;
import com.mirego.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Fields are package-private and may each be null; nothing in the class requires any of them to be
 * set.
 */
public class CarmaInvalidateTokenRequestImpl implements CarmaInvalidateTokenRequest, SCRATCHMutableCopyable<CarmaInvalidateTokenRequest> {

    String originalId;
    String listId;
    List<DeviceInfo> deviceInfo;

    public CarmaInvalidateTokenRequestImpl() {
    }

    /**
     * Starts empty and then copies from source, so source must not be null because copyFrom reads
     * from it right away.
     */
    public CarmaInvalidateTokenRequestImpl(CarmaInvalidateTokenRequest source) {
        this();
        copyFrom(source);
    }

    @Override
    public String originalId() {
        return originalId;
    }

    @Override
    public String listId() {
        return listId;
    }

    @Override
    public List<DeviceInfo> deviceInfo() {
        // Returns the stored list reference itself, so a caller who changes that list changes this
        // request too.
        return deviceInfo;
    }

    public void setOriginalId(String originalId) {
        this.originalId = originalId;
    }

    public void setListId(String listId) {
        this.listId = listId;
    }

    public void setDeviceInfo(List<DeviceInfo> deviceInfo) {
        // Stores the given list without copying, so the caller and this object share it, unlike
        // copyFrom, which builds a new list.
        this.deviceInfo = deviceInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Because this compares getClass rather than using instanceof, an instance of any other
        // CarmaInvalidateTokenRequest implementation is never equal to this one, even with
        // identical fields, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        CarmaInvalidateTokenRequest that = (CarmaInvalidateTokenRequest)o;

        // Each field test treats two nulls as equal and a null against a non-null as different.
        // The device list check relies on List.equals, so both element order and each element's
        // equals matter.
        if (originalId() != null ? !originalId().equals(that.originalId()) : that.originalId() != null) {
            return false;
        }
        if (listId() != null ? !listId().equals(that.listId()) : that.listId() != null) {
            return false;
        }
        if (deviceInfo() != null ? !deviceInfo().equals(that.deviceInfo()) : that.deviceInfo() != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the three fields with multiplier 31, counting null as 0 and wrapping on int
        // overflow. For example, with only originalId set to a string of hash h, the result is
        // h*961, because each of the two later steps multiplies by 31 and adds 0.
        int result = 0;
        result = 31 * result + (originalId() != null ? originalId().hashCode() : 0);
        result = 31 * result + (listId() != null ? listId().hashCode() : 0);
        result = 31 * result + (deviceInfo() != null ? deviceInfo().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CarmaInvalidateTokenRequest{originalId=" + originalId + ", listId=" + listId + ", deviceInfo=" + deviceInfo + '}';
    }

    @Nonnull
    public CarmaInvalidateTokenRequest validateNonnull() {
        List<String> nullFields = new ArrayList<String>();
        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }
        return this;
    }

    @Override
    @Nonnull
    public CarmaInvalidateTokenRequestImpl newCopy() {
        // Goes through the copy constructor, so the returned object gets a fresh device list and
        // fresh DeviceInfoImpl elements.
        return new CarmaInvalidateTokenRequestImpl(this);
    }

    /**
     * Returns null for a null source. Otherwise it returns a new ArrayList with the same order, in
     * which each non-null element is replaced by a new DeviceInfoImpl built from it and each null
     * element stays null. Elements of any DeviceInfo implementation come out as DeviceInfoImpl.
     */
    private List<DeviceInfo> deepCopyDeviceInfoList(List<DeviceInfo> listSource) {
        if (listSource == null) {
            return null;
        } else {
            List<DeviceInfo> listCopy = new ArrayList<DeviceInfo>();
            for (DeviceInfo currentElement : listSource) {
                DeviceInfo copiedElement = currentElement == null ? null : new DeviceInfoImpl(currentElement);
                listCopy.add(copiedElement);
            }
            return listCopy;
        }
    }

    @Override
    public void copyFrom(@Nonnull CarmaInvalidateTokenRequest source) {
        // The id strings are assigned directly since strings are immutable; only the list needs a
        // deep copy to keep the two objects independent.
        originalId = source.originalId();
        listId = source.listId();
        deviceInfo = deepCopyDeviceInfoList(source.deviceInfo());
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull CarmaInvalidateTokenRequest source) {
        return new Builder(source);
    }

    /**
     * Has no defaults to fill in and returns the same instance; both build methods return its
     * result.
     */
    public CarmaInvalidateTokenRequestImpl applyDefaults() {
        return this;
    }

    /**
     * Device entry whose copy is shallow, since both of its fields are strings.
     */
    public static class DeviceInfoImpl implements CarmaInvalidateTokenRequest.DeviceInfo, SCRATCHMutableCopyable<CarmaInvalidateTokenRequest.DeviceInfo> {

        String deviceToken;
        String invalidationType;

        public DeviceInfoImpl() {
        }

        public DeviceInfoImpl(CarmaInvalidateTokenRequest.DeviceInfo source) {
            this();
            copyFrom(source);
        }

        @Override
        public String deviceToken() {
            return deviceToken;
        }

        @Override
        public String invalidationType() {
            return invalidationType;
        }

        public void setDeviceToken(String deviceToken) {
            this.deviceToken = deviceToken;
        }

        public void setInvalidationType(String invalidationType) {
            this.invalidationType = invalidationType;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            CarmaInvalidateTokenRequest.DeviceInfo that = (CarmaInvalidateTokenRequest.DeviceInfo)o;

            if (deviceToken() != null ? !deviceToken().equals(that.deviceToken()) : that.deviceToken() != null) {
                return false;
            }
            if (invalidationType() != null ? !invalidationType().equals(that.invalidationType()) : that.invalidationType() != null) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            int result = 0;
            result = 31 * result + (deviceToken() != null ? deviceToken().hashCode() : 0);
            result = 31 * result + (invalidationType() != null ? invalidationType().hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "DeviceInfo{deviceToken=" + deviceToken + ", invalidationType=" + invalidationType + '}';
        }

        @Nonnull
        public CarmaInvalidateTokenRequest.DeviceInfo validateNonnull() {
            List<String> nullFields = new ArrayList<String>();
            if (!nullFields.isEmpty()) {
                throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
            }
            return this;
        }

        @Override
        @Nonnull
        public DeviceInfoImpl newCopy() {
            return new DeviceInfoImpl(this);
        }

        @Override
        public void copyFrom(@Nonnull CarmaInvalidateTokenRequest.DeviceInfo source) {
            deviceToken = source.deviceToken();
            invalidationType = source.invalidationType();
        }

        @Nonnull
        public static Builder builder() {
            return new Builder();
        }

        @Nonnull
        public static Builder builder(@Nonnull CarmaInvalidateTokenRequest.DeviceInfo source) {
            return new Builder(source);
        }

        public DeviceInfoImpl applyDefaults() {
            return this;
        }

        public static class Builder {
            private final DeviceInfoImpl instance;

            public Builder() {
                this.instance = new DeviceInfoImpl();
            }

            public Builder(@Nonnull CarmaInvalidateTokenRequest.DeviceInfo source) {
                this.instance = new DeviceInfoImpl(source);
            }

            public Builder deviceToken(String deviceToken) {
                this.instance.setDeviceToken(deviceToken);
                return this;
            }

            public Builder invalidationType(String invalidationType) {
                this.instance.setInvalidationType(invalidationType);
                return this;
            }

            @Nonnull
            public DeviceInfoImpl build() {
                // Returns the held instance rather than a copy, so setters called on this builder
                // after build still change the entry already returned.
                return this.instance.applyDefaults();
            }
        }
    }

    public static class Builder {
        private final CarmaInvalidateTokenRequestImpl instance;

        public Builder() {
            this.instance = new CarmaInvalidateTokenRequestImpl();
        }

        /**
         * Starts from a copy of source, so the builder never changes the source object itself.
         */
        public Builder(@Nonnull CarmaInvalidateTokenRequest source) {
            this.instance = new CarmaInvalidateTokenRequestImpl(source);
        }

        public Builder originalId(String originalId) {
            this.instance.setOriginalId(originalId);
            return this;
        }

        public Builder listId(String listId) {
            this.instance.setListId(listId);
            return this;
        }

        /**
         * Stores the caller's list as is; a later addDeviceInfoElement replaces it with a new list
         * rather than writing into it.
         */
        public Builder deviceInfo(List<DeviceInfo> deviceInfo) {
            this.instance.setDeviceInfo(deviceInfo);
            return this;
        }

        public Builder addDeviceInfoElement(@Nonnull DeviceInfo deviceInfoElement) {
            // Builds a new list on each call: it copies any current entries, appends the element
            // and swaps the new list in, so a list handed to deviceInfo, which could be shared or
            // unmodifiable, is never written to. Adding n elements one at a time copies
            // 0+1+...+(n-1) entries in total.
            List<DeviceInfo> deviceInfoList = new ArrayList<DeviceInfo>();
            if (this.instance.deviceInfo() != null) {
                deviceInfoList.addAll(this.instance.deviceInfo());
            }
            deviceInfoList.add(deviceInfoElement);
            this.instance.setDeviceInfo(deviceInfoList);
            return this;
        }

        @Nonnull
        public CarmaInvalidateTokenRequestImpl build() {
            // Returns the held request itself, so later builder calls change the object already
            // returned, and a second build returns that same object.
            return this.instance.applyDefaults();
        }
    }
}
