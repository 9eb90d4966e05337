// Stand-in for the com.mirego.scratch view-model library: written from the app's callers; not the original.
package com.mirego.scratch.viewmodel.components;

import androidx.databinding.Observable;

import com.mirego.scratch.viewmodel.ViewModel;

/** A view model for one part of a screen, bindable by data binding. */
public interface ComponentViewModel extends ViewModel, Observable {
}
