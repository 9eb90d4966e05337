/*
 * Checks the card-number rules at three levels: the AirMilesUtil helpers, the editable profile's
 * validity, and the text watcher that reformats the field. Robolectric runs it so that
 * SpannableStringBuilder, an Android class, works in a JVM test.
 */
package com.pelranex.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.SpannableStringBuilder;

import com.pelranex.context.iga.Profile;
import com.pelranex.controller.viewdata.impl.EditableProfileViewDataImpl;
import com.pelranex.controller.viewdata.impl.ProfileViewDataImpl;
import com.pelranex.util.AirMilesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The card-number rules: a collector number is 11 digits, checked once its spaces are taken out; the field shows it
 * in groups of four as it is typed.
 */
@RunWith(RobolectricTestRunner.class)
public class AirMilesCardNumberTest {

    @Test
    public void onlyElevenDigitsMakeACardNumber() {
        assertTrue(AirMilesUtil.isValidCardNumber("80012345679"));
        assertFalse(AirMilesUtil.isValidCardNumber("8001234567"));
        assertFalse(AirMilesUtil.isValidCardNumber("800123456790"));
        assertFalse(AirMilesUtil.isValidCardNumber("8001234567A"));
        // Eleven digits but with spaces inside: the raw check does not take spaces out, which
        // trimAirMilesNumber does in the last case.
        assertFalse(AirMilesUtil.isValidCardNumber("8001 2345 679"));
        // A null number is rejected rather than throwing.
        assertFalse(AirMilesUtil.isValidCardNumber(null));
        assertTrue(AirMilesUtil.isValidCardNumber(AirMilesUtil.trimAirMilesNumber(" 8001 2345 679 ")));
    }

    @Test
    public void aProfileWithAMalformedCardNumberIsNotValid() {
        EditableProfileViewDataImpl profile = new EditableProfileViewDataImpl(new ProfileViewDataImpl(new Profile()));
        profile.setFirstName("Marie");
        profile.setLastName("Tremblay");

        profile.setAirMilesCardNumber("8001 2345 679");
        // The profile accepts the spaced form, so its check takes the spaces out before
        // validating; first and last names are set so that only the card number decides.
        assertTrue(profile.isValid());

        profile.setAirMilesCardNumber("8001 2345");
        assertFalse(profile.isCardNumberValid());
        assertFalse(profile.isValid());
    }

    @Test
    public void theFieldGroupsTheDigitsByFourAsTheyAreTyped() {
        AirMilesTextWatcher watcher = new AirMilesTextWatcher();
        SpannableStringBuilder field = new SpannableStringBuilder("80012");
        watcher.afterTextChanged(field);
        assertEquals("8001 2", field.toString());

        // With 11 digits the field reads as groups of four, four and three.
        field.append("345679");
        watcher.afterTextChanged(field);
        assertEquals("8001 2345 679", field.toString());
    }
}
