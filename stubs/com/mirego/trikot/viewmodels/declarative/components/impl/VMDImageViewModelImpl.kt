// Stand-in for the com.mirego.trikot libraries: written from the app's callers; not the original.
package com.mirego.trikot.viewmodels.declarative.components.impl

import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.viewmodels.declarative.components.VMDImageViewModel
import com.mirego.trikot.viewmodels.declarative.properties.VMDImageDescriptor
import com.mirego.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl

class VMDImageViewModelImpl(cancellableManager: CancellableManager, image: VMDImageDescriptor) :
    VMDViewModelImpl(cancellableManager), VMDImageViewModel {
    override var image: VMDImageDescriptor by published(image)
}
