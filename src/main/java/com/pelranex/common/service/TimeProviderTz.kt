package com.pelranex.common.service

import org.koin.core.annotation.Single

/**
 * The clock in the stores' time zone; the store locator names it, and no member is used yet.
 */
@Single
class TimeProviderTz
