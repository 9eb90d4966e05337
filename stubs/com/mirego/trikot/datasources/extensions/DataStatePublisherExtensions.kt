// Stand-in for the com.mirego.trikot libraries: written from the app's callers; not the original.
package com.mirego.trikot.datasources.extensions

import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.streams.reactive.map
import org.reactivestreams.Publisher

/**
 * Maps the value of each Data state; pending and error states pass through.
 */
fun <V, E, R> Publisher<DataState<V, E>>.mapData(block: (V) -> R): Publisher<DataState<R, E>> = map { state ->
    when (state) {
        is DataState.Data -> DataState.Data(block(state.value))
        is DataState.Pending -> DataState.Pending()
        is DataState.Error -> DataState.Error(state.error)
    }
}
