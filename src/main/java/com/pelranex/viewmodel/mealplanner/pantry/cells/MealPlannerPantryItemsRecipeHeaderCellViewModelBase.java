/*
 * Gives the recipe header cell model its field-backed behaviour by forwarding storage,
 * observation, transactions and attach/detach to one SimpleViewModel delegate. Each getter and
 * setter reads or writes a field keyed by a PropertyField from the Meta class, so reads, writes,
 * observers and equality all go through the same delegate. Multi-field writes go through
 * updateFields(), either via applyDefaults() or via the chained TransactionBuilder, and Android
 * data binding callbacks are bridged from the observeAll() stream by an adapter.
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
import com.pelranex.viewmodel.components.imageURI.ImageURIViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

@SuppressWarnings({"unchecked", "Convert2Diamond"})
public abstract class MealPlannerPantryItemsRecipeHeaderCellViewModelBase extends MealPlannerPantryItemsRecipeHeaderCellViewModel {
    // Holds all field values and subscriptions; it must be declared before
    // _androidObservableAdapter, because that field's initializer calls observeAll() on it during
    // construction and Java runs field initializers in textual order.
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();

    // Package-private, so only classes in this package can extend it.
    MealPlannerPantryItemsRecipeHeaderCellViewModelBase() {}

    @Nonnull
    public MealPlannerPantryItemsRecipeHeaderCellViewModel validateNonnull() {
        List<String> nullFields = new ArrayList<String>();
        if (getRecipeImage() == null) {
            nullFields.add("recipeImage");
        }
        if (getRecipeName() == null) {
            nullFields.add("recipeName");
        }
        if (getIdentifier() == null) {
            nullFields.add("identifier");
        }
        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }
        return this;
    }

    // Delegates to the same object that equals() compares, so equal instances keep equal hash
    // codes.
    public int hashCode()                                          { return simpleViewModelDelegate.hashCode(); }

    public <T> SCRATCHObservable<T> observeOne(FieldInterface<T> f) { return simpleViewModelDelegate.<T>observeOne(f); }
    public SCRATCHObservable<Fields> observe(List<? extends FieldInterface> list) { return simpleViewModelDelegate.observe(list); }
    public SCRATCHObservable<Fields> observeAll()                { return simpleViewModelDelegate.observeAll(); }

    // Synchronized on this instance, as cancel() is, so opening a transaction and cancelling
    // cannot run at the same time on one model.
    public synchronized FieldsTransaction updateFields()                                { return simpleViewModelDelegate.updateFields(); }
    public <T> void cancelAndReplaceField(FieldInterface<T> f, T newValue)         { simpleViewModelDelegate.<T>cancelAndReplaceField(f, newValue); }
    public <T> void updateField(FieldInterface<T> f, T newValue)                   { simpleViewModelDelegate.<T>updateField(f, newValue); }
    public <T> T getField(FieldInterface<T> f)                                     { return simpleViewModelDelegate.<T>getField(f); }

    public synchronized void cancel() { simpleViewModelDelegate.cancel(); }

    public final void attach()                                { simpleViewModelDelegate.attach(); }

    public final void detach()                                { simpleViewModelDelegate.detach(); }

    public void setAttachRunnable(Runnable runnable)      { simpleViewModelDelegate.setAttachRunnable(runnable); }
    public void setDetachRunnable(Runnable runnable)      { simpleViewModelDelegate.setDetachRunnable(runnable); }

    public SCRATCHSubscriptionManager subscriptionManager() { return simpleViewModelDelegate.subscriptionManager(); }

    // Equality is decided by the delegates alone, so instances of any two subclasses compare equal
    // when their delegates do.
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof MealPlannerPantryItemsRecipeHeaderCellViewModelBase)) return false;
        MealPlannerPantryItemsRecipeHeaderCellViewModelBase other = (MealPlannerPantryItemsRecipeHeaderCellViewModelBase) object;
        return simpleViewModelDelegate.equals(other.simpleViewModelDelegate);
    }

    @Nonnull
    public ImageURIViewModel getRecipeImage() { return getField(MealPlannerPantryItemsRecipeHeaderCellViewModelMeta.recipeImage); }

    @Nonnull
    public LabelViewModel getRecipeName() { return getField(MealPlannerPantryItemsRecipeHeaderCellViewModelMeta.recipeName); }

    @Nonnull
    public Object getIdentifier() { return getField(MealPlannerPantryItemsRecipeHeaderCellViewModelMeta.identifier); }

    public void setRecipeImage(@Nonnull ImageURIViewModel recipeImage) {
        updateField(MealPlannerPantryItemsRecipeHeaderCellViewModelMeta.recipeImage, recipeImage); }

    public void setRecipeName(@Nonnull LabelViewModel recipeName) {
        updateField(MealPlannerPantryItemsRecipeHeaderCellViewModelMeta.recipeName, recipeName); }

    // Stores into the identifier field; the Impl subclass overrides getIdentifier() and returns
    // its own recipeId instead of this field.
    public void setIdentifier(@Nonnull Object identifier) {
        updateField(MealPlannerPantryItemsRecipeHeaderCellViewModelMeta.identifier, identifier); }

    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) { _androidObservableAdapter.addOnPropertyChangedCallback(callback); }
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) { _androidObservableAdapter.removeOnPropertyChangedCallback(callback); }
    // Created during construction from the observeAll() stream, so the property-change callbacks
    // added above are driven by that stream.
    private SCRATCHAndroidGenericObservableAdapter _androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());

    // Opens one transaction, lets the overridable hook put default values into it, then applies
    // it, so all defaults land together; with the empty hook below, nothing is put.
    public MealPlannerPantryItemsRecipeHeaderCellViewModelBase applyDefaults() {
        FieldsTransaction _transaction = updateFields();
        applyDefaults(_transaction);
        _transaction.apply();
        return this;
    }

    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(updateFields());
    }

    // Wraps one transaction from updateFields(); each setter puts a value and returns the builder,
    // and apply() commits what was put, so a chain such as
    // recipeImage(...).recipeName(...).apply() writes both fields in one step.
    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;
        TransactionBuilder(FieldsTransaction transaction) {
            this._transaction = transaction;
        }
        public TransactionBuilder recipeImage(@Nonnull ImageURIViewModel recipeImage) {
            this._transaction.put(MealPlannerPantryItemsRecipeHeaderCellViewModelMeta.recipeImage, recipeImage);
            return this;
        }
        public TransactionBuilder recipeName(@Nonnull LabelViewModel recipeName) {
            this._transaction.put(MealPlannerPantryItemsRecipeHeaderCellViewModelMeta.recipeName, recipeName);
            return this;
        }
        public TransactionBuilder identifier(@Nonnull Object identifier) {
            this._transaction.put(MealPlannerPantryItemsRecipeHeaderCellViewModelMeta.identifier, identifier);
            return this;
        }
        public void apply() {
            _transaction.apply();
        }
    }

    // Puts nothing here; an override puts values into the given transaction and leaves applying it
    // to the calling applyDefaults().
    public void applyDefaults(FieldsTransaction _transaction) {}

}
