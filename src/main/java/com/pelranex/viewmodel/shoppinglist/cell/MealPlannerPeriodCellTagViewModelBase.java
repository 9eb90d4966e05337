/*
 * Concrete period-tag model that keeps every property in one SimpleViewModel delegate and routes
 * observation, lifecycle, equality and field access through it, while an adapter turns delegate
 * changes into Android data-binding callbacks. Typed getters and setters map each property to its
 * meta field; each setter changes one field, while Builder and TransactionBuilder batch several
 * puts into one FieldsTransaction that is handed over on apply(). validateNonnull checks after the
 * fact that the three required properties are set.
 */
package com.pelranex.viewmodel.shoppinglist.cell;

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
import com.mirego.scratch.viewmodel.color.Color;
import com.mirego.scratch.viewmodel.components.image.ImageViewModel;
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@SuppressWarnings("unchecked")
public class MealPlannerPeriodCellTagViewModelBase extends MealPlannerPeriodCellTagViewModel {
    /**
     * Holds all property values and observers; equality and hash are taken from it, so two tags
     * compare by the state it keeps.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();

    /**
     * Its initializer calls observeAll(), which reads simpleViewModelDelegate, so this field must
     * stay declared after the delegate; swapped, the delegate would still be null and construction
     * would throw a NullPointerException.
     */
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());

    /**
     * Package-private, so code outside this package makes tags through builder().
     */
    MealPlannerPeriodCellTagViewModelBase() {
    }

    /**
     * Collects every required property that is null before throwing, so one exception names all of
     * them; with title and backgroundColor unset the message lists "title, backgroundColor" in
     * check order. The icon is optional and is not checked. Returns this for chaining when all
     * three are set.
     */
    @Nonnull
    public MealPlannerPeriodCellTagViewModel validateNonnull() {
        List<String> nullFields = new ArrayList<>();
        if (getTitle() == null) {
            nullFields.add("title");
        }
        if (getTintColor() == null) {
            nullFields.add("tintColor");
        }
        if (getBackgroundColor() == null) {
            nullFields.add("backgroundColor");
        }
        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }
        return this;
    }

    /**
     * Taken from the same delegate as equals, so equal tags get equal hashes.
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
    public SCRATCHObservable<Fields> observe(List<? extends FieldInterface> fields) {
        return simpleViewModelDelegate.observe(fields);
    }

    @Override
    public SCRATCHObservable<Fields> observeAll() {
        return simpleViewModelDelegate.observeAll();
    }

    /**
     * Each call opens a new transaction on the delegate; synchronized on this, as cancel() is.
     */
    public synchronized com.mirego.scratch.viewmodel.FieldsTransaction updateFields() {
        return simpleViewModelDelegate.updateFields();
    }

    public <T> void cancelAndReplaceField(FieldInterface<T> field, T value) {
        simpleViewModelDelegate.cancelAndReplaceField(field, value);
    }

    /**
     * Sets one field through the delegate without opening a transaction; each setter below goes
     * through here.
     */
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
        // Subclasses of this base also pass the check, so a tag and a subclass instance with equal
        // delegates are equal.
        if (!(obj instanceof MealPlannerPeriodCellTagViewModelBase)) {
            return false;
        }
        MealPlannerPeriodCellTagViewModelBase other = (MealPlannerPeriodCellTagViewModelBase) obj;
        return simpleViewModelDelegate.equals(other.simpleViewModelDelegate);
    }

    @Override
    @Nonnull
    public LabelViewModel getTitle() {
        return getField(MealPlannerPeriodCellTagViewModelMeta.title);
    }

    @Override
    @Nullable
    public ImageViewModel getIcon() {
        return getField(MealPlannerPeriodCellTagViewModelMeta.icon);
    }

    @Override
    @Nonnull
    public Color getTintColor() {
        return getField(MealPlannerPeriodCellTagViewModelMeta.tintColor);
    }

    @Override
    @Nonnull
    public Color getBackgroundColor() {
        return getField(MealPlannerPeriodCellTagViewModelMeta.backgroundColor);
    }

    public void setTitle(@Nonnull LabelViewModel newValue) {
        updateField(MealPlannerPeriodCellTagViewModelMeta.title, newValue);
    }

    public void setIcon(@Nullable ImageViewModel newValue) {
        updateField(MealPlannerPeriodCellTagViewModelMeta.icon, newValue);
    }

    public void setTintColor(@Nonnull Color newValue) {
        updateField(MealPlannerPeriodCellTagViewModelMeta.tintColor, newValue);
    }

    public void setBackgroundColor(@Nonnull Color newValue) {
        updateField(MealPlannerPeriodCellTagViewModelMeta.backgroundColor, newValue);
    }

    /**
     * Data-binding callbacks are held by the adapter, which is fed by observeAll() on the
     * delegate.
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
     * Opens a transaction, lets the applyDefaults(transaction) hook fill it, then applies it, so
     * all defaults go out in one batch; returns this for chaining.
     */
    public MealPlannerPeriodCellTagViewModelBase applyDefaults() {
        FieldsTransaction transaction = updateFields();
        applyDefaults(transaction);
        transaction.apply();
        return this;
    }

    /**
     * Returns a fluent wrapper around a fresh transaction; the caller must finish with apply() to
     * hand the batch over.
     */
    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(updateFields());
    }

    /**
     * Hook for default values, empty here; Builder.build() and applyDefaults() both call it with
     * the transaction they are filling.
     */
    public void applyDefaults(FieldsTransaction transaction) {
    }

    @Nonnull
    public static MealPlannerPeriodCellTagViewModelBase.Builder builder() {
        return new Builder();
    }

    /**
     * Lists the same three properties that validateNonnull treats as required.
     */
    @SCRATCHBuilderCheck({"title", "tintColor", "backgroundColor"})
    public static class Builder {
        private final MealPlannerPeriodCellTagViewModelBase _instance;

        private final FieldsTransaction _transaction;

        // The instance and its one transaction are created together; every setter puts into that
        // transaction and build() applies it.
        Builder() {
            _instance = new MealPlannerPeriodCellTagViewModelBase();
            _transaction = _instance.updateFields();
        }

        public MealPlannerPeriodCellTagViewModelBase.Builder title(@Nonnull LabelViewModel value) {
            _transaction.put(MealPlannerPeriodCellTagViewModelMeta.title, value);
            return this;
        }

        // Null is allowed here, matching the nullable getIcon.
        public MealPlannerPeriodCellTagViewModelBase.Builder icon(@Nullable ImageViewModel value) {
            _transaction.put(MealPlannerPeriodCellTagViewModelMeta.icon, value);
            return this;
        }

        public MealPlannerPeriodCellTagViewModelBase.Builder tintColor(@Nonnull Color value) {
            _transaction.put(MealPlannerPeriodCellTagViewModelMeta.tintColor, value);
            return this;
        }

        public MealPlannerPeriodCellTagViewModelBase.Builder backgroundColor(@Nonnull Color value) {
            _transaction.put(MealPlannerPeriodCellTagViewModelMeta.backgroundColor, value);
            return this;
        }

        @Nonnull
        public MealPlannerPeriodCellTagViewModelBase build() {
            // Defaults are put after the caller's values into the same transaction; in this class
            // the hook is empty, so the built tag holds exactly what was put.
            _instance.applyDefaults(_transaction);
            _transaction.apply();
            return _instance;
        }
    }

    /**
     * Fluent wrapper over a transaction from startTransaction(); each method only puts a value,
     * and apply() hands the whole batch to the transaction.
     */
    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction transaction) {
            _transaction = transaction;
        }

        public MealPlannerPeriodCellTagViewModelBase.TransactionBuilder title(@Nonnull LabelViewModel value) {
            _transaction.put(MealPlannerPeriodCellTagViewModelMeta.title, value);
            return this;
        }

        public MealPlannerPeriodCellTagViewModelBase.TransactionBuilder icon(@Nullable ImageViewModel value) {
            _transaction.put(MealPlannerPeriodCellTagViewModelMeta.icon, value);
            return this;
        }

        public MealPlannerPeriodCellTagViewModelBase.TransactionBuilder tintColor(@Nonnull Color value) {
            _transaction.put(MealPlannerPeriodCellTagViewModelMeta.tintColor, value);
            return this;
        }

        public MealPlannerPeriodCellTagViewModelBase.TransactionBuilder backgroundColor(@Nonnull Color value) {
            _transaction.put(MealPlannerPeriodCellTagViewModelMeta.backgroundColor, value);
            return this;
        }

        public void apply() {
            _transaction.apply();
        }
    }
}
