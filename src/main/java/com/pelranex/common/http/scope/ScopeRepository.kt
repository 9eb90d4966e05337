package com.pelranex.common.http.scope

import com.mirego.trikot.datasources.DataState
import kotlinx.coroutines.flow.Flow

/**
 * Overture scopes of the selected store.
 */
interface ScopeRepository {
    val storeScope: Flow<DataState<String, Throwable>>

    fun getSaleScope(): Flow<String>
}
