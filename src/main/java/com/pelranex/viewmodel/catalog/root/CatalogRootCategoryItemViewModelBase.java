/*
 * Base implementation of the category item view model that keeps its four fields (icon, name, tap
 * action, identifier) in a private SimpleViewModel and forwards observation, transaction, field
 * and lifecycle calls to it. Getters and setters read and write one field each through the
 * CatalogRootCategoryItemViewModelMeta keys. TransactionBuilder batches several puts into one
 * FieldsTransaction that takes effect on apply. Android data-binding callbacks go through an
 * adapter built in the constructor from observeAll. Call validateNonnull once the required fields
 * are set, and applyDefaults to run the defaults hook in its own transaction.
 */
package com.pelranex.viewmodel.catalog.root;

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
import com.mirego.scratch.viewmodel.components.image.ImageViewModel;
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;
import com.pelranex.viewmodel.components.ItemAction;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class CatalogRootCategoryItemViewModelBase extends CatalogRootCategoryItemViewModel {
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();

    CatalogRootCategoryItemViewModelBase() {
        // Field initializers run before this body, so the delegate already exists when observeAll
        // is called. The adapter field has no initializer, so this assignment is not overwritten
        // afterwards.
        this.androidObservableAdapter =  new SCRATCHAndroidGenericObservableAdapter(this, this.observeAll());
    }

    @Nonnull
    public CatalogRootCategoryItemViewModel validateNonnull() {
        List<String> nullFields = new ArrayList<>();
        if (getIcon() == null) nullFields.add("icon");
        if (getName() == null) nullFields.add("name");
        if (getIdentifier() == null) nullFields.add("identifier");

        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }

        return this;
    }

    /**
     * Equality and hashing both rest on the delegate, which keeps them consistent: two items are
     * equal exactly when their delegates are equal.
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
     * Synchronized on this instance, as is cancel. The other forwarding methods take no lock here.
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
     * attach and detach are final, so subclasses cannot change the lifecycle; extra work is hooked
     * in through setAttachRunnable and setDetachRunnable.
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
        // The instanceof test also rejects null before the cast.
        if (!(obj instanceof CatalogRootCategoryItemViewModelBase)) {
            return false;
        }

        CatalogRootCategoryItemViewModelBase that = (CatalogRootCategoryItemViewModelBase) obj;
        return simpleViewModelDelegate.equals(that.simpleViewModelDelegate);
    }

    @Nonnull
    public ImageViewModel getIcon() {
        return getField(CatalogRootCategoryItemViewModelMeta.icon);
    }

    @Nonnull
    public LabelViewModel getName() {
        return getField(CatalogRootCategoryItemViewModelMeta.name);
    }

    @Nullable
    public ItemAction getTapAction() {
        return getField(CatalogRootCategoryItemViewModelMeta.tapAction);
    }

    @Nonnull
    public Object getIdentifier() {
        return getField(CatalogRootCategoryItemViewModelMeta.identifier);
    }

    /**
     * Each setter writes a single field through updateField. To change several fields together,
     * use startTransaction.
     */
    public void setIcon(@Nonnull ImageViewModel icon) {
        updateField(CatalogRootCategoryItemViewModelMeta.icon, icon);
    }

    public void setName(@Nonnull LabelViewModel name) {
        updateField(CatalogRootCategoryItemViewModelMeta.name, name);
    }

    public void setTapAction(@Nullable ItemAction tapAction) {
        updateField(CatalogRootCategoryItemViewModelMeta.tapAction, tapAction);
    }

    public void setIdentifier(@Nonnull Object identifier) {
        updateField(CatalogRootCategoryItemViewModelMeta.identifier, identifier);
    }

    /**
     * Set only in the constructor. Both callback methods below rely on it being non-null.
     */
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter;

    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        androidObservableAdapter.addOnPropertyChangedCallback(callback);
    }

    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        androidObservableAdapter.removeOnPropertyChangedCallback(callback);
    }

    /**
     * The hook must fill the transaction before apply, or its values would not be included. The
     * method returns this so calls can be chained.
     */
    public CatalogRootCategoryItemViewModelBase applyDefaults() {
        FieldsTransaction transaction = updateFields();

        applyDefaults(transaction);

        transaction.apply();

        return this;
    }   

    /**
     * Wraps one FieldsTransaction. Each method puts one field and returns the builder, and nothing
     * takes effect until apply, e.g. startTransaction().name(label).identifier(id).apply().
     */
    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction transaction) {
            this._transaction = transaction;
        }

        public TransactionBuilder icon(@Nonnull ImageViewModel icon) {
            _transaction.put(CatalogRootCategoryItemViewModelMeta.icon, icon);
            return this;
        }

        public TransactionBuilder name(@Nonnull LabelViewModel name) {
            _transaction.put(CatalogRootCategoryItemViewModelMeta.name, name);
            return this;
        }

        public TransactionBuilder tapAction(@Nullable ItemAction tapAction) {
            _transaction.put(CatalogRootCategoryItemViewModelMeta.tapAction, tapAction);
            return this;
        }

        public TransactionBuilder identifier(@Nonnull Object identifier) {
            _transaction.put(CatalogRootCategoryItemViewModelMeta.identifier, identifier);
            return this;
        }

        public void apply() {
            _transaction.apply();
        }
    }

    /**
     * Empty here, so applyDefaults() applies a transaction with nothing put in it. Subclasses may
     * override it to put values.
     */
    public void applyDefaults(FieldsTransaction transaction) {}

    /**
     * Each call opens a new transaction through updateFields.
     */
    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(updateFields());
    }
}
