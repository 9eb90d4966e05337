package com.pelranex.service;

import java.util.Date;
import java.util.TimeZone;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Patterns are SimpleDateFormat patterns. The parse methods give null when the text does not
 * match.
 */
@ParametersAreNonnullByDefault
public interface DateFormatter {

    /**
     * Formats in the device time zone, with month and day names in the app's language.
     */
    @Nonnull
    String formatDate(Date date, String pattern);

    /**
     * Short date style of the device's default locale, e.g. "2024-05-31" for en_CA.
     */
    @Nonnull
    String formatShortDateWithDefaultLocale(Date date, TimeZone timeZone);

    /**
     * Parses an ISO 8601 date-time as the API sends it, e.g. "2024-05-31T14:30:00".
     */
    @Nullable
    Date parseDate(@Nullable String date);

    @Nullable
    Date parseDate(@Nullable String date, String pattern);

    @Nullable
    Date parseDate(@Nullable String date, String pattern, TimeZone timeZone);

    /**
     * Reads the text as a GMT time.
     */
    @Nullable
    Date parseGMTDate(@Nullable String date, String pattern);
}
