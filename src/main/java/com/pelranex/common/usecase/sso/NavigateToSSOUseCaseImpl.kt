package com.pelranex.common.usecase.sso

import com.mirego.trikot.kword.I18N
import com.pelranex.common.coroutines.CoroutineFactory
import com.pelranex.common.environment.PelranexEnvironment
import com.pelranex.common.gigya.GigyaRepository

/**
 * Navigation to the single sign-on pages, over the Gigya session and the environment's hosts.
 */
class NavigateToSSOUseCaseImpl(
    private val gigyaRepository: GigyaRepository,
    private val environment: PelranexEnvironment,
    private val i18N: I18N,
    private val coroutineFactory: CoroutineFactory
) : NavigateToSSOUseCase
