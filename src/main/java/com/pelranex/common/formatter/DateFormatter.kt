package com.pelranex.common.formatter

import org.koin.core.annotation.Single

/**
 * Dates as the shared module shows them; the store locator names it, and no member is used yet.
 */
@Single
class DateFormatter
