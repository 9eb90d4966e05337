// Stand-in for the com.mirego.scratch view-model library: written from the app's callers; not the original.
package com.mirego.scratch.viewmodel.components;

import androidx.databinding.Observable;

import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.model.impl.SCRATCHAndroidGenericObservableAdapter;
import com.mirego.scratch.viewmodel.FieldInterface;
import com.mirego.scratch.viewmodel.Fields;
import com.mirego.scratch.viewmodel.SimpleViewModel;

import java.util.List;

/** The field store shared by the component view models: changes reach observers and data binding. */
public abstract class ComponentViewModelBase implements ComponentViewModel {
    protected final SimpleViewModel fields = new SimpleViewModel();
    private final SCRATCHAndroidGenericObservableAdapter androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, fields.observeAll());

    @Override
    public <T> SCRATCHObservable<T> observeOne(FieldInterface<T> field) {
        return fields.observeOne(field);
    }

    @Override
    public SCRATCHObservable<Fields> observe(List<? extends FieldInterface> fieldList) {
        return fields.observe(fieldList);
    }

    @Override
    public SCRATCHObservable<Fields> observeAll() {
        return fields.observeAll();
    }

    @Override
    public void cancel() {
        fields.cancel();
    }

    @Override
    public void attach() {
        fields.attach();
    }

    @Override
    public void detach() {
        fields.detach();
    }

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        androidObservableAdapter.addOnPropertyChangedCallback(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        androidObservableAdapter.removeOnPropertyChangedCallback(callback);
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && fields.equals(((ComponentViewModelBase) other).fields);
    }

    @Override
    public int hashCode() {
        return fields.hashCode();
    }
}
