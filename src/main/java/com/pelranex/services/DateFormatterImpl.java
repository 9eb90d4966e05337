/*
 * Formats and parses dates, making a new java.text formatter on each call. Pattern formatting uses
 * the app language from LanguageService with the Canadian region, while the short format uses the
 * JVM default locale. Parsing uses Locale.ROOT, so the result does not depend on the app or device
 * language. Every parse overload goes through the private parse, which turns null input or a
 * ParseException into null.
 */
package com.pelranex.services;

import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.service.DateFormatter;
import com.pelranex.service.LanguageService;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * SimpleDateFormat is not thread-safe, so each call makes its own.
 */
@FieldsAndParametersAreNonnullByDefault
public class DateFormatterImpl implements DateFormatter {
    /**
     * The pattern has no zone, so the text is read in the formatter's zone. That zone is the JVM
     * default unless an overload sets one.
     */
    private static final String ISO_DATE_TIME_PATTERN = "yyyy-MM-dd'T'HH:mm:ss";

    private final LanguageService languageService;

    public DateFormatterImpl(final LanguageService languageService) {
        this.languageService = languageService;
    }

    @Nonnull
    @Override
    public String formatDate(final Date date, final String pattern) {
        // The language is read on each call, so a language change applies to the next format
        // without rebuilding this object.
        return new SimpleDateFormat(pattern, new Locale(languageService.getLanguage(), "CA")).format(date);
    }

    @Nonnull
    @Override
    public String formatShortDateWithDefaultLocale(final Date date, final TimeZone timeZone) {
        // The zone is set before formatting because DateFormat otherwise uses the JVM default
        // zone.
        final DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault());
        dateFormat.setTimeZone(timeZone);
        return dateFormat.format(date);
    }

    /**
     * Reads the date-time at the start of the text; a zone or fraction after it is not read.
     */
    @Nullable
    @Override
    public Date parseDate(@Nullable final String date) {
        return parseDate(date, ISO_DATE_TIME_PATTERN);
    }

    @Nullable
    @Override
    public Date parseDate(@Nullable final String date, final String pattern) {
        // No zone is set, so the text is read in the JVM default time zone.
        return parse(date, new SimpleDateFormat(pattern, Locale.ROOT));
    }

    @Nullable
    @Override
    public Date parseDate(@Nullable final String date, final String pattern, final TimeZone timeZone) {
        final SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, Locale.ROOT);
        dateFormat.setTimeZone(timeZone);
        return parse(date, dateFormat);
    }

    @Nullable
    @Override
    public Date parseGMTDate(@Nullable final String date, final String pattern) {
        // Calls the three-argument overload with GMT, so the wall-clock time in the text is taken
        // as GMT.
        return parseDate(date, pattern, TimeZone.getTimeZone("GMT"));
    }

    @Nullable
    private static Date parse(@Nullable final String date, final SimpleDateFormat dateFormat) {
        if (date == null) {
            return null;
        }
        try {
            // A ParseException, thrown when no date can be read from the start of the text,
            // becomes null. Callers therefore get the same result for unreadable text as for null
            // text.
            return dateFormat.parse(date);
        } catch (final ParseException e) {
            return null;
        }
    }
}
