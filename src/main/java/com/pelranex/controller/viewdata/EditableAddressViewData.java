package com.pelranex.controller.viewdata;

/**
 * The address form, written through setters and then saved through the address book controller.
 */
public interface EditableAddressViewData {
    void setName(String name);

    void setFirstName(String firstName);

    void setLastName(String lastName);

    void setLine1(String line1);

    void setCity(String city);

    void setPostalCode(String postalCode);

    void setRegionCode(String regionCode);

    void setCountryCode(String countryCode);

    void setPhoneNumber(String phoneNumber);

    void setPhoneExtension(String phoneExtension);

    void setIsPreferredBilling(boolean isPreferredBilling);

    void setIsPreferredShipping(boolean isPreferredShipping);

    /**
     * True when every field below is valid.
     */
    boolean isValid();

    boolean isAddressNameValid();

    boolean isFirstNameValid();

    boolean isLastNameValid();

    boolean isLine1Valid();

    boolean isCityValid();

    boolean isPostalCodeValid();

    boolean isRegionCodeValid();

    boolean isCountryCodeValid();

    boolean isPhoneNumberValid();
}
