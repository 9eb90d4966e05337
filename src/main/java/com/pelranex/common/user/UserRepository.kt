package com.pelranex.common.user

import kotlinx.coroutines.flow.Flow

/**
 * The user of the app, signed in or not.
 */
interface UserRepository {
    /**
     * The number of the user's favourite store, then each new one; null while none is known.
     */
    fun favoriteStoreNumber(): Flow<String?>

    /**
     * Makes the store the user's favourite one, also on the account of a signed-in user; throws when it cannot.
     */
    suspend fun setFavoriteStore(storeNumber: String)
}
