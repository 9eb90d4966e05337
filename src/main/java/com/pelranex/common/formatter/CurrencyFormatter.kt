package com.pelranex.common.formatter

/**
 * Formats an amount as a price, as the app shows prices (the core's currency formatter).
 */
interface CurrencyFormatter {
    fun format(amount: Double): String
}
