// Stand-in for the com.mirego.scratch view-model library: written from the app's callers; not the original.
package com.mirego.scratch.viewmodel.android.factory;

import com.mirego.scratch.viewmodel.ViewModel;

/** Keeps a view model in an Android ViewModelStore; the view model is cancelled when the store clears it. */
public class ViewModelWrapper extends androidx.lifecycle.ViewModel {
    private final ViewModel viewModel;

    ViewModelWrapper(ViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public ViewModel viewModel() {
        return viewModel;
    }

    @Override
    protected void onCleared() {
        viewModel.cancel();
    }
}
