// Stand-in for the com.mirego.scratch view-model library: written from the app's callers; not the original.
package com.mirego.scratch.viewmodel.factory;

/** Creates view models by their interface; the result is typed by the caller. */
public interface ViewModelsFactory {
    <T> T getViewModel(Class<?> type, Object context);

    <T, C> T getViewModel(Class<?> type, Class<C> contextType, C context);
}
