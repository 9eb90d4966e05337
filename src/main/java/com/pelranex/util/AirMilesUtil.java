package com.pelranex.util;

import javax.annotation.Nullable;

/**
 * Air Miles collector numbers: 11 digits, shown in groups of four ("1234 5678 901").
 */
public final class AirMilesUtil {
    private static final int CARD_NUMBER_LENGTH = 11;
    private static final int GROUP_LENGTH = 4;

    private AirMilesUtil() {
    }

    /**
     * True for exactly 11 digits; spaces are not accepted here, so trim the number first.
     */
    public static boolean isValidCardNumber(@Nullable String cardNumber) {
        return cardNumber != null && cardNumber.length() == CARD_NUMBER_LENGTH && cardNumber.matches("[0-9]+");
    }

    /**
     * Removes every space, e.g. " 1234 5678 901 " gives "12345678901"; null stays null.
     */
    @Nullable
    public static String trimAirMilesNumber(@Nullable String cardNumber) {
        return cardNumber == null ? null : cardNumber.replace(" ", "").trim();
    }

    /**
     * Inserts a space after every fourth character; null stays null.
     */
    @Nullable
    public static String formatCardNumberWithSpaces(@Nullable String cardNumber) {
        if (cardNumber == null) {
            return null;
        }
        String digits = cardNumber.replace(" ", "");
        StringBuilder formatted = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % GROUP_LENGTH == 0) {
                formatted.append(' ');
            }
            formatted.append(digits.charAt(i));
        }
        return formatted.toString();
    }
}
