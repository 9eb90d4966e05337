/*
 * Builds the Koin module from which the shared module's definitions get their Android-side
 * dependencies. Most definitions call core(), which looks a class up in CoreScope when the
 * definition is built. A single builds once and caches, while a factory builds again on every
 * request. Several types get empty anonymous objects, and translations() loads the banner's JSON
 * table once for I18N.
 */
package com.pelranex.bootstrap

import android.content.Context
import com.mirego.trikot.foundation.concurrent.dispatchQueue.TrikotDispatchQueue
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.pelranex.CoreScope
import com.pelranex.bridge.AndroidLocationService
import com.pelranex.bridge.AndroidStoreRepository
import com.pelranex.bridge.AndroidUserRepository
import com.pelranex.common.analytics.AnalyticsRepository
import com.pelranex.common.bootstrap.Banner
import com.pelranex.common.bridge.SCRATCHApplicationStateBridge
import com.pelranex.common.formatter.CurrencyFormatter
import com.pelranex.common.http.overture.OvertureProductApiV2
import com.pelranex.common.http.overture.OvertureProductApiV2Impl
import com.pelranex.common.model.Locale
import com.pelranex.common.model.Platform
import com.pelranex.common.repository.LocaleRepository
import com.pelranex.common.service.LocationService
import com.pelranex.common.service.PermissionService
import com.pelranex.common.stores.StoreRepository
import com.pelranex.common.user.UserRepository
import com.pelranex.context.iga.ApplicationContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONObject
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * What the Android app gives the shared module's definitions (org.koin.ksp.generated): the Android core's session,
 * stores and device location, the translations, the platform's basics, and the core's currency formatter and HTTP
 * stack. Loaded by each start of the application,
 * whose CoreScope a definition reads when it is first asked for.
 */
fun androidKoinModule(context: Context): Module = module {
    // Both constructor arguments come from CoreScope, with their classes inferred from
    // AndroidStoreRepository's parameter types.
    single<StoreRepository> { AndroidStoreRepository(core(), core()) }
    single<UserRepository> { AndroidUserRepository(core(), core(), core(), core()) }
    // The one instance answers requests for both LocationService and PermissionService, because
    // binds adds those types to this single.
    single { AndroidLocationService(context, core()) } binds arrayOf(LocationService::class, PermissionService::class)
    single<LocaleRepository> {
        object : LocaleRepository {
            /**
             * The language is read once, when the single is built: "fr" gives FR, and anything
             * else gives EN. Nothing here changes the flow later.
             */
            override val locale: StateFlow<Locale> =
                MutableStateFlow(if (core<ApplicationContext>().language == "fr") Locale.FR else Locale.EN)
        }
    }
    single { I18N(translations()) }
    // The banner is captured when this single is first asked for, so a later change of
    // Banner.current is not seen here.
    single { Banner.current.value }
    single { Platform.ANDROID }
    // A factory, so each request gets its own CancellableManager, and cancelling one leaves the
    // others running.
    factory { CancellableManager() }
    single<Function0<Unit>> { {} }
    // The qualifiers keep the UI and background queues apart, since both share one type.
    single<TrikotDispatchQueue>(named("DISPATCH_QUEUE_UI")) { object : TrikotDispatchQueue {} }
    single<TrikotDispatchQueue>(named("DISPATCH_QUEUE_BACKGROUND")) { object : TrikotDispatchQueue {} }
    single<SCRATCHApplicationStateBridge> { object : SCRATCHApplicationStateBridge {} }
    single<AnalyticsRepository> { object : AnalyticsRepository {} }
    // A factory: each request looks the core's formatter up again, then casts it. The cast throws
    // ClassCastException if that object does not implement the common type.
    factory<CurrencyFormatter> { core<com.pelranex.service.CurrencyFormatter>() as CurrencyFormatter }
    factory<OvertureProductApiV2> { OvertureProductApiV2Impl(CoreScope.get()) }
}

/**
 * The reified T lets the call site's expected type choose the class looked up, as in the
 * constructor calls above.
 */
private inline fun <reified T> core(): T = CoreScope.get().get(T::class.java)

/**
 * The banner's translation table (the one the LocalizedStringSource reads), key to text.
 */
private fun translations(): Map<String, String> {
    // Loads "/<translation name>.json" through Bootstrap's class loader. The !! throws when the
    // resource is missing, and use closes the stream.
    val json = Bootstrap::class.java.getResourceAsStream("/${com.pelranex.Banner.getTranslationName()}.json")!!
        .use { JSONObject(String(it.readBytes(), Charsets.UTF_8)) }
    // Only string values are kept, so {"a":"x","b":1} becomes {a=x}.
    return json.keys().asSequence().filter { json.opt(it) is String }.associateWith { json.getString(it) }
}
