/*
 * Stores one sort option's radio button view model in a SimpleViewModel delegate and publishes its
 * changes to Android data binding through an adapter subscribed to the delegate's observeAll
 * stream. Observation, transactions, equality, hashing and attach/detach all forward to the
 * delegate. Values arrive in three ways: through setRadioButtonViewModel; through Builder, which
 * fills and applies a transaction held by a fresh instance; or through TransactionBuilder on an
 * existing instance. No field has a default, so radioButtonViewModel stays null until it is set,
 * and validateNonnull throws until then.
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

public class SortOptionViewModelBase implements SortOptionViewModel {
    /**
     * The delegate is initialized before the constructor body runs, which the observeAll() call
     * there depends on.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter;

    SortOptionViewModelBase() {
        // Relays each field change on the delegate to the data-binding callbacks registered
        // through the adapter.
        androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());
    }

    @Nonnull
    public SortOptionViewModel validateNonnull() {
        // The only required field checked is radioButtonViewModel. If it is null, the thrown
        // message reads "Null nonnull fields: radioButtonViewModel".
        List<String> nullFields = new ArrayList<>();
        if (getRadioButtonViewModel() == null) {
            nullFields.add("radioButtonViewModel");
        }

        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        } else {
            return this;
        }
    }

    @Override
    public int hashCode() {
        return simpleViewModelDelegate.hashCode();
    }

    @Override
    public <T> SCRATCHObservable<T> observeOne(FieldInterface<T> field) {
        return simpleViewModelDelegate.observeOne(field);
    }

    @Override
    public SCRATCHObservable<Fields> observe(List<? extends FieldInterface> fieldList) {
        return simpleViewModelDelegate.observe(fieldList);
    }

    @Override
    public SCRATCHObservable<Fields> observeAll() {
        return simpleViewModelDelegate.observeAll();
    }

    /**
     * Synchronized on this instance, like cancel(), so the two never run at once on the same
     * object.
     */
    public synchronized FieldsTransaction updateFields() {
        return simpleViewModelDelegate.updateFields();
    }

    public <T> void cancelAndReplaceField(FieldInterface<T> field, T value) {
        simpleViewModelDelegate.cancelAndReplaceField(field, value);
    }

    public <T> void updateField(FieldInterface<T> field, T updatedValue) {
        simpleViewModelDelegate.updateField(field, updatedValue);
    }

    public <T> T getField(FieldInterface<T> field) {
        return simpleViewModelDelegate.getField(field);
    }

    @Override
    public synchronized void cancel() {
        simpleViewModelDelegate.cancel();
    }

    /**
     * Final, so subclasses cannot change attach or detach and must use the runnable setters
     * instead.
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
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // instanceof lets subclass instances compare equal when their delegates are equal.
        if (!(o instanceof SortOptionViewModelBase)) {
            return false;
        }

        SortOptionViewModelBase that = (SortOptionViewModelBase) o;

        return simpleViewModelDelegate.equals(that.simpleViewModelDelegate);
    }

    @Nonnull
    @Override
    public RadioButtonViewModel getRadioButtonViewModel() {
        // Despite @Nonnull, it returns whatever the delegate holds, which is null until a value is
        // set.
        return getField(SortOptionViewModelMeta.radioButtonViewModel);
    }

    public void setRadioButtonViewModel(@Nonnull RadioButtonViewModel radioButtonViewModel) {
        updateField(SortOptionViewModelMeta.radioButtonViewModel, radioButtonViewModel);
    }

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        androidObservableAdapter.addOnPropertyChangedCallback(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        androidObservableAdapter.removeOnPropertyChangedCallback(callback);
    }

    /**
     * Empty because no field has a default, so build() and applyDefaults() write only values
     * already put.
     */
    public void applyDefaults(FieldsTransaction transaction) {

    }

    /**
     * Opens a transaction, runs the empty default step and applies it, then returns this for
     * chaining.
     */
    public SortOptionViewModelBase applyDefaults() {
        FieldsTransaction transaction = updateFields();
        applyDefaults(transaction);
        transaction.apply();
        return this;
    }

    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(updateFields());
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Names radioButtonViewModel as the field covered by the builder check, the same single field
     * validateNonnull requires.
     */
    @SCRATCHBuilderCheck({
            "radioButtonViewModel"
    })
    public static class Builder {
        // Declared before _transaction because that field's initializer calls
        // _instance.updateFields(), and Java runs field initializers in order.
        private final SortOptionViewModelBase _instance = new SortOptionViewModelBase();

        private final FieldsTransaction _transaction = _instance.updateFields();

        Builder() {
        }

        public Builder radioButtonViewModel(@Nonnull RadioButtonViewModel radioButtonViewModel) {
            _transaction.put(SortOptionViewModelMeta.radioButtonViewModel, radioButtonViewModel);
            return this;
        }

        @Nonnull
        public SortOptionViewModelBase build() {
            _instance.applyDefaults(_transaction);
            _transaction.apply();
            return _instance;
        }
    }

    /**
     * Puts values on a transaction from startTransaction(); those values are written only when
     * apply() is called.
     */
    public static class TransactionBuilder {

        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction fieldsTransaction) {
            _transaction = fieldsTransaction;
        }

        public TransactionBuilder radioButtonViewModel(@Nonnull RadioButtonViewModel radioButtonViewModel) {
            _transaction.put(SortOptionViewModelMeta.radioButtonViewModel, radioButtonViewModel);
            return this;
        }

        public void apply() {
            _transaction.apply();
        }
    }
}
