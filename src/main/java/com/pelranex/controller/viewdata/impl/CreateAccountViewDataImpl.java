/*
 * Holds the fields of an account-creation form as they are entered and validates each one, with
 * isValid combining the per-field checks. Names are trimmed on entry, a blank postal code is
 * accepted, and the email and password rules come from StringUtils.
 */
package com.pelranex.controller.viewdata.impl;

import com.mirego.scratch.core.SCRATCHStringUtils;
import com.pelranex.controller.viewdata.CreateAccountViewData;
import com.pelranex.util.StringUtils;

public class CreateAccountViewDataImpl implements CreateAccountViewData
{
    private String firstName;
    private String lastName;
    private String email;
    private String postalCode;
    private String password;
    /**
     * Opt-in stays off until setEmailOptIn is called, and no validator reads it.
     */
    private boolean emailOptIn = false;

    @Override
    public String getFirstName()
    {
        return firstName;
    }

    @Override
    public void setFirstName(String value)
    {
        // Trimmed on entry, so " abc " is stored as "abc". The argument must be non-null because
        // trim is called on it.
        firstName = value.trim();
    }

    @Override
    public boolean isFirstNameValid()
    {
        // Blank means invalid, so a first name of only spaces, stored as "" after trimming, fails.
        return SCRATCHStringUtils.isNotBlank(firstName);
    }

    @Override
    public String getLastName()
    {
        return lastName;
    }

    @Override
    public void setLastName(String value)
    {
        lastName = value.trim();
    }

    @Override
    public boolean isLastNameValid()
    {
        return SCRATCHStringUtils.isNotBlank(lastName);
    }

    @Override
    public String getPostalCode()
    {
        return postalCode;
    }

    @Override
    public void setPostalCode(String value)
    {
        // Stored as given, without trimming; isPostalCodeValid decides whether its format is
        // accepted.
        postalCode = value;
    }

    @Override
    public boolean isPostalCodeValid()
    {
        // A blank postal code counts as valid, which makes the field optional. Only non-blank
        // values are checked by StringUtils.isValidPostalCode.
        if (SCRATCHStringUtils.isNotBlank(postalCode))
        {
            return StringUtils.isValidPostalCode(postalCode);
        }
        else
        {
            return true;
        }
    }

    @Override
    public String getEmail()
    {
        return email;
    }

    @Override
    public void setEmail(String value)
    {
        // Not trimmed, unlike the name fields.
        email = value;
    }

    @Override
    public boolean isEmailValid()
    {
        return StringUtils.isEmailValid(email);
    }

    @Override
    public String  getPassword()
    {
        return password;
    }

    @Override
    public void setPassword(String value)
    {
        password = value;
    }

    @Override
    public boolean isPasswordValid()
    {
        return StringUtils.isPasswordValid(password);
    }

    @Override
    public boolean getEmailOptIn()
    {
        return emailOptIn;
    }

    @Override
    public void setEmailOptIn(boolean value)
    {
        emailOptIn = value;
    }

    @Override
    public boolean isValid()
    {
        // Checks run in this order and stop at the first failure, and all five must pass. The
        // opt-in flag plays no part.
        return isFirstNameValid()
                && isLastNameValid()
                && isEmailValid()
                && isPasswordValid()
                && isPostalCodeValid();
    }
}
