/*
 * Stores every screen property of the pantry items view model as a keyed field in one
 * SimpleViewModel, reading and writing each one through its MealPlannerPantryItemsViewModelMeta
 * key. Observation, attach and detach, subscriptions, equality and hashing are all forwarded to
 * that delegate. Android data-binding callbacks go through an adapter fed by observeAll(). Writes
 * go either one at a time through the setters or in batches through a TransactionBuilder.
 * applyDefaults fills isLoading, isBlockingLoading and grid, which leaves only
 * transferToCartButton for a subclass to supply before validateNonnull can pass.
 */
package com.pelranex.viewmodel.mealplanner.pantry;

import androidx.databinding.Observable;

import com.mirego.scratch.core.SCRATCHMapBuilder;
import com.mirego.scratch.core.SCRATCHStringUtils;
import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.event.SCRATCHSubscriptionManager;
import com.mirego.scratch.model.SCRATCHModelNullFieldException;
import com.mirego.scratch.model.impl.SCRATCHAndroidGenericObservableAdapter;
import com.mirego.scratch.model.init.SCRATCHDefaultProviderBoolean;
import com.mirego.scratch.viewmodel.FieldInterface;
import com.mirego.scratch.viewmodel.Fields;
import com.mirego.scratch.viewmodel.FieldsTransaction;
import com.mirego.scratch.viewmodel.SimpleViewModel;
import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.mirego.scratch.viewmodel.components.dialog.DialogViewModel;
import com.pelranex.defaults.DefaultEmptyGridViewModelValue;
import com.pelranex.viewmodel.components.grid.GridViewModel;
import com.pelranex.viewmodel.components.gridError.GridErrorViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class MealPlannerPantryItemsViewModelBase extends MealPlannerPantryItemsViewModel {

    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
    /**
     * This field initializer calls observeAll(), which reads simpleViewModelDelegate. That field
     * is declared above, so it is already set when this runs; swapping the two declarations would
     * make observeAll() hit a null delegate.
     */
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter =
            new SCRATCHAndroidGenericObservableAdapter(this, observeAll());

    /**
     * Package-private, so every subclass must live in this package; the constructor sets no
     * properties itself.
     */
    MealPlannerPantryItemsViewModelBase() {
    }



    @Nonnull
    public MealPlannerPantryItemsViewModel validateNonnull() {
        // Collects the names of every null nonnull field before throwing, so one exception reports
        // them all. For example, a model with no button and no grid fails with "Null nonnull
        // fields: transferToCartButton, grid". Only these four properties are checked, because
        // dialog, title, subtitle and gridErrorView are nullable.
        List<String> nullFields = new ArrayList<>();

        if (getTransferToCartButton() == null) {
            nullFields.add("transferToCartButton");
        }

        if (isLoading() == null) {
            nullFields.add("isLoading");
        }

        if (isBlockingLoading() == null) {
            nullFields.add("isBlockingLoading");
        }

        if (getGrid() == null) {
            nullFields.add("grid");
        }

        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }

        return this;
    }


    @Override
    public int hashCode() {
        // Hash and equality both come from the delegate, which keeps the two consistent with each
        // other.
        return simpleViewModelDelegate.hashCode();
    }

    @Override
    public <T> SCRATCHObservable<T> observeOne(FieldInterface<T> observer) {
        return simpleViewModelDelegate.observeOne(observer);
    }

    @Override
    public SCRATCHObservable<Fields> observe(List<? extends FieldInterface> observer) {
        return simpleViewModelDelegate.observe(observer);
    }

    @Override
    public SCRATCHObservable<Fields> observeAll() {
        return simpleViewModelDelegate.observeAll();
    }

    /**
     * Opens a FieldsTransaction on the delegate; applyDefaults() and startTransaction() both build
     * on it and finish by calling apply().
     */
    public synchronized FieldsTransaction updateFields() {
        return simpleViewModelDelegate.updateFields();
    }

    public <T> void cancelAndReplaceField(FieldInterface<T> field, T replace) {
        simpleViewModelDelegate.cancelAndReplaceField(field, replace);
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

    @Override
    public final void attach() {
        simpleViewModelDelegate.attach();
    }

    @Override
    public final void detach() {
        simpleViewModelDelegate.detach();
    }

    @Override
    public void setAttachRunnable(Runnable value) {
        simpleViewModelDelegate.setAttachRunnable(value);
    }

    @Override
    public void setDetachRunnable(Runnable value) {
        simpleViewModelDelegate.setDetachRunnable(value);
    }

    public SCRATCHSubscriptionManager subscriptionManager() {
        return simpleViewModelDelegate.subscriptionManager();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof MealPlannerPantryItemsViewModelBase)) {
            return false;
        }

        MealPlannerPantryItemsViewModelBase that = (MealPlannerPantryItemsViewModelBase) o;

        // Two instances are equal only when their delegates are equal; state held outside the
        // delegate, such as a subclass's own fields, takes no part.
        return (simpleViewModelDelegate.equals(that.simpleViewModelDelegate));
    }

    @Override
    @Nonnull
    public ButtonViewModel getTransferToCartButton() {
        // Declared @Nonnull but read straight from the field store, so it returns whatever was
        // last stored under that key; validateNonnull is the check that it has been set.
        return getField(MealPlannerPantryItemsViewModelMeta.transferToCartButton);
    }



    @Override
    @Nullable
    public DialogViewModel getDialog() {
        return getField(MealPlannerPantryItemsViewModelMeta.dialog);
    }



    @Override
    @Nullable
    public String getTitle() {
        return getField(MealPlannerPantryItemsViewModelMeta.title);
    }



    @Override
    @Nullable
    public String getSubtitle() {
        return getField(MealPlannerPantryItemsViewModelMeta.subtitle);
    }



    @Override
    @Nonnull
    public Boolean isLoading() {
        // Holds its default once applyDefaults has run, and the Impl constructor runs it, so the
        // boxed value is set by the end of construction.
        return getField(MealPlannerPantryItemsViewModelMeta.isLoading);
    }



    @Override
    @Nonnull
    public Boolean isBlockingLoading() {
        return getField(MealPlannerPantryItemsViewModelMeta.isBlockingLoading);
    }



    @Override
    @Nonnull
    public GridViewModel getGrid() {
        return getField(MealPlannerPantryItemsViewModelMeta.grid);
    }



    @Override
    @Nullable
    public GridErrorViewModel getGridErrorView() {
        return getField(MealPlannerPantryItemsViewModelMeta.gridErrorView);
    }



    public void setTransferToCartButton(@Nonnull ButtonViewModel value) {
        // Writes one field outside any transaction; use startTransaction to change several
        // properties as one batch.
        updateField(MealPlannerPantryItemsViewModelMeta.transferToCartButton, value);
    }



    public void setDialog(@Nullable DialogViewModel value) {
        updateField(MealPlannerPantryItemsViewModelMeta.dialog, value);
    }



    public void setTitle(@Nullable String value) {
        updateField(MealPlannerPantryItemsViewModelMeta.title, value);
    }



    public void setSubtitle(@Nullable String value) {
        updateField(MealPlannerPantryItemsViewModelMeta.subtitle, value);
    }



    /**
     * This is the only setter that overrides a superclass declaration, so isLoading can also be
     * set through the parent type; the other setters exist only on this class.
     */
    @Override
    public void setIsLoading(@Nonnull Boolean value) {
        updateField(MealPlannerPantryItemsViewModelMeta.isLoading, value);
    }



    public void setIsBlockingLoading(@Nonnull Boolean value) {
        updateField(MealPlannerPantryItemsViewModelMeta.isBlockingLoading, value);
    }



    public void setGrid(@Nonnull GridViewModel value) {
        updateField(MealPlannerPantryItemsViewModelMeta.grid, value);
    }



    public void setGridErrorView(@Nullable GridErrorViewModel value) {
        updateField(MealPlannerPantryItemsViewModelMeta.gridErrorView, value);
    }




    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        // Data-binding registration goes to the adapter built from observeAll(), so callbacks are
        // driven by the observable covering all fields.
        androidObservableAdapter.addOnPropertyChangedCallback(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        androidObservableAdapter.removeOnPropertyChangedCallback(callback);
    }

    public void applyDefaults(FieldsTransaction _transaction) {
        // Each default is written only when the transaction reports null for that key, so a value
        // it already reports is left as it is.
        if (_transaction.get(MealPlannerPantryItemsViewModelMeta.isLoading) == null) {
            // The boolean default is described by a map whose "value" entry is false and is turned
            // into a Boolean by SCRATCHDefaultProviderBoolean; isBlockingLoading below repeats the
            // same steps.
            Map defaultMap = SCRATCHMapBuilder.builder()
                    .and("value", Boolean.valueOf(false))
                    .build();

            SCRATCHDefaultProviderBoolean typeExpectedProvider = new SCRATCHDefaultProviderBoolean();
            _transaction.put(MealPlannerPantryItemsViewModelMeta.isLoading, typeExpectedProvider.provide(Boolean.class, defaultMap));
        }

        if (_transaction.get(MealPlannerPantryItemsViewModelMeta.isBlockingLoading) == null) {
            Map defaultMap = SCRATCHMapBuilder.builder()
                    .and("value", Boolean.valueOf(false))
                    .build();

            SCRATCHDefaultProviderBoolean typeExpectedProvider = new SCRATCHDefaultProviderBoolean();
            _transaction.put(MealPlannerPantryItemsViewModelMeta.isBlockingLoading, typeExpectedProvider.provide(Boolean.class, defaultMap));
        }

        if (_transaction.get(MealPlannerPantryItemsViewModelMeta.grid) == null) {
            // The grid default takes an empty option map, so DefaultEmptyGridViewModelValue alone
            // decides what grid it builds.
            Map defaultMap = SCRATCHMapBuilder.builder()
                    .build();

            DefaultEmptyGridViewModelValue typeExpectedProvider = new DefaultEmptyGridViewModelValue();
            _transaction.put(MealPlannerPantryItemsViewModelMeta.grid, typeExpectedProvider.provide(GridViewModel.class, defaultMap));
        }

    }

    public MealPlannerPantryItemsViewModelBase applyDefaults() {
        // Opens, fills and commits its own transaction, so the three defaults land together; it
        // returns this for chaining.
        FieldsTransaction _transaction = updateFields();
        applyDefaults(_transaction);

        _transaction.apply();

        return this;
    }

    public TransactionBuilder startTransaction() {
        // Each call opens a new transaction; values chained on the returned builder are handed
        // over together when its apply() runs.
        return new TransactionBuilder(updateFields());
    }

    /**
     * Fluent wrapper over one FieldsTransaction. Each method puts one property under its Meta key
     * and returns the same builder, so calls can be chained before a single apply().
     */
    public static class TransactionBuilder {

        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction _transaction) {
            this._transaction = _transaction;
        }

        public TransactionBuilder transferToCartButton(@Nonnull ButtonViewModel value) {
            _transaction.put(MealPlannerPantryItemsViewModelMeta.transferToCartButton, value);
            return this;
        }

        public TransactionBuilder dialog(@Nullable DialogViewModel value) {
            _transaction.put(MealPlannerPantryItemsViewModelMeta.dialog, value);
            return this;
        }

        public TransactionBuilder title(@Nullable String value) {
            _transaction.put(MealPlannerPantryItemsViewModelMeta.title, value);
            return this;
        }

        public TransactionBuilder subtitle(@Nullable String value) {
            _transaction.put(MealPlannerPantryItemsViewModelMeta.subtitle, value);
            return this;
        }

        public TransactionBuilder isLoading(@Nonnull Boolean value) {
            _transaction.put(MealPlannerPantryItemsViewModelMeta.isLoading, value);
            return this;
        }

        public TransactionBuilder isBlockingLoading(@Nonnull Boolean value) {
            _transaction.put(MealPlannerPantryItemsViewModelMeta.isBlockingLoading, value);
            return this;
        }

        public TransactionBuilder grid(@Nonnull GridViewModel value) {
            _transaction.put(MealPlannerPantryItemsViewModelMeta.grid, value);
            return this;
        }

        public TransactionBuilder gridErrorView(@Nullable GridErrorViewModel value) {
            _transaction.put(MealPlannerPantryItemsViewModelMeta.gridErrorView, value);
            return this;
        }

        /**
         * Forwards to the wrapped transaction's apply(), the step that hands over every value put
         * through this builder.
         */
        public void apply() {
            _transaction.apply();
        }
    }
}
