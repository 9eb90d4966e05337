/*
 * Holds one grid section's identifier, cells and type in a SimpleViewModel delegate and exposes
 * them as getters, setters and observables. Instances come from Builder, which opens a fields
 * transaction on a new section, collects puts, and in build commits them together with defaults
 * for cells and type. TransactionBuilder offers the same puts on an existing section, grouped into
 * one commit. Data binding callbacks go through an adapter fed by observeAll, and equality,
 * hashing and lifecycle calls are forwarded to the delegate.
 */
package com.pelranex.viewmodel.components.grid;

import androidx.databinding.Observable;

import com.mirego.scratch.core.SCRATCHMapBuilder;
import com.mirego.scratch.core.SCRATCHStringUtils;
import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.event.SCRATCHSubscriptionManager;
import com.mirego.scratch.model.SCRATCHBuilderCheck;
import com.mirego.scratch.model.SCRATCHModelNullFieldException;
import com.mirego.scratch.model.impl.SCRATCHAndroidGenericObservableAdapter;
import com.mirego.scratch.model.init.SCRATCHDefaultProviderEmptyList;
import com.mirego.scratch.model.init.SCRATCHDefaultProviderEnum;
import com.mirego.scratch.viewmodel.FieldInterface;
import com.mirego.scratch.viewmodel.Fields;
import com.mirego.scratch.viewmodel.FieldsTransaction;
import com.mirego.scratch.viewmodel.SimpleViewModel;
import com.pelranex.viewmodel.ComparableViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

/**
 * Stores every property in a SimpleViewModel delegate. A section built without a type holds
 * ITEMS.
 */
