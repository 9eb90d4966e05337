/*
 * Write-only profile form. It has setters for names, email, postal code, several phone numbers
 * with their extensions, a card number, account type, a preferred substitution and a diet.
 * Validation covers only first name, last name, card number and postal code, plus the overall
 * isValid result.
 */
package com.pelranex.controller.viewdata;

import com.pelranex.model.mealplanner.recipe.Diet;

public interface EditableProfileViewData {
    void setFirstName(String firstName);

    void setLastName(String lastName);

    void setEmail(String email);

    void setCellNumber(String cellNumber);

    void setAirMilesCardNumber(String airMilesCardNumber);

    void setPostalCode(String postalCode);

    void setOfficeNumber(String officeNumber);

    void setFaxNumber(String faxNumber);

    void setHomeNumber(String homeNumber);

    /**
     * Each extension is set separately from its phone number.
     */
    void setOfficeNumberExtension(String officeNumberExtension);

    void setHomeNumberExtension(String homeNumberExtension);

    void setFaxNumberExtension(String faxNumberExtension);

    void setAccountType(ProfileViewData.AccountType accountType);

    void setPreferredSubstitutionOption(String preferredSubstitution);

    void setDiet(Diet diet);

    boolean isValid();

    boolean isFirstNameValid();

    boolean isLastNameValid();

    boolean isCardNumberValid();

    boolean isPostalCodeValid();

}
