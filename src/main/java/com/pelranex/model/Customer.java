/*
 * Read-only view of a customer account: seventeen string fields plus a nested PropertyBag that
 * holds the last connection store number and the default substitution preference. Values are
 * exposed only through accessors.
 */
package com.pelranex.model;

/**
 * A customer account as the commerce API returns it.
 */
public interface Customer {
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
    String gender();
    String fidelityCardNumber();
    String birthday();
    String username();
    String diets();
    PropertyBag propertyBag();

    interface PropertyBag {
        String lastConnectionStoreNumber();
        String defaultSubstitutionPreference();
    }
}
