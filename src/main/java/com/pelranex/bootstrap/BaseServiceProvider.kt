/*
 * Supplies the app's core services from an Android Context: thread-pool queues sized from the
 * processor count, an OkHttp request factory with a disk cache, SharedPreferences-backed storage,
 * and Android implementations of device, location, language, persistence and crash reporting
 * services. Most factories build a fresh object per call; the language service is the one shared
 * instance. The timer and remote config factories pull their queues from CoreScope, so those
 * queues must be registered there before either is called.
 */
package com.pelranex.bootstrap

import android.content.Context
import com.mirego.scratch.core.connectivity.ConnectivityServiceImpl
import com.mirego.scratch.core.connectivity.SCRATCHConnectivityService
import com.mirego.scratch.core.http.SCRATCHHttpRequestFactory
import com.mirego.scratch.core.http.ok.OkHttpRequestFactory
import com.mirego.scratch.core.operation.ExecutorQueue
import com.mirego.scratch.core.operation.SCRATCHDispatchQueue
import com.mirego.scratch.core.operation.SCRATCHNetworkQueue
import com.mirego.scratch.core.operation.SCRATCHOperationQueue
import com.mirego.scratch.core.storage.AndroidDictionaryStorage
import com.mirego.scratch.core.storage.SCRATCHDictionaryStorage
import com.mirego.scratch.core.storage.SCRATCHKeyValueStorage
import com.mirego.scratch.core.storage.SharedPreferencesKeyValueStorage
import com.mirego.scratch.core.timer.JVMScratchTimer
import com.mirego.scratch.core.timer.SCRATCHTimer
import com.pelranex.CoreScope
import com.pelranex.service.CrashReportingService
import com.pelranex.service.DeviceService
import com.pelranex.service.FeatureSet.RemoteConfigMetadata
import com.pelranex.service.FeatureSet.RemoteConfigOperationFactory
import com.pelranex.service.GeolocationService
import com.pelranex.service.LanguageService
import com.pelranex.service.PersistenceService
import com.pelranex.service.ReservationDateFormattingService
import com.pelranex.services.CrashReportingServiceImpl
import com.pelranex.services.DeviceServiceImpl
import com.pelranex.services.FirebaseRemoteConfigOperationFactory
import com.pelranex.services.GeolocationServiceImpl
import com.pelranex.services.LanguageServiceImpl
import com.pelranex.services.PersistenceServiceImpl
import com.pelranex.services.ReservationDateFormattingServiceImpl
import okhttp3.Cache
import okhttp3.OkHttpClient

/**
 * Holds the Context that all Android-backed factories below read from.
 */
abstract class BaseServiceProvider(private val context: Context) : ServiceProvider {

    companion object {
        /**
         * Maximum size in bytes of the OkHttp disk cache.
         */
        private const val HTTP_CACHE_SIZE: Int = 10485760
    }

    override fun createNetworkQueue(): SCRATCHNetworkQueue {
        // Twice the core count, capped at 4: one core gives 2 threads, two or more give 4.
        val threadCount: Int = Math.min(Runtime.getRuntime().availableProcessors() * 2, 4)
        return ExecutorQueue(threadCount, "NetworkQueue")
    }

    override fun createSequentialNetworkQueue(): SCRATCHNetworkQueue {
        return ExecutorQueue(1, "SequentialNetworkQueue")
    }

    override fun createOperationQueue(): SCRATCHOperationQueue {
        // One fewer than the core count, never below 1: eight cores give 7 threads, one core gives
        // 1.
        val threadCount: Int = Math.max(Runtime.getRuntime().availableProcessors() - 1, 1)
        return ExecutorQueue(threadCount, "OperationQueue")
    }

    override fun createDispatchQueue(): SCRATCHDispatchQueue {
        // Sized like the operation queue but a separate pool with its own name.
        val threadCount: Int = Math.max(Runtime.getRuntime().availableProcessors() - 1, 1)
        return ExecutorQueue(threadCount, "DispatchQueue")
    }

    override fun createHttpRequestFactory(): SCRATCHHttpRequestFactory {
        // Each call creates its own Cache and OkHttpClient over the app's cache directory.
        val cache = Cache(context.cacheDir, HTTP_CACHE_SIZE.toLong())
        return OkHttpRequestFactory.Builder()
                .client(OkHttpClient.Builder().cache(cache).build())
                .build()
    }

    override fun createTimerFactory(): SCRATCHTimer.Factory {
        // The dispatch queue is looked up when this runs, so CoreScope must already hold one.
        return JVMScratchTimer.Factory(CoreScope.get().get(SCRATCHDispatchQueue::class.java))
    }

    override fun createConnectivityService(): SCRATCHConnectivityService {
        return ConnectivityServiceImpl(context)
    }

    /**
     * Created with the provider and returned on every call, so the reservation date formatter
     * below uses this same instance.
     */
    private val languageService = LanguageServiceImpl(context)

    override fun createLanguageService(): LanguageService {
        return languageService
    }

    override fun createDictionaryStorage(): SCRATCHDictionaryStorage {
        // Dictionary and key-value storage use two different private preference files, so their
        // keys never mix.
        val sharedPrefs = context.getSharedPreferences("PELRANEX_CONFIG", Context.MODE_PRIVATE)
        return AndroidDictionaryStorage(sharedPrefs)
    }

    override fun createKeyValueStorage(): SCRATCHKeyValueStorage {
        return SharedPreferencesKeyValueStorage(context.getSharedPreferences("PELRANEX", Context.MODE_PRIVATE))
    }

    override fun createPersistenceService(): PersistenceService {
        return PersistenceServiceImpl(context)
    }

    override fun createDeviceService(): DeviceService {
        return DeviceServiceImpl(context)
    }

    override fun createGeolocationService(): GeolocationService {
        return GeolocationServiceImpl(context)
    }

    override fun createCrashReportingService(): CrashReportingService {
        return CrashReportingServiceImpl()
    }

    override fun remoteConfigOperationFactory(): RemoteConfigOperationFactory {
        // Both queues and the metadata are resolved from CoreScope at call time; each must be
        // registered first.
        val scope = CoreScope.get()
        return FirebaseRemoteConfigOperationFactory(
                scope.get(SCRATCHOperationQueue::class.java),
                scope.get(SCRATCHDispatchQueue::class.java),
                scope.get(RemoteConfigMetadata::class.java))
    }

    override fun createReservationDateFormattingService(): ReservationDateFormattingService = ReservationDateFormattingServiceImpl(languageService)

}
