/*
 * Mutable, serializable form for account creation. It holds names, email, email opt-in, password
 * and postal code. isValid sits beside per-field checks, one for every field except the email
 * opt-in flag.
 */
package com.pelranex.controller.viewdata;

import java.io.Serializable;

public interface CreateAccountViewData extends Serializable {
    String getFirstName();

    void setFirstName(String firstName);

    String getLastName();

    void setLastName(String lastName);

    String getEmail();

    void setEmail(String email);

    /**
     * The only field with no validity check of its own.
     */
    boolean getEmailOptIn();

    void setEmailOptIn(boolean optIn);

    String getPassword();

    void setPassword(String password);

    String getPostalCode();

    void setPostalCode(String postalCode);

    boolean isValid();

    boolean isFirstNameValid();

    boolean isLastNameValid();

    boolean isEmailValid();

    boolean isPasswordValid();

    boolean isPostalCodeValid();
}
