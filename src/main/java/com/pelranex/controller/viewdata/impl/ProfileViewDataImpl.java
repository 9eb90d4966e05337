/*
 * Answers each profile question by asking the wrapped Profile at call time, so nothing is cached
 * and every getter reflects the profile as it is then. Only accountType does work of its own,
 * scanning the AccountType values for a match. createEditableProfileViewData hands this object
 * itself to a new editable view.
 */
package com.pelranex.controller.viewdata.impl;

import com.pelranex.context.iga.Profile;
import com.pelranex.controller.viewdata.EditableProfileViewData;
import com.pelranex.controller.viewdata.ProfileViewData;

/**
 * Read-only view over a profile. Edits are made on a copy through createEditableProfileViewData.
 */
public class ProfileViewDataImpl implements ProfileViewData {
    /**
     * Package-private, so other classes in this package can reach the wrapped profile directly.
     */
    final Profile profile;

    public ProfileViewDataImpl(Profile profile) {
        this.profile = profile;
    }

    @Override
    public String email() {
        return profile.getEmail();
    }

    @Override
    public String firstName() {
        return profile.getFirstName();
    }

    @Override
    public String lastName() {
        return profile.getLastName();
    }

    @Override
    public String postalCode() {
        return profile.getPostalCode();
    }

    @Override
    public String cellNumber() {
        return profile.getCellNumber();
    }

    @Override
    public String faxNumber() {
        return profile.getFaxNumber();
    }

    @Override
    public String faxNumberExtension() {
        return profile.getFaxNumberExtension();
    }

    @Override
    public String homeNumber() {
        return profile.getHomeNumber();
    }

    @Override
    public String homeNumberExtension() {
        return profile.getHomeNumberExtension();
    }

    @Override
    public String officeNumber() {
        return profile.getOfficeNumber();
    }

    @Override
    public String officeNumberExtension() {
        return profile.getOfficeNumberExtension();
    }

    @Override
    public String favoriteStoreName() {
        return profile.getFavoriteStoreName();
    }

    @Override
    public String airMilesCardNumber() {
        return profile.getAirMilesCardNumber();
    }

    /**
     * The stored string matched against each type's toString(); null or any other value gives
     * null.
     */
    @Override
    public AccountType accountType() {
        // Returns the first type whose toString() equals the stored text; the profile's value is
        // read again on each pass of the loop.
        for (AccountType type : AccountType.values()) {
            if (type.toString().equals(profile.getAccountType())) {
                return type;
            }
        }
        return null;
    }

    @Override
    public EditableProfileViewData createEditableProfileViewData() {
        // A new editable view on each call, built from this object.
        return new EditableProfileViewDataImpl(this);
    }
}
