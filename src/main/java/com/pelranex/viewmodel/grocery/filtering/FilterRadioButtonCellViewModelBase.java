/*
 * A concrete filter radio-button cell holding a single value, the radio button view model, stored
 * as a field in a SimpleViewModel delegate under FilterRadioButtonCellViewModelMeta. Builder
 * creates an instance and writes that value through one FieldsTransaction committed by build.
 * TransactionBuilder and the setter cover later updates. Observation, attach/detach, cancellation,
 * equals and hashCode are forwarded to the delegate, and Android data-binding callbacks pass
 * through an adapter built over observeAll.
 */
package com.pelranex.viewmodel.grocery.filtering;

import androidx.databinding.Observable;

import com.mirego.scratch.core.SCRATCHStringUtils;
import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.event.SCRATCHSubscriptionManager;
import com.mirego.scratch.model.SCRATCHBuilderCheck;
import com.mirego.scratch.model.SCRATCHModelNullFieldException;
import com.mirego.scratch.model.impl.SCRATCHAndroidGenericObservableAdapter;
import com.mirego.scratch.viewmodel.FieldInterface;
import com.mirego.scratch.viewmodel.Fields;
import com.mirego.scratch.viewmodel.FieldsTransaction;
import com.mirego.scratch.viewmodel.SimpleViewModel;
import com.pelranex.viewmodel.components.checkbox.RadioButtonViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class FilterRadioButtonCellViewModelBase extends FilterRadioButtonCellViewModel {
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
    /**
     * The delegate is declared above this field so it is already initialized when observeAll()
     * runs here; swapping the two declarations would call observeAll on a null delegate.
     */
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());

    FilterRadioButtonCellViewModelBase() {
    }

    /**
     * Names the single field that validateNonnull also checks.
     */
    @SCRATCHBuilderCheck({"radioButtonViewModel"})
    public static class Builder {
        private final FilterRadioButtonCellViewModelBase _instance;
        private final FieldsTransaction _transaction;

        Builder() {
            _instance = new FilterRadioButtonCellViewModelBase();
            // Opening the transaction in the constructor lets radioButtonViewModel put its value
            // without committing it; build commits it.
            _transaction = _instance.updateFields();
        }

        public Builder radioButtonViewModel(@Nonnull RadioButtonViewModel value) {
            _transaction.put(FilterRadioButtonCellViewModelMeta.radioButtonViewModel, value);
            return this;
        }

        // The hook gets the same transaction before apply, so anything an override puts is
        // committed with the builder's value; in this class the hook adds nothing.
        @Nonnull
        public FilterRadioButtonCellViewModelBase build() {
            _instance.applyDefaults(_transaction);
            _transaction.apply();
            return _instance;
        }
    }

    /**
     * Holds a transaction from startTransaction; radioButtonViewModel only puts the value, and
     * apply is what commits it.
     */
    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction transaction) {
            _transaction = transaction;
        }

        public TransactionBuilder radioButtonViewModel(@Nonnull RadioButtonViewModel value) {
            _transaction.put(FilterRadioButtonCellViewModelMeta.radioButtonViewModel, value);
            return this;
        }

        public void apply() {
            _transaction.apply();
        }
    }

    public FilterRadioButtonCellViewModelBase.TransactionBuilder startTransaction() {
        return new TransactionBuilder(updateFields());
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Throws when getRadioButtonViewModel returns null, with the message "Null nonnull fields:
     * radioButtonViewModel"; otherwise returns this.
     */
    @Nonnull
    public FilterRadioButtonCellViewModel validateNonnull() {
        List<String> nullFields = new ArrayList<>();
        if (getRadioButtonViewModel() == null) {
            nullFields.add("radioButtonViewModel");
        }
        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }
        return this;
    }

    /**
     * Overridable hook called with an open transaction by build and by the no-argument
     * applyDefaults; empty here.
     */
    public void applyDefaults(FieldsTransaction _transaction) {

    }

    /**
     * Opens a fresh transaction, runs the hook on it and commits it, returning this for chaining.
     */
    public FilterRadioButtonCellViewModelBase applyDefaults() {
        FieldsTransaction _transaction = updateFields();
        applyDefaults(_transaction);
        _transaction.apply();
        return this;
    }

    /**
     * Consistent with equals, since both rely only on the delegate.
     */
    @Override
    public int hashCode() {
        return simpleViewModelDelegate.hashCode();
    }

    @Override
    public <T> SCRATCHObservable<T> observeOne(FieldInterface<T> field) {
        return simpleViewModelDelegate.observeOne(field);
    }

    @Override
    public SCRATCHObservable<Fields> observe(List<? extends FieldInterface> fieldsQuery) {
        return simpleViewModelDelegate.observe(fieldsQuery);
    }

    @Override
    public SCRATCHObservable<Fields> observeAll() {
        return simpleViewModelDelegate.observeAll();
    }

    /**
     * Synchronized on this instance, as is cancel; other forwarded calls take no lock.
     */
    public synchronized FieldsTransaction updateFields() {
        return simpleViewModelDelegate.updateFields();
    }

    public <T> void cancelAndReplaceField(FieldInterface<T> field, T value) {
        simpleViewModelDelegate.cancelAndReplaceField(field, value);
    }

    public <T> void updateField(FieldInterface<T> field, T value) {
        simpleViewModelDelegate.updateField(field, value);
    }

    public <T> T getField(FieldInterface<T> field) {
        return simpleViewModelDelegate.getField(field);
    }

    @Override
    public synchronized void cancel() {
        simpleViewModelDelegate.cancel();
    }

    /**
     * Final, like detach, so subclass hooks must go through setAttachRunnable and
     * setDetachRunnable.
     */
    @Override
    public final void attach() {
        simpleViewModelDelegate.attach();
    }

    @Override
    public final void detach() {
        simpleViewModelDelegate.detach();
    }

    public void setAttachRunnable(Runnable attachRunnable) {
        simpleViewModelDelegate.setAttachRunnable(attachRunnable);
    }

    public void setDetachRunnable(Runnable detachRunnable) {
        simpleViewModelDelegate.setDetachRunnable(detachRunnable);
    }

    public SCRATCHSubscriptionManager subscriptionManager() {
        return simpleViewModelDelegate.subscriptionManager();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Because of instanceof, a subclass instance can compare equal to a base instance when
        // their delegates are equal.
        if (!(object instanceof FilterRadioButtonCellViewModelBase)) {
            return false;
        }
        FilterRadioButtonCellViewModelBase other = (FilterRadioButtonCellViewModelBase) object;
        return simpleViewModelDelegate.equals(other.simpleViewModelDelegate);
    }

    @Nonnull
    @Override
    public RadioButtonViewModel getRadioButtonViewModel() {
        return getField(FilterRadioButtonCellViewModelMeta.radioButtonViewModel);
    }

    /**
     * Uses updateField directly instead of a builder transaction.
     */
    public void setRadioButtonViewModel(@Nonnull RadioButtonViewModel value) {
        updateField(FilterRadioButtonCellViewModelMeta.radioButtonViewModel, value);
    }

    /**
     * Registered on the adapter built over observeAll, so data-binding callbacks follow the
     * all-fields stream.
     */
    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        androidObservableAdapter.addOnPropertyChangedCallback(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        androidObservableAdapter.removeOnPropertyChangedCallback(callback);
    }
}
