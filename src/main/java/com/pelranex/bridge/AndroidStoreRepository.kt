/*
 * Turns the Android core's store data into the shared module's models as flows. favoriteStore
 * follows the context's favourite-store observable. stores runs one HTTP request per collection
 * and emits Pending, then either the stores or an error.
 */
package com.pelranex.bridge

import com.mirego.trikot.datasources.DataState
import com.pelranex.api.overture.StoreHttpOperationFactoryOverture
import com.pelranex.common.model.Coordinates
import com.pelranex.common.model.profile.FavoriteStore
import com.pelranex.common.stores.StoreRepository
import com.pelranex.common.stores.model.Store
import com.pelranex.context.iga.ApplicationContext
import com.pelranex.model.overture.StoreDetailOverture
import com.pelranex.util.StoreUtil
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import java.io.IOException

/**
 * The shared module's stores, from the commerce API through the Android core's HTTP operations; the favourite store
 * is the one the application context holds.
 */
class AndroidStoreRepository(
    private val storeHttpOperationFactory: StoreHttpOperationFactoryOverture,
    private val applicationContext: ApplicationContext
) : StoreRepository {

    /**
     * Each favourite-store emission becomes data: null gives None, and province "QC" gives
     * Value("CA-QC"). A store with no location or province gives Value("").
     */
    override fun favoriteStore(): Flow<DataState<FavoriteStore, Throwable>> = applicationContext.favouriteStore.asFlow().map { store ->
        DataState.data(if (store == null) FavoriteStore.None else FavoriteStore.Value(store.location()?.province()?.let { "CA-$it" } ?: ""))
    }

    /**
     * A cold flow: each collector starts its own request and receives its own Pending first.
     */
    override fun stores(): Flow<DataState<List<Store>, Throwable>> = flow {
        emit(DataState.Pending())
        val result = storeHttpOperationFactory.stores.await()
        emit(
            if (result.isSuccess) {
                DataState.data(result.successValue.map { it.toStore() })
            } else {
                // Uses the first error's message, or the fixed text when there are no errors or
                // the message is null.
                DataState.Error(IOException(result.errors.firstOrNull()?.message ?: "The stores could not be loaded"))
            }
        )
    }

    /**
     * Missing location parts become "" or 0.0, so a store with no location is placed at 0,0. A
     * name that sanitizes to null becomes "".
     */
    private fun StoreDetailOverture.toStore() = Store(
        number = number(),
        name = StoreUtil.sanitizeStoreName(name(), StoreUtil.StoreNumberPosition.BEFORE) ?: "",
        address = location()?.address() ?: "",
        city = location()?.city() ?: "",
        coordinates = Coordinates(location()?.latitude() ?: 0.0, location()?.longitude() ?: 0.0)
    )
}
