/*
 * Stores the ingredient cell's state by forwarding every field read, write, observation, lifecycle
 * and equality call to one SimpleViewModel delegate. The ingredient checkbox and the identifier
 * are kept in that delegate under the PropertyField keys of
 * MealPlannerPantryItemsIngredientCellViewModelMeta. An Android data-binding adapter built from
 * observeAll() relays the same changes to binding callbacks. Grouped writes go through
 * startTransaction() with TransactionBuilder.apply(), or through applyDefaults(); both wrap a
 * FieldsTransaction from updateFields().
 */
package com.pelranex.viewmodel.mealplanner.pantry.cells;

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
import com.pelranex.viewmodel.components.checkbox.CheckboxViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Base implementation (this will be extended in order to create a MealPlannerPantryItemsIngredientCellViewModelImpl)
 */
public abstract class MealPlannerPantryItemsIngredientCellViewModelBase extends MealPlannerPantryItemsIngredientCellViewModel {
    /**
     * Single source of state for this cell; getters, setters, observation and equality all read
     * from it.
     */
    private final SimpleViewModel simpleViewModelDelegate;
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter;

    /**
     * The delegate is assigned first because observeAll(), called on the next line, reads it;
     * reversing the order would hit a null field.
     */
    MealPlannerPantryItemsIngredientCellViewModelBase() {
        this.simpleViewModelDelegate =  new SimpleViewModel();
        this.androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());
    }


    /**
     * Gathers every null field name before failing, so a cell with neither value set throws "Null
     * nonnull fields: ingredient, identifier"; otherwise it returns this. getIdentifier() is
     * virtual, so a subclass override decides the identifier check.
     */
    @Nonnull
    public MealPlannerPantryItemsIngredientCellViewModel validateNonnull() {
        List<String> nullFields = new ArrayList<>();
        
        if(getIngredient() == null) {
            nullFields.add("ingredient");
        }
        if(this.getIdentifier() == null) {
            nullFields.add("identifier");
        }

        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }
        return this;
    }

    /**
     * Hashing and equality (below) both go to the delegate, so equal cells hash alike.
     */
    @Override
    public int hashCode() {
        return this.simpleViewModelDelegate.hashCode();
    }

    @Override
    public  <T> SCRATCHObservable<T> observeOne(FieldInterface<T> fieldInterface) {
        return this.simpleViewModelDelegate.observeOne(fieldInterface);
    }

    @Override
    public SCRATCHObservable<Fields> observe(List<? extends FieldInterface> fields) {
        return this.simpleViewModelDelegate.observe(fields);
    }

    @Override
    public SCRATCHObservable<Fields> observeAll() {
        return this.simpleViewModelDelegate.observeAll();
    }
    
    /**
     * Values put into the returned transaction stay invisible until its apply() is called, letting
     * several fields change as one update.
     */
    public synchronized FieldsTransaction updateFields() {
        return this.simpleViewModelDelegate.updateFields();
    }

    public <T> void cancelAndReplaceField(FieldInterface<T> fieldInterface, T value) {
        this.simpleViewModelDelegate.cancelAndReplaceField(fieldInterface, value);
    }

    public <T> void updateField(FieldInterface<T> fieldInterface, T value) {
        this.simpleViewModelDelegate.updateField(fieldInterface, value);
    }

    public <T> T getField(FieldInterface<T> fieldInterface) {
        return this.simpleViewModelDelegate.getField(fieldInterface);
    }

    @Override
    public synchronized void cancel() {
        this.simpleViewModelDelegate.cancel();
    }


    /**
     * Final, so the delegate's attach and detach always run; extra work hooks in through the two
     * runnable setters.
     */
    @Override
    public final void attach() {
        this.simpleViewModelDelegate.attach();
    }

    @Override
    public final void detach() {
        this.simpleViewModelDelegate.detach();
    }

    public void setAttachRunnable(Runnable attachRunnable) {
        this.simpleViewModelDelegate.setAttachRunnable(attachRunnable);
    }

    public void setDetachRunnable(Runnable detachRunnable) {
        this.simpleViewModelDelegate.setDetachRunnable(detachRunnable);
    }

    public SCRATCHSubscriptionManager subscriptionManager() {
        return this.simpleViewModelDelegate.subscriptionManager();
    }

    /**
     * Any subclass instance qualifies; equality then depends only on the two delegates.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MealPlannerPantryItemsIngredientCellViewModelBase)) {
            return false;
        }
        MealPlannerPantryItemsIngredientCellViewModelBase that = (MealPlannerPantryItemsIngredientCellViewModelBase) obj;
        return this.simpleViewModelDelegate.equals(that.simpleViewModelDelegate);
    }

    /**
     * Returns whatever checkbox was last stored under the Meta ingredient key, by a setter or an
     * applied transaction.
     */
    @Override
    @Nonnull
    public CheckboxViewModel getIngredient() {
        return getField(MealPlannerPantryItemsIngredientCellViewModelMeta.ingredient);
    }

    @Override
    @Nonnull
    public Object getIdentifier() {
        return getField(MealPlannerPantryItemsIngredientCellViewModelMeta.identifier);
    }


    public void setIngredient(@Nonnull CheckboxViewModel ingredient) {
        updateField(MealPlannerPantryItemsIngredientCellViewModelMeta.ingredient, ingredient);
    }
    public void setIdentifier(@Nonnull Object identifier) {
        updateField(MealPlannerPantryItemsIngredientCellViewModelMeta.identifier, identifier);
    }
    /**
     * Binding callbacks attach to the adapter, which listens to the delegate's observeAll()
     * stream.
     */
    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        this.androidObservableAdapter.addOnPropertyChangedCallback(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        this.androidObservableAdapter.removeOnPropertyChangedCallback(callback);
    }

    /**
     * No-op hook that subclasses can override to add default values to the transaction supplied by
     * applyDefaults().
     */
    public void applyDefaults(FieldsTransaction transaction) {

    }

    /**
     * Opens one transaction, lets the hook fill it and applies it, so defaults arrive as a single
     * update; returns this for chaining.
     */
    public MealPlannerPantryItemsIngredientCellViewModelBase applyDefaults() {
        FieldsTransaction transaction = this.updateFields();
        this.applyDefaults(transaction);
        transaction.apply();
        return this;
    }

    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(this.updateFields());
    }

    /**
     * Each call only puts a value into the wrapped transaction; the cell changes only when apply()
     * runs.
     */
    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction transaction) {
            this._transaction = transaction;
        }
            
        public TransactionBuilder ingredient(@Nonnull CheckboxViewModel ingredient) {
            _transaction.put(MealPlannerPantryItemsIngredientCellViewModelMeta.ingredient, ingredient);
            return this;
        }
        public TransactionBuilder identifier(@Nonnull Object identifier) {
            _transaction.put(MealPlannerPantryItemsIngredientCellViewModelMeta.identifier, identifier);
            return this;
    }

        public void apply() {
            _transaction.apply();
        }


    }

}
