/*
 * Koin creates a fresh instance per injection, holding the analytics repository.
 */
package com.pelranex.common.usecase.analytics

import com.pelranex.common.analytics.AnalyticsRepository
import org.koin.core.annotation.Factory

@Factory
class AnalyticsUseCaseImpl(private val analyticsRepository: AnalyticsRepository) : AnalyticsUseCase
