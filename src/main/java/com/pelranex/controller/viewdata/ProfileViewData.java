/*
 * Exposes the customer's profile as string accessors plus an account type. Because the interface
 * extends Serializable, an implementation and every value it holds must be serializable for
 * serialization to succeed.
 */
package com.pelranex.controller.viewdata;

import java.io.Serializable;

/**
 * Read-only view of the customer's profile; edits go through createEditableProfileViewData.
 */
public interface ProfileViewData extends Serializable {
    String email();

    String firstName();

    String lastName();

    String postalCode();

    String cellNumber();

    String faxNumber();

    String faxNumberExtension();

    String homeNumber();

    String homeNumberExtension();

    String officeNumber();

    String officeNumberExtension();

    String favoriteStoreName();

    String airMilesCardNumber();

    AccountType accountType();

    EditableProfileViewData createEditableProfileViewData();

    /**
     * toString gives the value stored on the profile, e.g. "Personal".
     */
    enum AccountType {
        /**
         * Each constant carries the exact text that toString returns, with the first letter
         * capitalized, so code comparing strings must match that case.
         */
        PERSONAL("Personal"),
        BUSINESS("Business"),
        UNKNOWN("Unknown");

        private final String value;

        AccountType(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    enum Gender {
    }
}
