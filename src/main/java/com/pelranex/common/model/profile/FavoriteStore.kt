package com.pelranex.common.model.profile

/**
 * The user's favorite store, or None when no store is chosen.
 */
sealed class FavoriteStore {
    data object None : FavoriteStore()

    data class Value(val regionCode: String) : FavoriteStore()
}
