/*
 * Implements the meal planner header cell by keeping its title, description and identifier in a
 * single SimpleViewModel delegate, keyed by MealPlannerHeaderCellViewModelMeta fields. Accessors,
 * observation, lifecycle, cancel, equality and hashing all forward to that delegate. Android data
 * binding goes through an adapter built from observeAll() in the constructor. Grouped writes go
 * through startTransaction() and TransactionBuilder, and applyDefaults() wraps the overridable
 * hook in one transaction.
 */
package com.pelranex.viewmodel.shoppinglist.cell;

import androidx.databinding.Observable;

import com.mirego.scratch.core.SCRATCHStringUtils;
import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.event.SCRATCHSubscriptionManager;
import com.mirego.scratch.model.SCRATCHModelNullFieldException;
import com.mirego.scratch.model.impl.SCRATCHAndroidGenericObservableAdapter;
import com.mirego.scratch.viewmodel.FieldInterface;
import com.mirego.scratch.viewmodel.Fields;
import com.mirego.scratch.viewmodel.FieldsTransaction;
import com.mirego.scratch.viewmodel.SimpleViewModel;
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public abstract class MealPlannerHeaderCellViewModelBase extends MealPlannerHeaderCellViewModel {
    /**
     * Created by the field initializer before the constructor body runs, so the constructor's
     * observeAll() call already reaches a live delegate.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter;

    /**
     * Package-private: extension and construction are limited to this package.
     */
    MealPlannerHeaderCellViewModelBase() {
        androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());
    }

    /**
     * Tests title, description and the inherited identifier, gathering every null name before
     * throwing one exception that lists them in that order. For example, a cell with only the
     * description unset fails naming just description. Returns this when all three are present.
     */
    @Nonnull
    public MealPlannerHeaderCellViewModel validateNonnull() {
        final List<String> nullFields = new ArrayList<>();

        if (getTitle() == null) {
            nullFields.add("title");
        }
        if (getDescription() == null) {
            nullFields.add("description");
        }
        if (getIdentifier() == null) {
            nullFields.add("identifier");
        }
        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: "
                                                     + SCRATCHStringUtils.join(nullFields, ", "));
        }
        return this;
    }

    /**
     * Delegates to the same object as equals(), so equal instances always produce equal hash
     * codes.
     */
    @Override()
    public int hashCode() {
        return simpleViewModelDelegate.hashCode();
    }

    @Override()
    @SuppressWarnings("unchecked")
    public <T> SCRATCHObservable<T> observeOne(final FieldInterface<T> field) {
        return simpleViewModelDelegate.observeOne(field);
    }

    @Override()
    @SuppressWarnings("unchecked")
    public SCRATCHObservable<Fields> observe(final List<? extends FieldInterface> fields) {
        return simpleViewModelDelegate.observe(fields);
    }

    @Override()
    public SCRATCHObservable<Fields> observeAll() {
        return simpleViewModelDelegate.observeAll();
    }

    /**
     * Synchronized on this model, as cancel() is. Values put into the returned transaction are
     * committed by its apply(), which applyDefaults() and TransactionBuilder both call.
     */
    public synchronized FieldsTransaction updateFields() {
        return simpleViewModelDelegate.updateFields();
    }

    public <T> void cancelAndReplaceField(final FieldInterface<T> field, final T value) {
        simpleViewModelDelegate.cancelAndReplaceField(field, value);
    }

    public <T> void updateField(final FieldInterface<T> field, final T value) {
        simpleViewModelDelegate.updateField(field, value);
    }

    public <T> T getField(final FieldInterface<T> field) {
        return simpleViewModelDelegate.<T>getField(field);
    }

    @Override()
    public synchronized void cancel() {
        simpleViewModelDelegate.cancel();
    }

    /**
     * Final, so lifecycle hooks are supplied through setAttachRunnable and setDetachRunnable
     * rather than by overriding.
     */
    @Override()
    public final void attach() {
        simpleViewModelDelegate.attach();
    }

    @Override()
    public final void detach() {
        simpleViewModelDelegate.detach();
    }

    public void setAttachRunnable(final Runnable value) {
        simpleViewModelDelegate.setAttachRunnable(value);
    }

    public void setDetachRunnable(final Runnable value) {
        simpleViewModelDelegate.setDetachRunnable(value);
    }

    public SCRATCHSubscriptionManager subscriptionManager() {
        return simpleViewModelDelegate.subscriptionManager();
    }

    @Override()
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // An instanceof check, so any two subclasses of this base are compared purely by their
        // delegates.
        if (!(o instanceof MealPlannerHeaderCellViewModelBase)) {
            return false;
        }
        final MealPlannerHeaderCellViewModelBase other = (MealPlannerHeaderCellViewModelBase) o;
        return simpleViewModelDelegate.equals(other.simpleViewModelDelegate);
    }

    /**
     * Getters read by the same Meta key their setters and TransactionBuilder write. What comes
     * back is whatever the delegate stores for that key, and validateNonnull() confirms it is set.
     */
    @Override()
    @Nonnull
    public LabelViewModel getTitle() {
        return getField(MealPlannerHeaderCellViewModelMeta.title);
    }

    @Override()
    @Nonnull
    public LabelViewModel getDescription() {
        return getField(MealPlannerHeaderCellViewModelMeta.description);
    }

    @Override()
    @Nonnull
    public Object getIdentifier() {
        return getField(MealPlannerHeaderCellViewModelMeta.identifier);
    }

    /**
     * One updateField call per setter. Writing title and description together is done with
     * startTransaction() instead.
     */
    public void setTitle(@Nonnull final LabelViewModel value) {
        updateField(MealPlannerHeaderCellViewModelMeta.title, value);
    }

    public void setDescription(@Nonnull final LabelViewModel value) {
        updateField(MealPlannerHeaderCellViewModelMeta.description, value);
    }

    public void setIdentifier(@Nonnull final Object value) {
        updateField(MealPlannerHeaderCellViewModelMeta.identifier, value);
    }

    /**
     * Callbacks attach to the adapter, which listens to the observeAll() stream taken at
     * construction.
     */
    @Override()
    public void addOnPropertyChangedCallback(final Observable.OnPropertyChangedCallback onPropertyChangedCallback) {
        androidObservableAdapter.addOnPropertyChangedCallback(onPropertyChangedCallback);
    }

    @Override()
    public void removeOnPropertyChangedCallback(final Observable.OnPropertyChangedCallback onPropertyChangedCallback) {
        androidObservableAdapter.removeOnPropertyChangedCallback(onPropertyChangedCallback);
    }

    /**
     * Opens one transaction, lets the hook fill it, applies it once, and returns this.
     */
    public MealPlannerHeaderCellViewModelBase applyDefaults() {
        final FieldsTransaction transaction = updateFields();
        applyDefaults(transaction);
        transaction.apply();
        return this;
    }

    public TransactionBuilder startTransaction() {
        return new MealPlannerHeaderCellViewModelBase.TransactionBuilder(updateFields());
    }

    /**
     * Holds one transaction from updateFields(). Each method puts a value under the matching Meta
     * key and returns this for chaining, and apply() commits the batch.
     */
    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;

        TransactionBuilder(final FieldsTransaction transaction) {
            this._transaction = transaction;
        }

        public TransactionBuilder title(@Nonnull final LabelViewModel value) {
            _transaction.put(MealPlannerHeaderCellViewModelMeta.title, value);
            return this;
        }

        public TransactionBuilder description(@Nonnull final LabelViewModel value) {
            _transaction.put(MealPlannerHeaderCellViewModelMeta.description, value);
            return this;
        }

        public TransactionBuilder identifier(@Nonnull final Object value) {
            _transaction.put(MealPlannerHeaderCellViewModelMeta.identifier, value);
            return this;
        }

        public void apply() {
            _transaction.apply();
        }
    }

    /**
     * Does nothing here, so applyDefaults() commits an empty transaction. An override should only
     * put values, because applyDefaults() applies the transaction afterward.
     */
    public void applyDefaults(final FieldsTransaction transaction) {
    }
}
