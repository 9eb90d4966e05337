package com.pelranex.common.stores.usecase

import com.mirego.trikot.datasources.DataState
import com.pelranex.common.model.Coordinates
import kotlinx.coroutines.flow.Flow

interface StoreLocatorUseCase {
    /**
     * The stores to choose from: the favourite one first, then the others nearest first where the user is known to
     * be, else by name.
     */
    fun stores(userLocation: Flow<Coordinates?>): Flow<DataState<List<StoreLocatorItem>, Throwable>>

    /**
     * Makes the store the favourite one; throws when it cannot.
     */
    suspend fun chooseStore(storeNumber: String)
}
