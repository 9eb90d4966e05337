// Stand-in for the com.mirego.scratch view-model library: written from the app's callers; not the original.
package com.mirego.scratch.viewmodel.android.factory

import androidx.lifecycle.Lifecycle
import com.mirego.scratch.viewmodel.ViewModel

/** The wrapper of the requested class around the view model; a lifecycle-aware one follows the lifecycle. */
internal fun <T : androidx.lifecycle.ViewModel> wrap(modelClass: Class<T>, viewModel: ViewModel, lifecycle: Lifecycle?): T {
    val wrapper = if (modelClass.isAssignableFrom(ViewModelWrapper::class.java)) {
        ViewModelWrapper(viewModel)
    } else {
        LifecycleAwareViewModelWrapper(viewModel).also { wrapper -> lifecycle?.let { wrapper.observeLifecycle(it) } }
    }
    return modelClass.cast(wrapper)
}
