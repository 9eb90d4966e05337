/*
 * Merges three flows into the locator's list: every store, the user's favourite store number and
 * the given user location. A new list is emitted whenever any of them emits. chooseStore only
 * forwards the number to UserRepository.
 */
package com.pelranex.common.stores.usecase

import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.kword.I18N
import com.pelranex.common.bootstrap.Banner
import com.pelranex.common.formatter.DateFormatter
import com.pelranex.common.formatter.NumberFormatterFactory
import com.pelranex.common.model.Coordinates
import com.pelranex.common.repository.LocaleRepository
import com.pelranex.common.service.TimeProviderTz
import com.pelranex.common.stores.StoreRepository
import com.pelranex.common.user.UserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import org.koin.core.annotation.Factory

/**
 * The list is made of the stores, the user's favourite store and the user's location; the translation, locale, date,
 * time, banner and number helpers it is built with are not needed for it.
 */
@Factory
class StoreLocatorUseCaseImpl(
    private val storeRepository: StoreRepository,
    private val userRepository: UserRepository,
    i18N: I18N,
    localeRepository: LocaleRepository,
    dateFormatter: DateFormatter,
    timeProviderTz: TimeProviderTz,
    banner: Banner,
    numberFormatterFactory: NumberFormatterFactory
) : StoreLocatorUseCase {

    /**
     * combine emits only after each of the three flows has emitted once. The sort uses three keys.
     * First, the favourite comes first, because false sorts before true. Next comes distance; a
     * null location gives 0.0 for every store, so ties fall through to the name. For example, with
     * favourite 12 and stores A (3 km), B (number 12) and C (1 km), the order is B, C, A; with no
     * location it is B, A, C. Error and Pending are rebuilt so they match the new item type.
     */
    override fun stores(userLocation: Flow<Coordinates?>): Flow<DataState<List<StoreLocatorItem>, Throwable>> =
        combine(storeRepository.stores(), userRepository.favoriteStoreNumber(), userLocation) { stores, favoriteNumber, location ->
            when (stores) {
                is DataState.Data -> DataState.data(
                    stores.value
                        .sortedWith(compareBy({ it.number != favoriteNumber }, { location?.distanceTo(it.coordinates) ?: 0.0 }, { it.name }))
                        .map { StoreLocatorItem(it, it.number == favoriteNumber) }
                )
                is DataState.Error -> DataState.Error(stores.error)
                is DataState.Pending -> DataState.Pending()
            }
        }

    /**
     * Any exception from setFavoriteStore reaches the caller.
     */
    override suspend fun chooseStore(storeNumber: String) {
        userRepository.setFavoriteStore(storeNumber)
    }
}
