package com.pelranex.common.stores.viewmodel

import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.foundation.concurrent.dispatchQueue.TrikotDispatchQueue
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.pelranex.common.coroutines.CoroutineFactory
import com.pelranex.common.model.Platform
import com.pelranex.common.stores.usecase.StoreLocatorItem
import com.pelranex.common.stores.usecase.StoreLocatorUseCase
import com.pelranex.common.stores.usecase.UserLocationUseCase
import com.pelranex.common.usecase.analytics.AnalyticsUseCase
import com.pelranex.common.usecase.voila.VoilaNavigationUseCaseCommon
import com.pelranex.common.viewmodels.topbar.TopBarUseCase
import kotlinx.coroutines.flow.Flow
import org.koin.core.annotation.Factory
import org.koin.core.annotation.Named

/**
 * The store locator: the stores to choose from, and the choice of one. The screen around it (top bar, online
 * shopping link, analytics) is drawn by the platform.
 */
@Factory
class StoreLocatorViewModelImpl(
    closeAction: Function0<Unit>,
    private val storeLocatorUseCase: StoreLocatorUseCase,
    voilaNavigationUseCase: VoilaNavigationUseCaseCommon,
    analyticsUseCase: AnalyticsUseCase,
    cancellableManager: CancellableManager,
    i18N: I18N,
    topBarUseCase: TopBarUseCase,
    platform: Platform,
    private val userLocationUseCase: UserLocationUseCase,
    @Named("DISPATCH_QUEUE_UI") uiDispatchQueue: TrikotDispatchQueue,
    @Named("DISPATCH_QUEUE_BACKGROUND") backgroundDispatchQueue: TrikotDispatchQueue,
    coroutineFactory: CoroutineFactory
) {
    /**
     * Pending, then the stores (the favourite first, then nearest first), or the error; again when the favourite
     * store changes.
     */
    val stores: Flow<DataState<List<StoreLocatorItem>, Throwable>>
        get() = storeLocatorUseCase.stores(userLocationUseCase.userLocation())

    suspend fun chooseStore(storeNumber: String) = storeLocatorUseCase.chooseStore(storeNumber)
}
