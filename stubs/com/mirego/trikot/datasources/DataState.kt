// Stand-in for the com.mirego.trikot libraries: written from the app's callers; not the original.
package com.mirego.trikot.datasources

/**
 * State of data being loaded: still pending, available, or failed.
 */
sealed class DataState<out V, out E> {
    class Pending<out V, out E> : DataState<V, E>() {
        override fun equals(other: Any?): Boolean = other is Pending<*, *>

        override fun hashCode(): Int = 0
    }

    data class Data<out V, out E>(val value: V) : DataState<V, E>()

    data class Error<out V, out E>(val error: E) : DataState<V, E>()

    companion object {
        fun <V, E> data(value: V): DataState<V, E> = Data(value)
    }
}
