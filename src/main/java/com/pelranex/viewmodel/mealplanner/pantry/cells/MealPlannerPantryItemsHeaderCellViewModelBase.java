/*
 * Stores the header cell's state by forwarding every field read, write, observation, lifecycle and
 * equality call to one SimpleViewModel delegate. Title, description and identifier live in that
 * delegate, keyed by the PropertyField constants of MealPlannerPantryItemsHeaderCellViewModelMeta.
 * The getters and setters only translate between typed accessors and those keys. An Android
 * data-binding adapter built from observeAll() lets binding callbacks follow the same changes.
 * Several values can be written together through startTransaction() with
 * TransactionBuilder.apply(), or through applyDefaults(); both wrap a FieldsTransaction from
 * updateFields().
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
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Base implementation (this will be extended in order to create a MealPlannerPantryItemsHeaderCellViewModelImpl)
 */
public abstract class MealPlannerPantryItemsHeaderCellViewModelBase extends MealPlannerPantryItemsHeaderCellViewModel {
    /**
     * Holds all field values and subscriptions; every stateful method below goes through it.
     */
    private final SimpleViewModel simpleViewModelDelegate;
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter;

    /**
     * The delegate must be assigned before the adapter line, because observeAll() reads it;
     * swapping the two lines would dereference a null field.
     */
    MealPlannerPantryItemsHeaderCellViewModelBase() {
        this.simpleViewModelDelegate =  new SimpleViewModel();
        this.androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());
    }


    /**
     * Collects the name of every null field before throwing, so one exception reports them all,
     * e.g. "Null nonnull fields: title, identifier" when both are missing; returns this when none
     * are null. The identifier check calls getIdentifier(), so a subclass override is what gets
     * tested.
     */
    @Nonnull
    public MealPlannerPantryItemsHeaderCellViewModel validateNonnull() {
        List<String> nullFields = new ArrayList<>();
        
        if(getTitle() == null) {
            nullFields.add("title");
        }
        if(getDescription() == null) {
            nullFields.add("description");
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
     * Hashing defers to the delegate, matching equals below, so equal cells hash alike.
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
     * Values put into the returned transaction take effect together when its apply() is called.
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
     * Final, so the delegate's attach and detach always run; subclasses can add work through
     * setAttachRunnable and setDetachRunnable.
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
     * Accepts any subclass of this base, then compares the two delegates; an object of another
     * type is never equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MealPlannerPantryItemsHeaderCellViewModelBase)) {
            return false;
        }
        MealPlannerPantryItemsHeaderCellViewModelBase that = (MealPlannerPantryItemsHeaderCellViewModelBase) obj;
        return this.simpleViewModelDelegate.equals(that.simpleViewModelDelegate);
    }

    /**
     * Returns whatever was last stored under the Meta title key, by a setter or an applied
     * transaction.
     */
    @Override
    @Nonnull
    public LabelViewModel getTitle() {
        return getField(MealPlannerPantryItemsHeaderCellViewModelMeta.title);
    }
     @Override
    @Nonnull
    public LabelViewModel getDescription() {
        return getField(MealPlannerPantryItemsHeaderCellViewModelMeta.description);
    }
     @Override
    @Nonnull
    public Object getIdentifier() {
        return getField(MealPlannerPantryItemsHeaderCellViewModelMeta.identifier);
    }


    /**
     * Writes one field immediately through the delegate, outside any transaction.
     */
    public void setTitle(@Nonnull LabelViewModel title) {
        updateField(MealPlannerPantryItemsHeaderCellViewModelMeta.title, title);
    }
    public void setDescription(@Nonnull LabelViewModel title) {
        updateField(MealPlannerPantryItemsHeaderCellViewModelMeta.description, title);
    }
    public void setIdentifier(@Nonnull Object identifier) {
        updateField(MealPlannerPantryItemsHeaderCellViewModelMeta.identifier, identifier);
    }
    /**
     * Binding callbacks register on the adapter, which is fed by the delegate's observeAll()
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
     * Empty hook; subclasses can override it to put default values into the transaction passed by
     * applyDefaults().
     */
    public void applyDefaults(FieldsTransaction transaction) {

    }

    /**
     * Opens one transaction, lets the hook fill it and applies it, so defaults land as a single
     * update; returns this for chaining.
     */
    public MealPlannerPantryItemsHeaderCellViewModelBase applyDefaults() {
        FieldsTransaction transaction = this.updateFields();
        this.applyDefaults(transaction);
        transaction.apply();
        return this;
    }

    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(this.updateFields());
    }

    /**
     * Fluent wrapper over one FieldsTransaction: each setter only puts a value, and nothing shows
     * on the cell until apply() runs.
     */
    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction transaction) {
            this._transaction = transaction;
        }
            
        public TransactionBuilder title(@Nonnull LabelViewModel title) {
            _transaction.put(MealPlannerPantryItemsHeaderCellViewModelMeta.title, title);
            return this;
        }
        public TransactionBuilder description(@Nonnull LabelViewModel title) {
            _transaction.put(MealPlannerPantryItemsHeaderCellViewModelMeta.description, title);
            return this;
        }
        public TransactionBuilder identifier(@Nonnull Object identifier) {
            _transaction.put(MealPlannerPantryItemsHeaderCellViewModelMeta.identifier, identifier);
            return this;
    }

        public void apply() {
            _transaction.apply();
        }


    }

}
