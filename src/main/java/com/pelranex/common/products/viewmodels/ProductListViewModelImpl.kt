package com.pelranex.common.products.viewmodels

import com.mirego.trikot.foundation.concurrent.dispatchQueue.TrikotDispatchQueue
import com.mirego.trikot.foundation.timers.TimerFactory
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.pelranex.common.bridge.NoStoreSelectedDialogUseCaseBridge
import com.pelranex.common.bridge.ScreenReloadStrategyBridge
import com.pelranex.common.formatter.CurrencyFormatter
import com.pelranex.common.products.usecases.ProductListUseCase
import com.pelranex.common.products.usecases.SearchTermSuggestionUseCase
import com.pelranex.common.repository.LocaleRepository
import com.pelranex.common.toast.ToastHandler
import com.pelranex.common.usecase.DepositFeeUseCase
import com.pelranex.common.usecase.TaxCategoryUseCase
import com.pelranex.common.usecase.analytics.AnalyticsUseCase
import com.pelranex.common.viewmodels.topbar.TopBarUseCase

/**
 * View model of the shared module's product list screen; work runs on the background queue and is
 * delivered on the UI queue.
 */
class ProductListViewModelImpl(
    private val navigationData: ProductListNavigationData,
    private val closeAction: Function0<*>,
    private val toastHandler: ToastHandler,
    private val productListUseCase: ProductListUseCase,
    private val cancellableManager: CancellableManager,
    private val i18N: I18N,
    private val currencyFormatter: CurrencyFormatter,
    private val depositFeeUseCase: DepositFeeUseCase,
    private val taxCategoryUseCase: TaxCategoryUseCase,
    private val screenReloadStrategyBridge: ScreenReloadStrategyBridge,
    private val timerFactory: TimerFactory,
    private val analyticsUseCase: AnalyticsUseCase,
    private val searchTermSuggestionUseCase: SearchTermSuggestionUseCase,
    private val localeRepository: LocaleRepository,
    private val noStoreSelectedDialogUseCaseBridge: NoStoreSelectedDialogUseCaseBridge,
    private val uiDispatchQueue: TrikotDispatchQueue,
    private val backgroundDispatchQueue: TrikotDispatchQueue,
    private val topBarUseCase: TopBarUseCase
)
