package com.pelranex.model.overture;

import com.pelranex.model.LocalizableString;

/**
 * A store as described by the commerce API.
 */
public interface StoreDetailOverture {
    String id();

    /**
     * The banner's store number, e.g. "8000"; the key of /api/stores/{number}.
     */
    String number();

    String name();

    LocalizableString displayName();

    String email();

    String phoneNumber();

    String scopeId();

    PropertyBag propertyBag();

    Location location();

    FulfillmentLocation fulfillmentLocation();

    StoreSchedule storeSchedule();

    StoreSchedule pickUpSchedule();

    StoreSchedule deliverySchedule();

    interface PropertyBag {
        String clientNumber();
    }

    /**
     * Where the store stands: its street address, city and postal code, and its coordinates in degrees.
     */
    interface Location {
        String address();

        String city();

        /**
         * The province's code, e.g. "QC".
         */
        String province();

        String postalCode();

        double latitude();

        double longitude();
    }

    interface FulfillmentLocation {
    }

    interface StoreSchedule {
    }
}
