/*
 * Builds StoreLocatorUseCaseImpl over in-memory repositories and reads the first value of its
 * stores flow for a given flow of user locations. The useCase helper fixes the state of the store
 * list and the favourite store number. The other collaborators are plain instances with an empty
 * translation table and an English locale.
 */
package com.pelranex.common.stores.usecase

import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.kword.I18N
import com.pelranex.common.bootstrap.Banner
import com.pelranex.common.formatter.DateFormatter
import com.pelranex.common.formatter.NumberFormatterFactory
import com.pelranex.common.model.Coordinates
import com.pelranex.common.model.Locale
import com.pelranex.common.model.profile.FavoriteStore
import com.pelranex.common.repository.LocaleRepository
import com.pelranex.common.service.TimeProviderTz
import com.pelranex.common.stores.StoreRepository
import com.pelranex.common.stores.model.Store
import com.pelranex.common.user.UserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.IOException

/**
 * The store-selection rules: the favourite store first, then the others nearest first where the user is known to be,
 * else by name; a failed load stays an error. Under Robolectric, so that the coroutines' look for Android finds the
 * sandbox's and not the test JVM's android-all classes (which the Robolectric tests that follow need unspoilt).
 */
@RunWith(RobolectricTestRunner::class)
class StoreLocatorUseCaseImplTest {
    /**
     * Store numbers are the keys the favourite number and the expected orders refer to.
     */
    private val montreal = Store("8000", "IGA Extra Rue Saint-Denis", "", "Montréal", Coordinates(45.5155, -73.5632))
    private val quebec = Store("8123", "IGA Boulevard Laurier", "", "Québec", Coordinates(46.7712, -71.2885))
    private val sherbrooke = Store("8456", "IGA Rue King Ouest", "", "Sherbrooke", Coordinates(45.3980, -71.8990))

    @Test
    fun theFavouriteComesFirstThenTheNearestOrElseByName() = runBlocking {
        val useCase = useCase(DataState.data(listOf(montreal, quebec, sherbrooke)), favorite = "8123")

        // Near Magog, Sherbrooke is about 0.13° of latitude and 0.25° of longitude away and
        // Montréal about 0.25° and 1.41°, so Sherbrooke comes before Montréal; Québec, the
        // favourite, leads whatever its distance.
        val nearMagog = useCase.stores(flowOf(Coordinates(45.2667, -72.1500))).first()
        // The second value of each item is true only on the favourite's.
        assertEquals(DataState.data<List<StoreLocatorItem>, Throwable>(listOf(
            StoreLocatorItem(quebec, true), StoreLocatorItem(sherbrooke, false), StoreLocatorItem(montreal, false))), nearMagog)

        val unknownLocation = useCase.stores(flowOf(null)).first()
        // With no location the others go by name: IGA Extra Rue Saint-Denis (8000) before IGA Rue
        // King Ouest (8456).
        assertEquals(listOf("8123", "8000", "8456"), (unknownLocation as DataState.Data).value.map { it.store.number })
    }

    @Test
    fun storesThatCannotBeLoadedStayAnError() = runBlocking {
        val failure = IOException("No endpoint")
        // The failure passes through as the same throwable, even with no favourite and no
        // location.
        val state = useCase(DataState.Error(failure), favorite = null).stores(flowOf(null)).first()

        assertEquals(DataState.Error<List<StoreLocatorItem>, Throwable>(failure), state)
    }

    private fun useCase(stores: DataState<List<Store>, Throwable>, favorite: String?) = StoreLocatorUseCaseImpl(
        object : StoreRepository {
            // Emits nothing; the favourite these tests expect comes from favoriteStoreNumber
            // below.
            override fun favoriteStore(): Flow<DataState<FavoriteStore, Throwable>> = flowOf()
            override fun stores(): Flow<DataState<List<Store>, Throwable>> = flowOf(stores)
        },
        object : UserRepository {
            override fun favoriteStoreNumber(): Flow<String?> = flowOf(favorite)
            override suspend fun setFavoriteStore(storeNumber: String) = Unit
        },
        I18N(emptyMap()),
        object : LocaleRepository {
            override val locale: StateFlow<Locale> = MutableStateFlow(Locale.EN)
        },
        DateFormatter(), TimeProviderTz(), Banner.IGA, NumberFormatterFactory()
    )
}