public class GridSectionViewModelBase extends GridSectionViewModel {
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
    /**
     * Must stay below simpleViewModelDelegate: observeAll() reads the delegate.
     */
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());

    /**
     * Package-private, so code outside this package gets instances from builder().
     */
    GridSectionViewModelBase() {
    }

    /**
     * The check names the three properties the interface marks nonnull; identifier is the only one
     * without a default, so the caller has to set it.
     */
    @SCRATCHBuilderCheck({"identifier", "cells", "type"})
    public static class Builder {
        private final GridSectionViewModelBase _instance;
        private final FieldsTransaction _transaction;

        Builder() {
            // The transaction is opened once here and kept until build, so each setter call only
            // adds a pending value to it.
            _instance = new GridSectionViewModelBase();
            _transaction = _instance.updateFields();
        }

        public Builder identifier(@Nonnull String value) {
            _transaction.put(GridSectionViewModelMeta.identifier, value);
            return this;
        }

        public Builder cells(@Nonnull List<? extends ComparableViewModel> value) {
            _transaction.put(GridSectionViewModelMeta.cells, value);
            return this;
        }

        public Builder type(@Nonnull GridSectionViewModel.Type value) {
            _transaction.put(GridSectionViewModelMeta.type, value);
            return this;
        }

        /**
         * Defaults fill the fields the builder left unset, in the same transaction.
         */
        @Nonnull
        public GridSectionViewModelBase build() {
            // Defaults go into the same transaction before apply, so the builder's values and the
            // defaults reach observers in one commit; applyDefaults skips any field the builder
            // already put. For builder().identifier("s1").build(), cells becomes an empty list and
            // type becomes ITEMS.
            _instance.applyDefaults(_transaction);
            _transaction.apply();
            return _instance;
        }
    }

    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;

        /**
         * Wraps a transaction from startTransaction; unlike Builder, it applies no defaults.
         */
        TransactionBuilder(FieldsTransaction transaction) {
            _transaction = transaction;
        }

        public TransactionBuilder identifier(@Nonnull String value) {
            _transaction.put(GridSectionViewModelMeta.identifier, value);
            return this;
        }

        public TransactionBuilder cells(@Nonnull List<? extends ComparableViewModel> value) {
            _transaction.put(GridSectionViewModelMeta.cells, value);
            return this;
        }

        public TransactionBuilder type(@Nonnull GridSectionViewModel.Type value) {
            _transaction.put(GridSectionViewModelMeta.type, value);
            return this;
        }

        public void apply() {
            _transaction.apply();
        }
    }

    /**
     * Use this to change several properties at once, for example identifier and cells, so they are
     * committed by one apply instead of by one updateField call each.
     */
    public GridSectionViewModelBase.TransactionBuilder startTransaction() {
        return new TransactionBuilder(updateFields());
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public GridSectionViewModel validateNonnull() {
        // Every null property is collected before throwing, so one exception names them all, for
        // example "Null nonnull fields: identifier" for a section built without an identifier
        // whose identifier reads null.
        List<String> nullFields = new ArrayList<>();
        if (getIdentifier() == null) {
            nullFields.add("identifier");
        }
        if (getCells() == null) {
            nullFields.add("cells");
        }
        if (getType() == null) {
            nullFields.add("type");
        }
        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }
        return this;
    }

    public void applyDefaults(FieldsTransaction _transaction) {
        // Tests the value pending in the given transaction, so a cells list the caller already put
        // is kept.
        if (_transaction.get(GridSectionViewModelMeta.cells) == null) {
            Map<String, Object> scratchDefaultProviderPropertiescells = SCRATCHMapBuilder.<String, Object>builder()
                    .build();
            _transaction.put(GridSectionViewModelMeta.cells, new SCRATCHDefaultProviderEmptyList().provide(List.class, scratchDefaultProviderPropertiescells));
        }

        if (_transaction.get(GridSectionViewModelMeta.type) == null) {
            // The enum provider gets the constant name "ITEMS" under the key "value" and resolves
            // it against Type, which yields the ITEMS default.
            Map<String, Object> scratchDefaultProviderPropertiestype = SCRATCHMapBuilder.<String, Object>builder()
                    .and("value", "ITEMS")
                    .build();
            _transaction.put(GridSectionViewModelMeta.type, new SCRATCHDefaultProviderEnum().provide(GridSectionViewModel.Type.class, scratchDefaultProviderPropertiestype));
        }

    }

    /**
     * Fills defaults on an existing section in a transaction of its own, commits it, and returns
     * this so calls can chain.
     */
    public GridSectionViewModelBase applyDefaults() {
        FieldsTransaction _transaction = updateFields();
        applyDefaults(_transaction);
        _transaction.apply();
        return this;
    }

    @Override
    public int hashCode() {
        // Hashes the delegate, matching equals, which also compares only the delegates.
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
     * updateFields and cancel are synchronized on this section, so those two calls never overlap
     * on one instance; the other methods take no lock.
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
     * Final, so subclasses cannot override attach or detach; setAttachRunnable and
     * setDetachRunnable hand code to the delegate instead.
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
        // The instanceof test lets a subclass instance equal a GridSectionViewModelBase when their
        // delegates are equal.
        if (!(object instanceof GridSectionViewModelBase)) {
            return false;
        }
        GridSectionViewModelBase other = (GridSectionViewModelBase) object;
        return simpleViewModelDelegate.equals(other.simpleViewModelDelegate);
    }

    @Nonnull
    @Override
    public String getIdentifier() {
        return getField(GridSectionViewModelMeta.identifier);
    }

    @Nonnull
    @Override
    public List<? extends ComparableViewModel> getCells() {
        return getField(GridSectionViewModelMeta.cells);
    }

    @Nonnull
    @Override
    public GridSectionViewModel.Type getType() {
        return getField(GridSectionViewModelMeta.type);
    }

    public void setIdentifier(@Nonnull String value) {
        // Each setter is a separate updateField; use startTransaction to change several properties
        // in one commit.
        updateField(GridSectionViewModelMeta.identifier, value);
    }

    public void setCells(@Nonnull List<? extends ComparableViewModel> value) {
        updateField(GridSectionViewModelMeta.cells, value);
    }

    public void setType(@Nonnull GridSectionViewModel.Type value) {
        updateField(GridSectionViewModelMeta.type, value);
    }

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        // The adapter was built from observeAll at construction, so registered callbacks cover
        // every property of this section.
        androidObservableAdapter.addOnPropertyChangedCallback(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        androidObservableAdapter.removeOnPropertyChangedCallback(callback);
    }
}
