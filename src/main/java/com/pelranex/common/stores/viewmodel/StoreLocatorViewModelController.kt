package com.pelranex.common.stores.viewmodel

import com.pelranex.common.usecase.analytics.AnalyticsUseCase
import org.koin.core.annotation.Factory

/**
 * Only built by its Koin factory; nothing in this version asks for it.
 */
@Factory
class StoreLocatorViewModelController(private val analyticsUseCase: AnalyticsUseCase)
