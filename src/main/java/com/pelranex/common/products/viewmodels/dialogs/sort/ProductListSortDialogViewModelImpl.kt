package com.pelranex.common.products.viewmodels.dialogs.sort

import com.mirego.trikot.foundation.timers.TimerFactory
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.cancellable.CancellableManager

/**
 * View model of the product list's sort dialog; closeAction closes it.
 */
class ProductListSortDialogViewModelImpl(
    private val navigationData: ProductListSortDialogNavigationData,
    private val closeAction: Function0<*>,
    private val timerFactory: TimerFactory,
    private val i18N: I18N,
    private val cancellableManager: CancellableManager
)
