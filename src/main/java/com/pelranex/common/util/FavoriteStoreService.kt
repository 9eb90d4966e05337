/*
 * Keeps a province code that follows the favorite store's region code, so callers can read it at
 * once without collecting a flow. The constructor starts collecting the repository's
 * favorite-store flow, after the filterNotPending step, on a Default-dispatcher scope it creates.
 * Each emission overwrites the volatile cache. Until the first emission arrives, and whenever the
 * state is not data, the store has no value, or the region code is empty, the default code is what
 * callers get.
 */
package com.pelranex.common.util

import com.mirego.trikot.datasources.DataState
import com.pelranex.common.extensions.filterNotPending
import com.pelranex.common.model.profile.FavoriteStore
import com.pelranex.common.stores.StoreRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.concurrent.Volatile
import org.koin.core.annotation.Single

@Single
class FavoriteStoreService(
    storeRepository: StoreRepository
) {
    companion object {
        private const val DEFAULT_PROVINCE = "CA-QC"
    }
    
    /**
     * Volatile so that a write from the collector's background thread is seen by any thread that
     * calls getCurrentProvince.
     */
    @Volatile
    private var cachedProvince: String = DEFAULT_PROVINCE
    
    init {
        // Observe favorite store changes and cache the province
        storeRepository.favoriteStore()
            .filterNotPending()
            .onEach { dataState: DataState<FavoriteStore, Throwable> ->
                updateCachedProvince(dataState)
            }
            .launchIn(CoroutineScope(Dispatchers.Default))
    }
    
    /**
     * Never suspends and never waits for the flow, so an early call gets the default.
     */
    fun getCurrentProvince(): String = cachedProvince
    
    private fun updateCachedProvince(dataState: DataState<FavoriteStore, Throwable>) {
        try {
            cachedProvince = when (dataState) {
                is DataState.Data -> {
                    val value = dataState.value
                    if (value is FavoriteStore.Value) {
                        // A non-empty region code is kept as given; an empty string falls back to
                        // the default rather than being cached.
                        value.regionCode.takeIf { it.isNotEmpty() } ?: DEFAULT_PROVINCE
                    } else {
                        DEFAULT_PROVINCE
                    }
                }
                else -> DEFAULT_PROVINCE
            }
        } catch (e: Exception) {
            // Fallback to default if any error occurs
            cachedProvince = DEFAULT_PROVINCE
        }
    }
}
