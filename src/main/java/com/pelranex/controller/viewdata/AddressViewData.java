package com.pelranex.controller.viewdata;

import java.io.Serializable;

/**
 * An address of the user's address book. Serializable because the edit screen receives it as a
 * fragment argument.
 */
public interface AddressViewData extends Serializable {
    String getName();

    String getFirstName();

    String getLastName();

    String getLine1();

    String getCity();

    String getPostalCode();

    String getRegionCode();

    String getCountryCode();

    String getPhoneNumber();

    String getPhoneExtension();

    boolean isPreferredBilling();

    boolean isPreferredShipping();

    /**
     * A copy holding the same values (and the same address identity), to be changed and saved.
     */
    EditableAddressViewData editableCopy();
}
