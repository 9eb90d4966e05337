package com.pelranex.common.usecase.locale

import com.pelranex.common.repository.LocaleRepository

/**
 * The locale use case over the app's locale repository.
 */
class LocaleUseCaseImpl(private val localeRepository: LocaleRepository) : LocaleUseCase
