package com.pelranex.bridge

import com.mirego.scratch.core.storage.SCRATCHKeyValueStorage
import com.pelranex.bootstrap.DynamicItchPropertyResolver
import com.pelranex.common.user.UserRepository
import com.pelranex.context.iga.ApplicationContext
import com.pelranex.service.store.StoreService
import com.pelranex.util.StoreUtil
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import java.io.IOException

/**
 * The shared module's user: the Android core's session (application context and its profile).
 */
class AndroidUserRepository(
    private val applicationContext: ApplicationContext,
    private val storeService: StoreService,
    private val dynamicItchPropertyResolver: DynamicItchPropertyResolver,
    private val keyValueStorage: SCRATCHKeyValueStorage
) : UserRepository {

    override fun favoriteStoreNumber(): Flow<String?> = applicationContext.favouriteStore.asFlow().map { it?.number() }

    /**
     * The store service keeps the choice on a signed-in customer's account; the store then becomes the profile's and
     * the context's favourite, and the sale scope of the requests follows it.
     */
    override suspend fun setFavoriteStore(storeNumber: String) {
        val result = storeService.setFavouriteStore(storeNumber).awaitFirst()
        if (!result.isSuccess) {
            throw IOException(result.errors.firstOrNull()?.message ?: "The store could not be chosen")
        }
        val store = result.successValue
        applicationContext.profile?.apply {
            setFavoriteStoreId(store.id() ?: "")
            setFavoriteStoreName(StoreUtil.sanitizeStoreName(store.name(), StoreUtil.StoreNumberPosition.BEFORE))
            setFavoriteStoreNumber(store.number())
            setFavoriteStoreAlternateId(store.propertyBag()?.clientNumber())
            setFavoriteStoreScopeId(if (store.scopeId().isNullOrEmpty()) store.number() else store.scopeId())
            updateProperties(dynamicItchPropertyResolver)
            save(keyValueStorage)
        }
        applicationContext.setFavouriteStore(store)
    }
}
