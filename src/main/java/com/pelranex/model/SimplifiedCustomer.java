/*
 * A read-only view of the profile fields sent in an update, all of them strings, plus a nested bag
 * for the substitution preference.
 */
package com.pelranex.model;

/**
 * The editable part of a customer, sent to update the profile.
 */
public interface SimplifiedCustomer {
    String email();
    String firstName();
    String lastName();
    String cellNumber();
    String phoneNumber();
    String phoneExtension();
    String faxNumber();
    String faxExtension();
    String phoneNumberWork();
    String phoneExtensionWork();
    String accountType();
    String postalCode();
    /**
     * In JSON this value travels inside the propertyBag object, not at the top level.
     */
    String lastConnectionStoreNumber();
    String gender();
    String fidelityCardNumber();
    String birthday();
    String username();
    String diets();
    PropertyBag propertyBag();

    interface PropertyBag {
        String defaultSubstitutionPreference();
    }
}
