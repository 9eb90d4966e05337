// Stand-in for the com.mirego.scratch view-model library: written from the app's callers; not the original.
package com.mirego.scratch.viewmodel.android.factory

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.mirego.scratch.viewmodel.ViewModel
import com.mirego.scratch.viewmodel.factory.ViewModelComponentFactory

/** Makes ViewModelWrapper / LifecycleAwareViewModelWrapper around a view model built by the ViewModelComponentFactory. */
class WrapperViewModelComponentFactory<VM>(
    private val componentFactory: ViewModelComponentFactory,
    private val viewModelClass: Class<VM>,
    private val lifecycle: Lifecycle?,
    private val context: Any?
) : ViewModelProvider.Factory {

    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
        val viewModel = componentFactory.create(viewModelClass, context) as ViewModel
        return wrap(modelClass, viewModel, lifecycle)
    }
}
