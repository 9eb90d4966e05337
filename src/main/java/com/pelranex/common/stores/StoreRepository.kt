package com.pelranex.common.stores

import com.mirego.trikot.datasources.DataState
import com.pelranex.common.model.profile.FavoriteStore
import kotlinx.coroutines.flow.Flow

interface StoreRepository {
    fun favoriteStore(): Flow<DataState<FavoriteStore, Throwable>>
}
