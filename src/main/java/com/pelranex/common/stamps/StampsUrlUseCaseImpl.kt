package com.pelranex.common.stamps

import com.pelranex.common.config.ConfigurationRepository
import com.pelranex.common.environment.PelranexEnvironment
import com.pelranex.common.usecase.locale.LocaleUseCase

/**
 * Builds the stamps page address from the environment, the language and the configuration.
 */
class StampsUrlUseCaseImpl(
    private val environment: PelranexEnvironment,
    private val localeUseCase: LocaleUseCase,
    private val configurationRepository: ConfigurationRepository
) : StampsUrlUseCase
