// Stand-in for the com.mirego.scratch view-model library: written from the app's callers; not the original.
package com.mirego.scratch.viewmodel.factory;

/** A view model set up after creation from a context value. */
public interface InitializableViewModel<C> {
    void initialize(C context);
}
