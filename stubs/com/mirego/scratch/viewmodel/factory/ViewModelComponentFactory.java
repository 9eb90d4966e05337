// Stand-in for the com.mirego.scratch view-model library: written from the app's callers; not the original.
package com.mirego.scratch.viewmodel.factory;

/** Creates component view models by their interface. */
public interface ViewModelComponentFactory {
    <T> T create(Class<T> type);

    <T> T create(Class<T> type, Object context);
}
