// Stand-in for the com.mirego.trikot libraries: written from the app's callers; not the original.
package com.mirego.trikot.viewmodels.declarative.components.impl

import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.viewmodels.declarative.components.VMDTextViewModel
import com.mirego.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl

class VMDTextViewModelImpl(cancellableManager: CancellableManager, text: String) :
    VMDViewModelImpl(cancellableManager), VMDTextViewModel {
    override var text: String by published(text)
}
