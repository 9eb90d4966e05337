// Stand-in for the com.mirego.scratch model library: written from the app's callers; not the original.
package com.mirego.scratch.model.impl;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.viewmodel.Fields;

/**
 * Turns a view model's field-change stream into data-binding notifications: every emission tells the
 * registered callbacks that the whole owner changed (field id 0).
 */
public class SCRATCHAndroidGenericObservableAdapter {
    private static final int ALL_FIELDS = 0;

    private final PropertyChangeRegistry callbacks = new PropertyChangeRegistry();
    private final SCRATCHObservable.Token changesToken;

    public SCRATCHAndroidGenericObservableAdapter(final Observable owner, SCRATCHObservable<Fields> changes) {
        changesToken = changes.subscribe((token, fields) -> callbacks.notifyChange(owner, ALL_FIELDS));
    }

    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        callbacks.add(callback);
    }

    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        callbacks.remove(callback);
    }
}
