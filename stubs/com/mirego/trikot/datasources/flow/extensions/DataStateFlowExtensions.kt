// Stand-in for the com.mirego.trikot libraries: written from the app's callers; not the original.
package com.mirego.trikot.datasources.flow.extensions

import com.mirego.trikot.datasources.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform

/**
 * Only the values of Data states.
 */
fun <V, E> Flow<DataState<V, E>>.filterValue(): Flow<V> = transform { state ->
    if (state is DataState.Data) emit(state.value)
}

/**
 * Maps the value of each Data state; pending and error states pass through.
 */
fun <V, E, R> Flow<DataState<V, E>>.mapValue(block: (V) -> R): Flow<DataState<R, E>> = map { state ->
    when (state) {
        is DataState.Data -> DataState.Data(block(state.value))
        is DataState.Pending -> DataState.Pending()
        is DataState.Error -> DataState.Error(state.error)
    }
}
