package com.pelranex.common.extensions

import com.mirego.trikot.datasources.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

/**
 * Drops pending states; data and error states pass through.
 */
fun <V, E> Flow<DataState<V, E>>.filterNotPending(): Flow<DataState<V, E>> =
    filter { it !is DataState.Pending }
