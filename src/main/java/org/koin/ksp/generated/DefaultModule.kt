package org.koin.ksp.generated

import com.pelranex.common.coroutines.CoroutineFactory
import com.pelranex.common.formatter.DateFormatter
import com.pelranex.common.formatter.NumberFormatterFactory
import com.pelranex.common.service.TimeProviderTz
import com.pelranex.common.stores.usecase.StoreLocatorUseCase
import com.pelranex.common.stores.usecase.UserLocationUseCase
import com.pelranex.common.usecase.analytics.AnalyticsUseCase
import com.pelranex.common.usecase.voila.VoilaNavigationUseCaseCommon
import com.pelranex.common.viewmodels.topbar.TopBarUseCase
import org.koin.core.KoinApplication
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The shared module's definitions: each generated definition object of this package, as a factory.
 */
public val defaultModule: Module = module {
    factory(definition = DefaultKtDefaultModule140)
    factory(definition = TaxCategoryUseCaseImplFactory)
    factory(definition = AnalyticsUseCaseImplFactory) bind AnalyticsUseCase::class
    factory(definition = StoreLocatorUseCaseImplFactory) bind StoreLocatorUseCase::class
    factory(definition = UserLocationUseCaseImplFactory) bind UserLocationUseCase::class
    factory(definition = StoreLocatorViewModelImplFactory)
    factory(definition = StoreLocatorViewModelControllerFactory)
    single { CoroutineFactory() }
    single { DateFormatter() }
    single { NumberFormatterFactory() }
    single { TimeProviderTz() }
    single { TopBarUseCase() }
    single { VoilaNavigationUseCaseCommon() }
}

public fun KoinApplication.defaultModule(): KoinApplication = modules(defaultModule)
