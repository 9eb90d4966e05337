/*
 * Base implementation of the root category screen view model that stores six fields (grid, dialog,
 * title, subtitle and two loading flags) in a private SimpleViewModel and forwards observation,
 * transaction, field and lifecycle calls to it. Getters and setters go through the
 * CatalogRootCategoryViewModelMeta keys, and TransactionBuilder batches puts into one
 * FieldsTransaction applied together. Unlike the item base, the defaults hook here fills both
 * loading flags when they are unset, so validateNonnull can pass once a grid is also set. Android
 * data-binding callbacks reach observeAll through an adapter created in the constructor.
 */
package com.pelranex.viewmodel.catalog.root;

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

public abstract class CatalogRootCategoryViewModelBase extends CatalogRootCategoryViewModel {
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();

    CatalogRootCategoryViewModelBase() {
        // The delegate field initializer has already run, so observeAll works here. The adapter
        // field has no initializer of its own that could reset it.
        this.androidObservableAdapter =  new SCRATCHAndroidGenericObservableAdapter(this, this.observeAll());
    }

    @Nonnull
    public CatalogRootCategoryViewModel validateNonnull() {
        List<String> nullFields = new ArrayList<>();
        if (getGrid() == null) nullFields.add("grid");
        if (isLoading() == null) nullFields.add("isLoading");
        if (isBlockingLoading() == null) nullFields.add("isBlockingLoading");

        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }

