package com.pelranex.common.products.viewmodels.dialogs.filter

import com.mirego.trikot.foundation.timers.TimerFactory
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.cancellable.CancellableManager

/**
 * View model of the product list's filter dialog; closeAction closes it.
 */
class ProductListFilterDialogViewModelImpl(
    private val navigationData: ProductListFilterDialogNavigationData,
    private val closeAction: Function0<*>,
    private val timerFactory: TimerFactory,
    private val i18N: I18N,
    private val cancellableManager: CancellableManager
)
