/*
 * Holds a filters screen's single items list in a SimpleViewModel delegate and exposes it to
 * Android data binding through an adapter fed by the delegate's observeAll stream. Nearly every
 * public method forwards to that delegate, so equality, hashing, observation, transactions and
 * attach/detach state all live there. Values are written one at a time with setItems, or in
 * batches through a FieldsTransaction from updateFields, wrapped by Builder or TransactionBuilder;
 * both batch paths end in apply(). applyDefaults fills items when a transaction leaves it null,
 * and validateNonnull reports it if it is still missing.
 */
package com.pelranex.viewmodel.grocery.filtering;

import androidx.databinding.Observable;

import com.mirego.scratch.core.SCRATCHMapBuilder;
import com.mirego.scratch.core.SCRATCHStringUtils;
import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.event.SCRATCHSubscriptionManager;
import com.mirego.scratch.model.SCRATCHBuilderCheck;
import com.mirego.scratch.model.SCRATCHModelNullFieldException;
import com.mirego.scratch.model.impl.SCRATCHAndroidGenericObservableAdapter;
import com.mirego.scratch.model.init.SCRATCHDefaultProviderEmptyList;
import com.mirego.scratch.viewmodel.FieldInterface;
import com.mirego.scratch.viewmodel.Fields;
import com.mirego.scratch.viewmodel.FieldsTransaction;
import com.mirego.scratch.viewmodel.SimpleViewModel;
import com.mirego.scratch.viewmodel.ViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

public class FiltersViewModelBase extends FiltersViewModel {
    /**
     * Java runs field initializers before the constructor body, so this delegate already exists
     * when the constructor calls observeAll().
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter;

    /**
     * Subscribes the data-binding adapter to every field change from the delegate. The constructor
     * is package-private, so instances come from builder() or from classes in this package.
     */
    FiltersViewModelBase() {
        androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());
    }

    @Nonnull
    public FiltersViewModel validateNonnull() {
        // Collects the names of every required field found null so that one exception reports all
        // of them, e.g. "Null nonnull fields: items".
        List<String> nullFields = new ArrayList<>();
        if (getItems() == null) {
            nullFields.add("items");
        }

        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        } else {
            return this;
        }
    }

    /**
     * Hashing defers to the delegate, as equals below does.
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
    public SCRATCHObservable<Fields> observe(List<? extends FieldInterface> fieldList) {
        return simpleViewModelDelegate.observe(fieldList);
    }

    @Override
    public SCRATCHObservable<Fields> observeAll() {
        return simpleViewModelDelegate.observeAll();
    }

    /**
     * Locks this instance, the same lock cancel() takes, while the delegate hands out a
     * transaction. Values put on that transaction are written by its apply().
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
     * Final, so subclasses cannot replace attach or detach. Extra work is registered on the
     * delegate through setAttachRunnable and setDetachRunnable instead.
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

        // This is an instanceof test rather than a class comparison, so a subclass instance
        // compares equal when its delegate matches.
        if (!(o instanceof FiltersViewModelBase)) {
            return false;
        }

        FiltersViewModelBase that = (FiltersViewModelBase) o;

        return simpleViewModelDelegate.equals(that.simpleViewModelDelegate);
    }

    @Nonnull
    @Override
    public List<ViewModel> getItems() {
        // Reads straight from the delegate despite @Nonnull, so it returns null until items is set
        // or defaults are applied.
        return getField(FiltersViewModelMeta.items);
    }

    public void setItems(@Nonnull List<ViewModel> items) {
        updateField(FiltersViewModelMeta.items, items);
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
     * Fills items only when the transaction holds null, so a list already put by a builder is
     * kept. The value comes from SCRATCHDefaultProviderEmptyList, asked for List with an empty
     * config map.
     */
    public void applyDefaults(FieldsTransaction transaction) {
        if (transaction.get(FiltersViewModelMeta.items) == null) {
            Map<String, Object> config = SCRATCHMapBuilder.<String, Object>builder().build();
            transaction.put(FiltersViewModelMeta.items, new SCRATCHDefaultProviderEmptyList().provide(List.class, config));
        }
    }

    /**
     * Opens a transaction, fills any missing default and applies it, then returns this so calls
     * can be chained.
     */
    public FiltersViewModelBase applyDefaults() {
        FieldsTransaction transaction = updateFields();
        applyDefaults(transaction);
        transaction.apply();
        return this;
    }

    /**
     * The returned builder's setters only put values on this transaction, and its apply() writes
     * them.
     */
    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(updateFields());
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * The check list is empty, so no builder field is named here as required.
     */
    @SCRATCHBuilderCheck({

    })
    public static class Builder {
        // This field must be declared before _transaction: initializers run in declaration order,
        // and _transaction's initializer calls _instance.updateFields().
        private final FiltersViewModelBase _instance = new FiltersViewModelBase();

        private final FieldsTransaction _transaction = _instance.updateFields();

        Builder() {
        }

        public Builder items(@Nonnull List<ViewModel> items) {
            _transaction.put(FiltersViewModelMeta.items, items);
            return this;
        }

        @Nonnull
        public FiltersViewModelBase build() {
            _instance.applyDefaults(_transaction);
            _transaction.apply();
            return _instance;
        }
    }

    /**
     * Chains puts onto an existing instance's transaction without filling defaults, so only the
     * fields set through it are written.
     */
    public static class TransactionBuilder {

        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction fieldsTransaction) {
            _transaction = fieldsTransaction;
        }

        public TransactionBuilder items(@Nonnull List<ViewModel> items) {
            _transaction.put(FiltersViewModelMeta.items, items);
            return this;
        }

        public void apply() {
            _transaction.apply();
        }
    }
}
