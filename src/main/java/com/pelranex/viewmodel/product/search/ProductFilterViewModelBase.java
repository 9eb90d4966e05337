/*
 * Field-backed implementation of the filter contract: every getter and setter goes through one
 * SimpleViewModel delegate keyed by ProductFilterViewModelMeta fields, and an Android data-binding
 * adapter is built on that delegate's observeAll stream. Values are written one at a time with the
 * setters, or grouped through startTransaction, whose builder puts them into one FieldsTransaction
 * and applies it together. Subclasses seed values through the applyDefaults(FieldsTransaction)
 * hook and check required values with validateNonnull.
 */
package com.pelranex.viewmodel.product.search;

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
import com.mirego.scratch.viewmodel.components.control.action.Action;
import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class ProductFilterViewModelBase extends ProductFilterViewModel {
    /**
     * Holds every field value and the attach state, and equals and hashCode depend only on it. It
     * must stay declared before androidObservableAdapter: field initializers run top to bottom,
     * and that initializer calls observeAll(), which would otherwise dereference a null delegate
     * during construction.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this,
            observeAll());

    /**
     * Package-private, so only classes in this package can extend this base.
     */
    ProductFilterViewModelBase() {}

    @Nonnull
    public ProductFilterViewModel validateNonnull() {
        List list = new ArrayList<>();
        if (getTitle() == null) {
            list.add("title");
        }
        if (getDeleteButton() == null) {
            list.add("deleteButton");
        }
        // Goes through the overridable getIdentifier(), so a subclass that returns its own
        // identifier is validated on that value rather than on the identifier field.
        if (getIdentifier() == null) {
            list.add("identifier");
        }
        if (!list.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(list, ", "));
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
     * Synchronized on this instance, like cancel(), so the two calls never overlap.
     * startTransaction and applyDefaults() both open their transaction here.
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

    public void setAttachRunnable(Runnable runnable) {
        simpleViewModelDelegate.setAttachRunnable(runnable);
    }

    public void setDetachRunnable(Runnable runnable) {
        simpleViewModelDelegate.setDetachRunnable(runnable);
    }

    public SCRATCHSubscriptionManager subscriptionManager() {
        return simpleViewModelDelegate.subscriptionManager();
    }

    /**
     * After the identity shortcut, the instanceof test is against this base class, so any two
     * subclasses are equal exactly when their delegates are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProductFilterViewModelBase)) {
            return false;
        }
        ProductFilterViewModelBase other = (ProductFilterViewModelBase) o;
        return simpleViewModelDelegate.equals(other.simpleViewModelDelegate);
    }

    @Override
    @Nonnull
    public LabelViewModel getTitle() {
        return getField(ProductFilterViewModelMeta.title);
    }

    @Override
    @Nonnull
    public ButtonViewModel getDeleteButton() {
        return getField(ProductFilterViewModelMeta.deleteButton);
    }

    @Override
    @Nullable
    public Action getTapAction() {
        return getField(ProductFilterViewModelMeta.tapAction);
    }

    /**
     * Overrides the inherited getIdentifier by reading the identifier field.
     */
    @Override
    @Nonnull
    public Object getIdentifier() {
        return getField(ProductFilterViewModelMeta.identifier);
    }

    public void setTitle(@Nonnull LabelViewModel title) {
        updateField(ProductFilterViewModelMeta.title, title);
    }

    public void setDeleteButton(@Nonnull ButtonViewModel deleteButton) {
        updateField(ProductFilterViewModelMeta.deleteButton, deleteButton);
    }

    public void setTapAction(@Nullable Action tapAction) {
        updateField(ProductFilterViewModelMeta.tapAction, tapAction);
    }

    public void setIdentifier(@Nonnull Object identifier) {
        updateField(ProductFilterViewModelMeta.identifier, identifier);
    }

    /**
     * Callbacks are only forwarded to the adapter, which is built on the delegate's observeAll()
     * stream.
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
     * Opens a transaction, lets the hook put values into it, then applies it once. With the
     * default empty hook, no values are put.
     */
    public ProductFilterViewModelBase applyDefaults() {
        FieldsTransaction transaction = updateFields();
        applyDefaults(transaction);
        transaction.apply();
        return this;
    }

    /**
     * Each call opens a new FieldsTransaction. The builder's puts are applied only when its
     * apply() runs.
     */
    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(updateFields());
    }

    /**
     * Override point. The caller applies the transaction afterwards, so overrides only need to put
     * values.
     */
    public void applyDefaults(FieldsTransaction transaction) {}

    /**
     * Tied to the single transaction it was created with. Each setter puts its value under the
     * matching meta field and returns this for chaining.
     */
    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction transaction) {
            _transaction = transaction;
        }

        public TransactionBuilder title(@Nonnull LabelViewModel title) {
            _transaction.put(ProductFilterViewModelMeta.title, title);
            return this;
        }

        public TransactionBuilder deleteButton(@Nonnull ButtonViewModel deleteButton) {
            _transaction.put(ProductFilterViewModelMeta.deleteButton, deleteButton);
            return this;
        }

        public TransactionBuilder tapAction(@Nullable Action tapAction) {
            _transaction.put(ProductFilterViewModelMeta.tapAction, tapAction);
            return this;
        }

        public TransactionBuilder identifier(@Nonnull Object identifier) {
            _transaction.put(ProductFilterViewModelMeta.identifier, identifier);
            return this;
        }

        public void apply() {
            _transaction.apply();
        }
    }
}
