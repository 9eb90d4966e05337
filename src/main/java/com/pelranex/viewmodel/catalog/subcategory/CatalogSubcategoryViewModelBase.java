/*
 * Stores the subcategory screen's grid, header, item list, optional dialog, title and subtitle,
 * and two loading flags as fields of a private SimpleViewModel. Each accessor, observer, lifecycle
 * and equality call is forwarded to that delegate, using keys from
 * CatalogSubcategoryViewModelMeta. Batched updates go through a FieldsTransaction, either by hand
 * via TransactionBuilder or through applyDefaults, which fills the two loading flags. An adapter
 * built over observeAll lets Android data binding receive change callbacks. validateNonnull checks
 * that the required fields are present.
 */
package com.pelranex.viewmodel.catalog.subcategory;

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
import com.mirego.scratch.viewmodel.components.dialog.DialogViewModel;
import com.pelranex.viewmodel.components.grid.GridViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class CatalogSubcategoryViewModelBase extends CatalogSubcategoryViewModel {
    /**
     * Owns every field value. hashCode and equals are derived from it alone.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter;

    CatalogSubcategoryViewModelBase() {
        // The adapter is created once, after the delegate field initializer has run, so
        // observeAll() has a live delegate behind it.
        androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());
    }

    @Nonnull
    public CatalogSubcategoryViewModel validateNonnull() {
        // Checks the five required fields in order and names every missing one in a single
        // exception. For example, if only grid and items are unset, it throws "Null nonnull
        // fields: grid, items"; otherwise it returns this.
        final List<String> missingNonnullFields = new ArrayList<>();
        if (this.getGrid() == null) {
            missingNonnullFields.add("grid");
        }
        if (this.getHeader() == null) {
            missingNonnullFields.add("header");
        }
        if (this.getItems() == null) {
            missingNonnullFields.add("items");
        }
        // The loading flags are Boolean objects, not primitives, so they can be null until set;
        // applyDefaults fills both, which lets this check pass.
        if (this.isLoading() == null) {
            missingNonnullFields.add("isLoading");
        }
        if (this.isBlockingLoading() == null) {
            missingNonnullFields.add("isBlockingLoading");
        }
        if (!missingNonnullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(missingNonnullFields, ", "));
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
     * Synchronized on this instance, so transaction creation from different threads is serialized.
     */
    synchronized public FieldsTransaction updateFields() {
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
    synchronized public void cancel() {
        simpleViewModelDelegate.cancel();
    }

    @Override
    final public void attach() {
        simpleViewModelDelegate.attach();
    }

    @Override
    final public void detach() {
        simpleViewModelDelegate.detach();
    }

    @Override
    public void setAttachRunnable(Runnable attachRunnable) {
        simpleViewModelDelegate.setAttachRunnable(attachRunnable);
    }

    @Override
    public void setDetachRunnable(Runnable detachRunnable) {
        simpleViewModelDelegate.setDetachRunnable(detachRunnable);
    }

    public SCRATCHSubscriptionManager subscriptionManager() {
        return simpleViewModelDelegate.subscriptionManager();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Any instance of this base class, including instances of different subclasses, compares
        // equal when the delegates match.
        if (!(other instanceof CatalogSubcategoryViewModelBase)) return false;
        CatalogSubcategoryViewModelBase _other = (CatalogSubcategoryViewModelBase) other;
        return simpleViewModelDelegate.equals(_other.simpleViewModelDelegate);
    }

    @Nonnull
    public GridViewModel getGrid() {
        return getField(CatalogSubcategoryViewModelMeta.grid);
    }

    @Nonnull
    public CatalogSubcategoryIconViewModel getHeader() {
        return getField(CatalogSubcategoryViewModelMeta.header);
    }

    @Nonnull
    public List<CatalogSubcategoryItemViewModel> getItems() {
        // The @Nonnull annotation is not enforced by this getter; a missing list shows up as null
        // and is caught by validateNonnull.
        return getField(CatalogSubcategoryViewModelMeta.items);
    }

    @Nullable
    public DialogViewModel getDialog() {
        return getField(CatalogSubcategoryViewModelMeta.dialog);
    }

    @Nullable
    public String getTitle() {
        return getField(CatalogSubcategoryViewModelMeta.title);
    }

    @Nullable
    public String getSubtitle() {
        return getField(CatalogSubcategoryViewModelMeta.subtitle);
    }

    @Nonnull
    public Boolean isLoading() {
        return getField(CatalogSubcategoryViewModelMeta.isLoading);
    }

    @Nonnull
    public Boolean isBlockingLoading() {
        return getField(CatalogSubcategoryViewModelMeta.isBlockingLoading);
    }

    public void setGrid(@Nonnull GridViewModel grid) {
        updateField(CatalogSubcategoryViewModelMeta.grid, grid);
    }

    public void setHeader(@Nonnull CatalogSubcategoryIconViewModel header) {
        updateField(CatalogSubcategoryViewModelMeta.header, header);
    }

    public void setItems(@Nonnull List<CatalogSubcategoryItemViewModel> items) {
        updateField(CatalogSubcategoryViewModelMeta.items, items);
    }

    public void setDialog(@Nullable DialogViewModel dialog) {
        updateField(CatalogSubcategoryViewModelMeta.dialog, dialog);
    }

    public void setTitle(@Nullable String title) {
        updateField(CatalogSubcategoryViewModelMeta.title, title);
    }

    public void setSubtitle(@Nullable String subtitle) {
        updateField(CatalogSubcategoryViewModelMeta.subtitle, subtitle);
    }

    public void setIsLoading(@Nonnull Boolean isLoading) {
        updateField(CatalogSubcategoryViewModelMeta.isLoading, isLoading);
    }

    public void setIsBlockingLoading(@Nonnull Boolean isBlockingLoading) {
        updateField(CatalogSubcategoryViewModelMeta.isBlockingLoading, isBlockingLoading);
    }


    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback onPropertyChangedCallback) {
        androidObservableAdapter.addOnPropertyChangedCallback(onPropertyChangedCallback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback onPropertyChangedCallback) {
        androidObservableAdapter.removeOnPropertyChangedCallback(onPropertyChangedCallback);
    }

    /**
     * Accumulates puts on a single transaction obtained from updateFields; none of them is visible
     * until apply() runs. Callers get one through startTransaction, since the constructor is
     * package-private.
     */
    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction transaction) {
            _transaction = transaction;
        }

        public TransactionBuilder grid(@Nonnull GridViewModel grid) {
            _transaction.put(CatalogSubcategoryViewModelMeta.grid, grid);
            return this;
        }

        public TransactionBuilder header(@Nonnull CatalogSubcategoryIconViewModel header) {
            _transaction.put(CatalogSubcategoryViewModelMeta.header, header);
            return this;
        }

        public TransactionBuilder items(@Nonnull List<CatalogSubcategoryItemViewModel> items) {
            _transaction.put(CatalogSubcategoryViewModelMeta.items, items);
            return this;
        }

        public TransactionBuilder dialog(@Nullable DialogViewModel dialog) {
            _transaction.put(CatalogSubcategoryViewModelMeta.dialog, dialog);
            return this;
        }

        public TransactionBuilder title(@Nullable String title) {
            _transaction.put(CatalogSubcategoryViewModelMeta.title, title);
            return this;
        }

        public TransactionBuilder subtitle(@Nullable String subtitle) {
            _transaction.put(CatalogSubcategoryViewModelMeta.subtitle, subtitle);
            return this;
        }

        public TransactionBuilder isLoading(@Nonnull Boolean isLoading) {
            _transaction.put(CatalogSubcategoryViewModelMeta.isLoading, isLoading);
            return this;
        }

        public TransactionBuilder isBlockingLoading(@Nonnull Boolean isBlockingLoading) {
            _transaction.put(CatalogSubcategoryViewModelMeta.isBlockingLoading, isBlockingLoading);
            return this;
        }

        public void apply()
        {
            _transaction.apply();
        }
    }

    public CatalogSubcategoryViewModelBase applyDefaults() {
        // Opens a transaction, fills it through the overload, applies it and returns this, so
        // calls can be chained, for example applyDefaults().validateNonnull().
        FieldsTransaction defaultFieldsTransaction = updateFields();
        applyDefaults(defaultFieldsTransaction);
        defaultFieldsTransaction.apply();
        return this;
    }

    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(updateFields());
    }


    /**
     * Puts defaults only for the two loading flags, each built from a provider given a value of
     * false, and leaves the other fields untouched.
     */
    public void applyDefaults(FieldsTransaction defaultFieldsTransaction) {
        // Only fills the flag when the transaction's get returns null for it, so a value already
        // put into the transaction is not overwritten.
        if (defaultFieldsTransaction.get(CatalogSubcategoryViewModelMeta.isLoading) == null)
            defaultFieldsTransaction.put(CatalogSubcategoryViewModelMeta.isLoading, new SCRATCHDefaultProviderBoolean().provide(Boolean.class, SCRATCHMapBuilder.builder().and("value", false).build()));
        // Same rule for the blocking flag, checked separately, so one flag can be defaulted while
        // the other keeps its value.
        if (defaultFieldsTransaction.get(CatalogSubcategoryViewModelMeta.isBlockingLoading) == null)
            defaultFieldsTransaction.put(CatalogSubcategoryViewModelMeta.isBlockingLoading, new SCRATCHDefaultProviderBoolean().provide(Boolean.class, SCRATCHMapBuilder.builder().and("value", false).build()));
    }


}
