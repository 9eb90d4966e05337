package com.pelranex.service;

/**
 * Formats an amount as a price in the app's currency and current language.
 */
public interface CurrencyFormatter {

    String formatCurrency(double amount);
}
