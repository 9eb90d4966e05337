/*
 * Collects the shared definitions into one Koin module: generated definition objects passed by
 * reference, plus six classes built inline with no constructor arguments. Each factory runs its
 * definition on every lookup and so gives a new instance each time. Each single is built on first
 * lookup and then reused for the life of the Koin application. Only definitions followed by bind
 * can also be looked up by that interface; the others resolve just by the type their definition
 * returns.
 */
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
 * The shared module's definitions: each generated definition object of this package, as a factory
 * (a single for the favourite store service, which follows the store), bound to the interface its
 * class implements.
 */
public val defaultModule: Module = module {
    factory(definition = DefaultKtDefaultModule140)
    factory(definition = TaxCategoryUseCaseImplFactory) bind com.pelranex.common.usecase.TaxCategoryUseCase::class
    factory(definition = DefaultKtDefaultModule1269)
    factory(definition = DefaultKtDefaultModule1270)
    factory(definition = DefaultKtDefaultModule1271)
    factory(definition = DefaultKtDefaultModule1272)
    factory(definition = DefaultKtDefaultModule1273)
    factory(definition = DefaultKtDefaultModule1274)
    factory(definition = DefaultKtDefaultModule1275)
    factory(definition = CustomerFoodJourneyUseCaseImplFactory)
    factory(definition = LocaleUseCaseImplFactory)
    factory(definition = NavigateToSSOUseCaseImplFactory)
    factory(definition = StampsUrlUseCaseImplFactory)
    factory(definition = UserStatusUseCaseImplFactory)
    factory(definition = DepositFeeUseCaseImplFactory) bind com.pelranex.common.usecase.DepositFeeUseCase::class
    // Registered as a single, so everything asking for FavoriteStoreService shares the one
    // instance, built from the StoreRepository resolved on the first lookup.
    single(definition = DefaultKtDefaultModule141)
    factory(definition = DefaultKtDefaultModule142)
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

/**
 * Loads this module into a KoinApplication and returns that application, so the call can be
 * chained.
 */
public fun KoinApplication.defaultModule(): KoinApplication = modules(defaultModule)
