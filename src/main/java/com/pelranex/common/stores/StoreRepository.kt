package com.pelranex.common.stores

import com.mirego.trikot.datasources.DataState
import com.pelranex.common.model.profile.FavoriteStore
import com.pelranex.common.stores.model.Store
import kotlinx.coroutines.flow.Flow

interface StoreRepository {
    fun favoriteStore(): Flow<DataState<FavoriteStore, Throwable>>

    /**
     * Pending, then every store of the banner, or the error that kept them from coming.
     */
    fun stores(): Flow<DataState<List<Store>, Throwable>>
}
