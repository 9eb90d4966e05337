// Stand-in for the com.mirego.scratch view-model library: written from the app's callers; not the original.
package com.mirego.scratch.viewmodel;

import com.mirego.scratch.core.event.SCRATCHCancelable;
import com.mirego.scratch.core.event.SCRATCHObservable;

import java.util.List;

/** A view model: observable fields, attached while shown, cancelled when done. */
public interface ViewModel extends SCRATCHCancelable {

    /** The field's current value to each new subscriber, then every change. */
    <T> SCRATCHObservable<T> observeOne(FieldInterface<T> field);

    /** Emits when one of the given fields changes. */
    SCRATCHObservable<Fields> observe(List<? extends FieldInterface> fields);

    /** Emits when any field changes. */
    SCRATCHObservable<Fields> observeAll();

    @Override
    void cancel();

    void attach();

    void detach();
}
