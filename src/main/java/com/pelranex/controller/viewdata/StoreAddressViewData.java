/*
 * Location and contact details of a store: place name, street, city and postal code, latitude and
 * longitude as doubles, phone number and email.
 */
package com.pelranex.controller.viewdata;

public interface StoreAddressViewData {

    String getPlaceName();

    String getStreet();

    double getLatitude();

    double getLongitude();

    String getCity();

    String getPostalCode();

    String getPhoneNumber();

    String getEmail();

}
