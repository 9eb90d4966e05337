/*
 * Mutable holder behind the StoreDetailOverture interface. Each getter returns a package-access
 * field. StoreDetailOvertureMapper fills those fields through setters, or directly for
 * LocationImpl. The nested PropertyBagImpl and LocationImpl follow the same pattern for the
 * store's property bag and location.
 */
package com.pelranex.model.overture;

import com.pelranex.model.LocalizableString;

/**
 * Implementation of {@link StoreDetailOverture}
 */
public class StoreDetailOvertureImpl implements StoreDetailOverture {
    /**
     * Package access lets code in this package assign these fields directly; from elsewhere only
     * the setters below can change them.
     */
    String id;
    String number;
    String name;
    /**
     * No setter exists for displayName, and the mapper never assigns it, so mapped stores return
     * null here.
     */
    LocalizableString displayName;
    String email;
    String phoneNumber;
    String scopeId;
    PropertyBag propertyBag;
    Location location;
    /**
     * fulfillmentLocation and the three schedules have no setters either and are never assigned by
     * the mapper, so they stay null on mapped stores.
     */
    FulfillmentLocation fulfillmentLocation;
    StoreSchedule storeSchedule;
    StoreSchedule pickUpSchedule;
    StoreSchedule deliverySchedule;

    @Override
    public String id() {
        return this.id;
    }

    @Override
    public String number() {
        return this.number;
    }

    @Override
    public String name() {
        return this.name;
    }

    @Override
    public LocalizableString displayName() {
        return this.displayName;
    }

    @Override
    public String email() {
        return this.email;
    }

    @Override
    public String phoneNumber() {
        return this.phoneNumber;
    }

    @Override
    public String scopeId() {
        return this.scopeId;
    }

    @Override
    public PropertyBag propertyBag() {
        return this.propertyBag;
    }

    @Override
    public Location location() {
        return this.location;
    }

    @Override
    public FulfillmentLocation fulfillmentLocation() {
        return this.fulfillmentLocation;
    }

    @Override
    public StoreSchedule storeSchedule() {
        return this.storeSchedule;
    }

    @Override
    public StoreSchedule pickUpSchedule() {
        return this.pickUpSchedule;
    }

    @Override
    public StoreSchedule deliverySchedule() {
        return this.deliverySchedule;
    }

    /**
     * Setters do no checking and store null as given, which is what the mapper passes for fields
     * that getNullableString reads as absent.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setScopeId(String scopeId) {
        this.scopeId = scopeId;
    }

    public void setPropertyBag(PropertyBag propertyBag) {
        this.propertyBag = propertyBag;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    /**
     * Prints only id, number, name and scopeId. Email, phone, property bag and location are left
     * out of this text.
     */
    @Override
    public String toString() {
        return "StoreDetailOverture{" +
               "id=" + this.id +
               ", number=" + this.number +
               ", name=" + this.name +
               ", scopeId=" + this.scopeId +
               '}';
    }

    /**
     * Implementation of {@link StoreDetailOverture.PropertyBag}
     */
    public static class PropertyBagImpl implements PropertyBag {
        /**
         * Set through setClientNumber by PropertyBagMapper, and may be null.
         */
        String clientNumber;

        @Override
        public String clientNumber() {
            return this.clientNumber;
        }

        public void setClientNumber(String clientNumber) {
            this.clientNumber = clientNumber;
        }
    }

    /**
     * Implementation of {@link StoreDetailOverture.Location}
     */
    public static class LocationImpl implements Location {
        /**
         * LocationImpl has no setters; LocationMapper in this package assigns these fields
         * directly.
         */
        String address;
        String city;
        String province;
        String postalCode;
        /**
         * Primitive doubles with no null state, holding what getDouble returned for the location
         * object. Per the interface, the values are in degrees.
         */
        double latitude;
        double longitude;

        @Override
        public String address() {
            return this.address;
        }

        @Override
        public String city() {
            return this.city;
        }

        @Override
        public String province() {
            return this.province;
        }

        @Override
        public String postalCode() {
            return this.postalCode;
        }

        @Override
        public double latitude() {
            return this.latitude;
        }

        @Override
        public double longitude() {
            return this.longitude;
        }
    }
}
