package com.pelranex.common.root.viewmodel

import com.mirego.trikot.foundation.concurrent.dispatchQueue.TrikotDispatchQueue
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.pelranex.common.root.usecase.RootUseCase
import com.pelranex.common.usecase.analytics.AnalyticsUseCase

/**
 * View model of the shared module's root screen; its work is delivered on the UI queue.
 */
class RootViewModelImpl(
    private val rootUseCase: RootUseCase,
    private val i18N: I18N,
    private val closeAction: Function0<*>,
    private val uiDispatchQueue: TrikotDispatchQueue,
    private val cancellableManager: CancellableManager,
    private val analyticsUseCase: AnalyticsUseCase
)
