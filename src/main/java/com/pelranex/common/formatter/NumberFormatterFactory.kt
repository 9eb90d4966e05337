package com.pelranex.common.formatter

import org.koin.core.annotation.Single

/**
 * Number formats of the shared module; the store locator names it, and no member is used yet.
 */
@Single
class NumberFormatterFactory
