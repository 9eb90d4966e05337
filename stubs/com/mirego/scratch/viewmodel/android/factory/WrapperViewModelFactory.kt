// Stand-in for the com.mirego.scratch view-model library: written from the app's callers; not the original.
package com.mirego.scratch.viewmodel.android.factory

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.mirego.scratch.viewmodel.ViewModel
import com.mirego.scratch.viewmodel.factory.ViewModelsFactory

/**
 * Makes ViewModelWrapper / LifecycleAwareViewModelWrapper around a view model built by the ViewModelsFactory
 * from the context (typed by contextClass when given).
 */
class WrapperViewModelFactory<C, VM>(
    private val viewModelsFactory: ViewModelsFactory,
    private val viewModelClass: Class<VM>,
    private val context: C,
    private val contextClass: Class<C>?,
    private val lifecycle: Lifecycle? = null
) : ViewModelProvider.Factory {

    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
        val viewModel: ViewModel = if (contextClass == null) {
            viewModelsFactory.getViewModel(viewModelClass, context)
        } else {
            viewModelsFactory.getViewModel(viewModelClass, contextClass, context)
        }
        return wrap(modelClass, viewModel, lifecycle)
    }
}
