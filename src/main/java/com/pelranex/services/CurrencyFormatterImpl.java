package com.pelranex.services;

import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.service.CurrencyFormatter;
import com.pelranex.service.LanguageService;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Canadian dollars in the app's current language, e.g. "$4.99" in English and "4,99 $" in French.
 * NumberFormat is not thread-safe, so each call makes its own.
 */
@FieldsAndParametersAreNonnullByDefault
public class CurrencyFormatterImpl implements CurrencyFormatter, com.pelranex.common.formatter.CurrencyFormatter {

    private final LanguageService languageService;

    public CurrencyFormatterImpl(final LanguageService languageService) {
        this.languageService = languageService;
    }

    @Override
    public String formatCurrency(final double amount) {
        return NumberFormat.getCurrencyInstance(new Locale(languageService.getLanguage(), "CA")).format(amount);
    }

    /**
     * The shared module's name for formatCurrency.
     */
    @Override
    public String format(final double amount) {
        return formatCurrency(amount);
    }
}
