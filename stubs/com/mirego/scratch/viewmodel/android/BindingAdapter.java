// Stand-in for the com.mirego.scratch view-model library: written from the app's callers; not the original.
package com.mirego.scratch.viewmodel.android;

import android.view.View;

/** Binds one kind of view model to one kind of view. */
public interface BindingAdapter<V extends View, VM> {
    void bind(V view, VM viewModel);
}
