package com.pelranex.util;

import java.util.regex.Pattern;

import javax.annotation.Nullable;

/**
 * Store names may come with the store number attached, e.g. "123 - IGA Lemieux" or
 * "IGA Lemieux - 123"; sanitizeStoreName removes it.
 */
public final class StoreUtil {
    private static final Pattern NUMBER_BEFORE = Pattern.compile("^\\s*#?\\d+\\s*[-:]?\\s*");
    private static final Pattern NUMBER_AFTER = Pattern.compile("\\s*[-:]?\\s*\\(?#?\\d+\\)?\\s*$");

    public enum StoreNumberPosition {
        BEFORE,
        AFTER
    }

    private StoreUtil() {
    }

    /**
     * Removes the number at the given end of the name and trims the rest; null stays null. A
     * name that is only a number is kept as it is.
     */
    @Nullable
    public static String sanitizeStoreName(@Nullable String storeName, StoreNumberPosition position) {
        if (storeName == null) {
            return null;
        }
        Pattern pattern = position == StoreNumberPosition.BEFORE ? NUMBER_BEFORE : NUMBER_AFTER;
        String sanitized = pattern.matcher(storeName).replaceFirst("").trim();
        return sanitized.isEmpty() ? storeName.trim() : sanitized;
    }
}
