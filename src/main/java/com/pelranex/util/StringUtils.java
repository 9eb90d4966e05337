package com.pelranex.util;

import java.util.regex.Pattern;

import javax.annotation.Nullable;

/**
 * Checks and clean-ups of user-entered and server-provided text.
 */
public final class StringUtils {
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");
    // Canadian postal code: letter, digit, letter, an optional space, digit, letter, digit. W and Z
    // cannot start it; D, F, I, O, Q and U never appear.
    private static final Pattern POSTAL_CODE = Pattern.compile("^(?!.*[DFIOQU])[A-VXY][0-9][A-Z] ?[0-9][A-Z][0-9]$");
    // #RRGGBB or #AARRGGBB, as Android's Color.parseColor takes them.
    private static final Pattern COLOR = Pattern.compile("^#([0-9A-Fa-f]{6}|[0-9A-Fa-f]{8})$");
    private static final Pattern HTML_TAG = Pattern.compile("<[^>]*>");
    private static final int PASSWORD_MIN_LENGTH = 8;

    private StringUtils() {
    }

    public static boolean isEmailValid(@Nullable String email) {
        return email != null && EMAIL.matcher(email.trim()).matches();
    }

    /**
     * Case-insensitive, so "h2x 1y4" passes.
     */
    public static boolean isValidPostalCode(@Nullable String postalCode) {
        return postalCode != null && POSTAL_CODE.matcher(postalCode.trim().toUpperCase()).matches();
    }

    public static boolean isPasswordValid(@Nullable String password) {
        return password != null && password.length() >= PASSWORD_MIN_LENGTH;
    }

    public static boolean isColorValid(@Nullable String color) {
        return color != null && COLOR.matcher(color).matches();
    }

    /**
     * Removes every tag and keeps the text between them; null stays null.
     */
    @Nullable
    public static String stripHtmlTags(@Nullable String html) {
        return html == null ? null : HTML_TAG.matcher(html).replaceAll("");
    }

    /**
     * Keeps only ASCII letters and digits, e.g. "a1-b2_c3" gives "a1b2c3"; null stays null.
     */
    @Nullable
    public static String alphaNumericPhrase(@Nullable String value) {
        return value == null ? null : value.replaceAll("[^A-Za-z0-9]", "");
    }
}
