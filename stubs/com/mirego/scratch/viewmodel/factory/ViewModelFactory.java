// Stand-in for the com.mirego.scratch view-model library: written from the app's callers; not the original.
package com.mirego.scratch.viewmodel.factory;

/** Builds a view model from a context value. */
public interface ViewModelFactory<VM, C> {
    VM build(C context);
}
