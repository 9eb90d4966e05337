/*
 * Abstract period-cell model that stores all six properties in one SimpleViewModel delegate,
 * forwarding field access, observation, lifecycle, equality and hashing to it and bridging its
 * changes to Android data binding through an adapter. Subclasses supply content either through
 * applyDefaults(transaction) or through startTransaction(), whose TransactionBuilder batches puts
 * until apply(). Unlike the tag model there is no Builder, and the constructor is package-private,
 * so instances come from subclasses in this package.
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
import com.mirego.scratch.viewmodel.color.Color;
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;
import com.pelranex.viewmodel.components.ItemAction;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@SuppressWarnings("unchecked")
public abstract class MealPlannerPeriodCellViewModelBase extends MealPlannerPeriodCellViewModel {
    /**
     * Sole store of the six property values; equals and hashCode use it, so cells compare by its
     * state.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();

    /**
     * Must stay after the delegate: observeAll() in this initializer reads it, and a null delegate
     * would throw during construction.
     */
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());

    MealPlannerPeriodCellViewModelBase() {
    }

    /**
     * Gathers all five required properties that are null, then throws once naming them in check
     * order, e.g. "description, identifier" when both are unset; tapAction is nullable and is left
     * out. Returns this when every check passes.
     */
    @Nonnull
    public MealPlannerPeriodCellViewModel validateNonnull() {
        List<String> nullFields = new ArrayList<>();
        if (getTitle() == null) {
            nullFields.add("title");
        }
        if (getDescription() == null) {
            nullFields.add("description");
        }
        if (getSideAccentColor() == null) {
            nullFields.add("sideAccentColor");
        }
        if (getPeriodTag() == null) {
            nullFields.add("periodTag");
        }
        if (getIdentifier() == null) {
            nullFields.add("identifier");
        }
        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }
        return this;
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
    public SCRATCHObservable<Fields> observe(List<? extends FieldInterface> fields) {
        return simpleViewModelDelegate.observe(fields);
    }

    @Override
    public SCRATCHObservable<Fields> observeAll() {
        return simpleViewModelDelegate.observeAll();
    }

    /**
     * Synchronized on this like cancel(); each call opens a separate transaction on the delegate.
     */
    public synchronized com.mirego.scratch.viewmodel.FieldsTransaction updateFields() {
        return simpleViewModelDelegate.updateFields();
    }

    public <T> void cancelAndReplaceField(FieldInterface<T> field, T value) {
        simpleViewModelDelegate.cancelAndReplaceField(field, value);
    }

    /**
     * Every typed setter below routes here, changing one field through the delegate with no batch.
     */
    public <T> void updateField(FieldInterface<T> field, T value) {
        simpleViewModelDelegate.updateField(field, value);
    }

    public <T> T getField(FieldInterface<T> field) {
        return simpleViewModelDelegate.getField(field);
    }

    /**
     * Forwards to the delegate under the same lock as updateFields().
     */
    @Override
    public synchronized void cancel() {
        simpleViewModelDelegate.cancel();
    }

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
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Accepts any subclass, so two different subclasses with equal delegates are equal.
        if (!(obj instanceof MealPlannerPeriodCellViewModelBase)) {
            return false;
        }
        MealPlannerPeriodCellViewModelBase other = (MealPlannerPeriodCellViewModelBase) obj;
        return simpleViewModelDelegate.equals(other.simpleViewModelDelegate);
    }

    @Override
    @Nonnull
    public LabelViewModel getTitle() {
        return getField(MealPlannerPeriodCellViewModelMeta.title);
    }

    @Override
    @Nonnull
    public LabelViewModel getDescription() {
        return getField(MealPlannerPeriodCellViewModelMeta.description);
    }

    @Override
    @Nonnull
    public Color getSideAccentColor() {
        return getField(MealPlannerPeriodCellViewModelMeta.sideAccentColor);
    }

    @Override
    @Nonnull
    public MealPlannerPeriodCellTagViewModel getPeriodTag() {
        return getField(MealPlannerPeriodCellViewModelMeta.periodTag);
    }

    /**
     * Optional: may be null, and validateNonnull does not check it.
     */
    @Override
    @Nullable
    public ItemAction getTapAction() {
        return getField(MealPlannerPeriodCellViewModelMeta.tapAction);
    }

    /**
     * Required identifier; validateNonnull reports it when null.
     */
    @Override
    @Nonnull
    public Object getIdentifier() {
        return getField(MealPlannerPeriodCellViewModelMeta.identifier);
    }

    public void setTitle(@Nonnull LabelViewModel newValue) {
        updateField(MealPlannerPeriodCellViewModelMeta.title, newValue);
    }

    public void setDescription(@Nonnull LabelViewModel newValue) {
        updateField(MealPlannerPeriodCellViewModelMeta.description, newValue);
    }

    public void setSideAccentColor(@Nonnull Color newValue) {
        updateField(MealPlannerPeriodCellViewModelMeta.sideAccentColor, newValue);
    }

    public void setPeriodTag(@Nonnull MealPlannerPeriodCellTagViewModel newValue) {
        updateField(MealPlannerPeriodCellViewModelMeta.periodTag, newValue);
    }

    public void setTapAction(@Nullable ItemAction newValue) {
        updateField(MealPlannerPeriodCellViewModelMeta.tapAction, newValue);
    }

    public void setIdentifier(@Nonnull Object newValue) {
        updateField(MealPlannerPeriodCellViewModelMeta.identifier, newValue);
    }

    /**
     * Callbacks go to the adapter, which the delegate's observeAll() stream drives.
     */
    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        androidObservableAdapter.addOnPropertyChangedCallback(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        androidObservableAdapter.removeOnPropertyChangedCallback(callback);
    }

    /**
     * Fills one transaction through the hook and applies it, so all defaults arrive as a single
     * batch; returns this.
     */
    public MealPlannerPeriodCellViewModelBase applyDefaults() {
        FieldsTransaction transaction = updateFields();
        applyDefaults(transaction);
        transaction.apply();
        return this;
    }

    /**
     * Callers must end the chain with apply() to hand the puts to the transaction.
     */
    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(updateFields());
    }

    /**
     * Empty hook for subclasses to put default values into the transaction that applyDefaults()
     * opens.
     */
    public void applyDefaults(FieldsTransaction transaction) {
    }

    /**
     * Fluent wrapper whose methods only put values; apply() passes the batch on.
     */
    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction transaction) {
            _transaction = transaction;
        }

        public MealPlannerPeriodCellViewModelBase.TransactionBuilder title(@Nonnull LabelViewModel value) {
            _transaction.put(MealPlannerPeriodCellViewModelMeta.title, value);
            return this;
        }

        public MealPlannerPeriodCellViewModelBase.TransactionBuilder description(@Nonnull LabelViewModel value) {
            _transaction.put(MealPlannerPeriodCellViewModelMeta.description, value);
            return this;
        }

        public MealPlannerPeriodCellViewModelBase.TransactionBuilder sideAccentColor(@Nonnull Color value) {
            _transaction.put(MealPlannerPeriodCellViewModelMeta.sideAccentColor, value);
            return this;
        }

        public MealPlannerPeriodCellViewModelBase.TransactionBuilder periodTag(@Nonnull MealPlannerPeriodCellTagViewModel value) {
            _transaction.put(MealPlannerPeriodCellViewModelMeta.periodTag, value);
            return this;
        }

        public MealPlannerPeriodCellViewModelBase.TransactionBuilder tapAction(@Nullable ItemAction value) {
            _transaction.put(MealPlannerPeriodCellViewModelMeta.tapAction, value);
            return this;
        }

        /**
         * Identifier is marked nonnull and validateNonnull rejects a null one.
         */
        public MealPlannerPeriodCellViewModelBase.TransactionBuilder identifier(@Nonnull Object value) {
            _transaction.put(MealPlannerPeriodCellViewModelMeta.identifier, value);
            return this;
        }

        public void apply() {
            _transaction.apply();
        }
    }
}