        return this;
    }

    /**
     * hashCode and equals both defer to the delegate, so they stay consistent with each other.
     */
    public int hashCode() {
        return simpleViewModelDelegate.hashCode();
    }

    public <T> SCRATCHObservable<T> observeOne(FieldInterface<T> field) {
        return simpleViewModelDelegate.observeOne(field);
    }

    public SCRATCHObservable<Fields> observe(List<? extends FieldInterface> fields) {
        return simpleViewModelDelegate.observe(fields);
    }

    public SCRATCHObservable<Fields> observeAll() {
        return simpleViewModelDelegate.observeAll();
    }

    /**
     * Synchronized on this instance, like cancel; the other forwarders are not.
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

    public synchronized void cancel() {
        simpleViewModelDelegate.cancel();
    }

    /**
     * Final, so lifecycle work is added through the attach and detach runnables rather than by
     * overriding.
     */
    public final void attach() {
        simpleViewModelDelegate.attach();
    }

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

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Rejects null and any other type before the cast.
        if (!(obj instanceof CatalogRootCategoryViewModelBase)) {
            return false;
        }

        CatalogRootCategoryViewModelBase that = (CatalogRootCategoryViewModelBase) obj;
        return simpleViewModelDelegate.equals(that.simpleViewModelDelegate);
    }

    @Nonnull
    public GridViewModel getGrid() {
        return getField(CatalogRootCategoryViewModelMeta.grid);
    }

    @Nullable
    public DialogViewModel getDialog() {
        return getField(CatalogRootCategoryViewModelMeta.dialog);
    }

    @Nullable
    public String getTitle() {
        return getField(CatalogRootCategoryViewModelMeta.title);
    }

    @Nullable
    public String getSubtitle() {
        return getField(CatalogRootCategoryViewModelMeta.subtitle);
    }

    /**
     * Returns a boxed Boolean. If getField gives null for an unset flag, unboxing the result into
     * boolean throws NullPointerException, so apply defaults first.
     */
    @Nonnull
    public Boolean isLoading() {
        return getField(CatalogRootCategoryViewModelMeta.isLoading);
    }

    @Nonnull
    public Boolean isBlockingLoading() {
        return getField(CatalogRootCategoryViewModelMeta.isBlockingLoading);
    }

    /**
     * Each setter changes a single field through updateField. Use startTransaction to set several
     * fields at once.
     */
    public void setGrid(@Nonnull GridViewModel grid) {
        updateField(CatalogRootCategoryViewModelMeta.grid, grid);
    }

    public void setDialog(@Nullable DialogViewModel dialog) {
        updateField(CatalogRootCategoryViewModelMeta.dialog, dialog);
    }

    public void setTitle(@Nullable String title) {
        updateField(CatalogRootCategoryViewModelMeta.title, title);
    }

    public void setSubtitle(@Nullable String subtitle) {
        updateField(CatalogRootCategoryViewModelMeta.subtitle, subtitle);
    }

    public void setIsLoading(@Nonnull Boolean isLoading) {
        updateField(CatalogRootCategoryViewModelMeta.isLoading, isLoading);
    }

    public void setIsBlockingLoading(@Nonnull Boolean isBlockingLoading) {
        updateField(CatalogRootCategoryViewModelMeta.isBlockingLoading, isBlockingLoading);
    }

    /**
     * Assigned only in the constructor and used by both callback methods below.
     */
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter;

    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        androidObservableAdapter.addOnPropertyChangedCallback(callback);
    }

    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        androidObservableAdapter.removeOnPropertyChangedCallback(callback);
    }

    /**
     * Opens a transaction, lets the hook fill it, then applies it once. The hook must run before
     * apply for its values to be included.
     */
    public CatalogRootCategoryViewModelBase applyDefaults() {
        FieldsTransaction transaction = updateFields();

        applyDefaults(transaction);

        transaction.apply();

        return this;
    }   

    /**
     * Each method puts one field into the wrapped transaction and returns the builder for
     * chaining. Nothing is applied until apply is called.
     */
    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction transaction) {
            this._transaction = transaction;
        }

        public TransactionBuilder grid(@Nonnull GridViewModel grid) {
            _transaction.put(CatalogRootCategoryViewModelMeta.grid, grid);
            return this;
        }

        public TransactionBuilder dialog(@Nullable DialogViewModel dialog) {
            _transaction.put(CatalogRootCategoryViewModelMeta.dialog, dialog);
            return this;
        }

        public TransactionBuilder title(@Nullable String title) {
            _transaction.put(CatalogRootCategoryViewModelMeta.title, title);
            return this;
        }

        public TransactionBuilder subtitle(@Nullable String subtitle) {
            _transaction.put(CatalogRootCategoryViewModelMeta.subtitle, subtitle);
            return this;
        }

        public TransactionBuilder isLoading(@Nonnull Boolean isLoading) {
            _transaction.put(CatalogRootCategoryViewModelMeta.isLoading, isLoading);
            return this;
        }

        public TransactionBuilder isBlockingLoading(@Nonnull Boolean isBlockingLoading) {
            _transaction.put(CatalogRootCategoryViewModelMeta.isBlockingLoading, isBlockingLoading);
            return this;
        }

        public void apply() {
            _transaction.apply();
        }
    }

    public void applyDefaults(FieldsTransaction transaction) {
        // A default is put only when the transaction reports null for the field, so a value
        // already present there is kept. The default comes from SCRATCHDefaultProviderBoolean
        // given a parameter map whose "value" entry is false.
        if (transaction.get(CatalogRootCategoryViewModelMeta.isLoading) == null) {
            Map defaultParameters = SCRATCHMapBuilder.builder().and("value", false).build();
            transaction.put(CatalogRootCategoryViewModelMeta.isLoading,
                    new SCRATCHDefaultProviderBoolean().provide(Boolean.class, defaultParameters));
        }
        // Each flag is checked on its own, so a transaction that already holds isLoading still
        // gets a default for isBlockingLoading.
        if (transaction.get(CatalogRootCategoryViewModelMeta.isBlockingLoading) == null) {
            Map defaultParameters = SCRATCHMapBuilder.builder().and("value", false).build();
            transaction.put(CatalogRootCategoryViewModelMeta.isBlockingLoading,
                    new SCRATCHDefaultProviderBoolean().provide(Boolean.class, defaultParameters));
        }
    }

    /**
     * Each call wraps a new transaction from updateFields. Defaults are not run on this path
     * unless applyDefaults is called separately.
     */
    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(updateFields());
    }
}
