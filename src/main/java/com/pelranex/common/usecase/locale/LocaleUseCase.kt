package com.pelranex.common.usecase.locale

/**
 * The language that the shared module's screens and requests use.
 */
interface LocaleUseCase
