package com.pelranex.common.lists.viewmodel.detail.component

import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.viewmodels.declarative.components.VMDTextViewModel
import com.mirego.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl

/**
 * A text shown in the accent colour when it is tinted (a sale price).
 */
interface TintedTextViewModel : VMDTextViewModel {
    val isTinted: Boolean
}

class TintedTextViewModelImpl(
    override val text: String,
    override val isTinted: Boolean,
    cancellableManager: CancellableManager
) : VMDViewModelImpl(cancellableManager), TintedTextViewModel
