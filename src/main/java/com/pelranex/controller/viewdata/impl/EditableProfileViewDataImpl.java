/*
 * Edits a profile on a Profile instance built from a ProfileViewDataImpl's profile, forwards each
 * setter to it and exposes the result through getEditedProfile. Names are trimmed and the card
 * number loses its spaces before storage. The card check runs in the setter and is cached in
 * cardNumberValid, while the name and postal-code checks read editedProfile on each call. isValid
 * combines the name, postal-code and card checks.
 */
package com.pelranex.controller.viewdata.impl;

import com.mirego.scratch.core.SCRATCHStringUtils;
import com.pelranex.context.iga.Profile;
import com.pelranex.controller.viewdata.EditableProfileViewData;
import com.pelranex.controller.viewdata.ProfileViewData;
import com.pelranex.model.mealplanner.recipe.Diet;
import com.pelranex.service.DateFormatter;
import com.pelranex.util.AirMilesUtil;

public class EditableProfileViewDataImpl extends InjectableViewData implements EditableProfileViewData
{
    /**
     * Target of every setter; callers read the edited values back through getEditedProfile.
     */
    private final Profile editedProfile;

    /**
     * Declared transient, so it is left out if the object is serialized.
     */
    transient DateFormatter dateFormatter;

    /**
     * Result of the last card check, set by setAirMilesCardNumber. It starts true, so a profile
     * whose card was never edited passes.
     */
    private boolean cardNumberValid = true;

    public EditableProfileViewDataImpl(ProfileViewDataImpl source)
    {
        // Edits go to this new Profile. source.profile is read directly, so source must be
        // non-null.
        editedProfile = new Profile(source.profile);
    }

    @Override
    public void setLastName(String lastName)
    {
        // Trimmed before storage, so lastName must be non-null. A name of only spaces becomes ""
        // and then fails isLastNameValid.
        editedProfile.setLastName(lastName.trim());
    }

    @Override
    public void setFirstName(String firstName)
    {
        editedProfile.setFirstName(firstName.trim());
    }

    @Override
    public void setEmail(String email)
    {
        // Email, postal code and the phone fields are stored as given, with no trimming or
        // validation at this point.
        editedProfile.setEmail(email);
    }

    @Override
    public void setPostalCode(String postalCode)
    {
        editedProfile.setPostalCode(postalCode);
    }

    @Override
    public void setCellNumber(String cellNumber)
    {
        editedProfile.setCellNumber(cellNumber);
    }

    @Override
    public void setHomeNumber(String homeNumber)
    {
        editedProfile.setHomeNumber(homeNumber);
    }

    @Override
    public void setHomeNumberExtension(String homeNumberExtension)
    {
        editedProfile.setHomeNumberExtension(homeNumberExtension);
    }

    @Override
    public void setFaxNumber(String faxNumber) {
        editedProfile.setFaxNumber(faxNumber);
    }

    @Override
    public void setFaxNumberExtension(String faxNumberExtension)
    {
        editedProfile.setFaxNumberExtension(faxNumberExtension);
    }

    @Override
    public void setOfficeNumber(String officeNumber) {
        editedProfile.setOfficeNumber(officeNumber);
    }

    @Override
    public void setOfficeNumberExtension(String officeNumberExtension)
    {
        editedProfile.setOfficeNumberExtension(officeNumberExtension);
    }

    @Override
    public void setAirMilesCardNumber(String cardNumber)
    {
        // Spaces are removed first; for example, "12 34" is stored as "1234".
        this.editedProfile.setAirMilesCardNumber(sanitizeNumber(cardNumber));
        // The raw argument decides the empty case: null or "" marks the card valid, and anything
        // else has its space-free stored value checked. An input of only spaces is checked as "",
        // but isCardNumberValid still passes because the stored number is empty.
        if (SCRATCHStringUtils.isNullOrEmpty(cardNumber))
        {
            cardNumberValid = true;
        }
        else
        {
            cardNumberValid = AirMilesUtil.isValidCardNumber(editedProfile.getAirMilesCardNumber());
        }
    }

    private String sanitizeNumber(String value)
    {
        // Only plain spaces are removed, and null passes through as null.
        return (value == null) ? null : value.replace(" ", "");
    }

    @Override
    public void setPreferredSubstitutionOption(String preferredSubstitutionOption)
    {
        editedProfile.setPreferredSubstitutionOption(preferredSubstitutionOption);
    }

    @Override
    public void setDiet(Diet diet) {
        editedProfile.setDiet(diet);
    }

    @Override
    public void setAccountType(ProfileViewData.AccountType accountType)
    {
        String type;
        // Maps each listed constant to the string stored on Profile, and any constant not listed
        // falls to default and stores null. A null accountType throws NullPointerException at the
        // switch.
        switch (accountType)
        {
            case PERSONAL:
                type = "Personal";
                break;
            case BUSINESS:
                type = "Business";
                break;
            case UNKNOWN:
                type = "Unknown";
                break;
            default:
                type = null;
                break;
        }

        editedProfile.setAccountType(type);
    }

    @Override
    public boolean isValid()
    {
        // All four must hold; they are checked in order and stop at the first failure.
        return isFirstNameValid()
                && isLastNameValid()
                && isPostalCodeValid()
                && isCardNumberValid();
    }

    @Override
    public boolean isFirstNameValid()
    {
        // Fails only on null or empty; a name set through setFirstName is already trimmed, so "
        // " arrives as "" and fails.
        return (editedProfile.getFirstName() != null && !editedProfile.getFirstName().isEmpty());
    }

    @Override
    public boolean isLastNameValid()
    {
        return (editedProfile.getLastName() != null && !editedProfile.getLastName().isEmpty());
    }

    @Override
    public boolean isPostalCodeValid()
    {
        // A null or empty postal code is accepted, so the field is optional.
        if (editedProfile.getPostalCode() != null && !editedProfile.getPostalCode().isEmpty())
        {
            // The value is uppercased first, so "a1b 2c3" is tested as "A1B 2C3" and matches the
            // pattern letter, digit, letter, one optional space, digit, letter, digit. The
            // lookahead rejects D, F, I, O, Q or U anywhere, and the first letter must be A to V,
            // X or Y, so "W1B 2C3" fails.
            return editedProfile.getPostalCode().toUpperCase().matches("^(?!.*[DFIOQU])[A-VXY][0-9][A-Z] ?[0-9][A-Z][0-9]$");
        }
        else
        {
            return true;
        }
    }

    @Override
    public boolean isCardNumberValid()
    {
        // An empty stored number is always valid. Otherwise the result cached by the setter is
        // used, which reflects the value passed in the last setAirMilesCardNumber call.
        return SCRATCHStringUtils.isNullOrEmpty(editedProfile.getAirMilesCardNumber())
                || (cardNumberValid );
    }

    /**
     * Returns the live instance held in the field, so later setter calls change what the caller
     * holds.
     */
    public Profile getEditedProfile()
    {
        return editedProfile;
    }
}
