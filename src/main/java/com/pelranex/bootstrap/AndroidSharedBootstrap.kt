package com.pelranex.bootstrap

import com.mirego.scratch.core.event.SCRATCHObservables
import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.kword.I18N
import com.pelranex.CoreScope
import com.pelranex.common.bootstrap.Banner
import com.pelranex.common.formatter.CurrencyFormatter
import com.pelranex.common.http.overture.OvertureProductApiV2
import com.pelranex.common.http.overture.OvertureProductApiV2Impl
import com.pelranex.common.model.profile.FavoriteStore
import com.pelranex.common.stores.StoreRepository
import com.pelranex.context.StampsPwaMarketingIdProvider
import kotlinx.coroutines.flow.flowOf
import kotlinx.serialization.json.Json
import org.koin.dsl.module

/**
 * What the shared module gives the Android core at start-up, and what it takes from the platform.
 */
class AndroidSharedBootstrap {

    /**
     * No marketing SDK is bundled with this build, so no marketing id is known: it is empty.
     */
    val stampsMarketingIdProvider = StampsPwaMarketingIdProvider { SCRATCHObservables.just("") }

    /**
     * The platform's definitions for the shared module: the translations the core loads, the
     * banner, the core's currency formatter and HTTP stack (looked up in the current core scope on
     * each use), and the favourite store. The core's store model has no province, so the shared
     * module keeps its default one (Québec, where the banner's stores are).
     */
    val platformModule = module {
        single {
            val translations = Bootstrap::class.java.getResourceAsStream("/${com.pelranex.Banner.getTranslationName()}.json")!!
                .use { Json.decodeFromString<Map<String, String>>(it.readBytes().decodeToString()) }
            I18N(translations)
        }
        single { Banner.current.value }
        factory<CurrencyFormatter> { CoreScope.get().get(com.pelranex.service.CurrencyFormatter::class.java) as CurrencyFormatter }
        factory<OvertureProductApiV2> { OvertureProductApiV2Impl(CoreScope.get()) }
        single<StoreRepository> {
            object : StoreRepository {
                override fun favoriteStore() = flowOf(DataState.data<FavoriteStore, Throwable>(FavoriteStore.None))
            }
        }
    }
}
