/*
 * Field-backed implementation of the empty-state cell contract. A SimpleViewModel delegate stores
 * each value under a ProductFiltersEmptyCellViewModelMeta key, getters and setters read and write
 * through it, and an Android data-binding adapter is built on the delegate's observeAll stream.
 * Values can be grouped into one FieldsTransaction with startTransaction and its builder, or
 * seeded by a subclass through the applyDefaults hook. validateNonnull then checks the four
 * required values.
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
import com.mirego.scratch.viewmodel.components.image.ImageViewModel;
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class ProductFiltersEmptyCellViewModelBase extends ProductFiltersEmptyCellViewModel {
    /**
     * Single store for this cell's state. Because field initializers run in textual order, it
     * already exists when the adapter below calls observeAll().
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
    /**
     * Created once per instance from the delegate's observeAll() stream; the two callback methods
     * only forward to it.
     */
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this,
            observeAll());

    /**
     * Package-private, so subclasses have to be declared in this package.
     */
    ProductFiltersEmptyCellViewModelBase() {}

    @Nonnull
    public ProductFiltersEmptyCellViewModel validateNonnull() {
        List list = new ArrayList<>();
        if (getSearchIcon() == null) {
            list.add("searchIcon");
        }
        if (getMessage() == null) {
            list.add("message");
        }
        if (getResetFiltersButton() == null) {
            list.add("resetFiltersButton");
        }
        // Uses the overridable getter, so a subclass's own identifier is what gets checked.
        if (getIdentifier() == null) {
            list.add("identifier");
        }
        if (!list.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(list, ", "));
        }
        return this;
    }

    /**
     * Consistent with equals, which also compares only the delegates.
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
     * Locks this instance, as cancel() does; startTransaction and applyDefaults() open their
     * transaction here.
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
     * Equality ignores the concrete subclass: after the identity shortcut, any two instances of
     * this base are equal exactly when their delegates are.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProductFiltersEmptyCellViewModelBase)) {
            return false;
        }
        ProductFiltersEmptyCellViewModelBase other = (ProductFiltersEmptyCellViewModelBase) o;
        return simpleViewModelDelegate.equals(other.simpleViewModelDelegate);
    }

    @Override
    @Nonnull
    public ImageViewModel getSearchIcon() {
        return getField(ProductFiltersEmptyCellViewModelMeta.searchIcon);
    }

    @Override
    @Nonnull
    public LabelViewModel getMessage() {
        return getField(ProductFiltersEmptyCellViewModelMeta.message);
    }

    @Override
    @Nonnull
    public ButtonViewModel getResetFiltersButton() {
        return getField(ProductFiltersEmptyCellViewModelMeta.resetFiltersButton);
    }

    @Override
    @Nullable
    public Action getResetFiltersButtonTapAction() {
        return getField(ProductFiltersEmptyCellViewModelMeta.resetFiltersButtonTapAction);
    }

    /**
     * Overrides the inherited getIdentifier with the value of the identifier field.
     */
    @Override
    @Nonnull
    public Object getIdentifier() {
        return getField(ProductFiltersEmptyCellViewModelMeta.identifier);
    }

    public void setSearchIcon(@Nonnull ImageViewModel searchIcon) {
        updateField(ProductFiltersEmptyCellViewModelMeta.searchIcon, searchIcon);
    }

    public void setMessage(@Nonnull LabelViewModel message) {
        updateField(ProductFiltersEmptyCellViewModelMeta.message, message);
    }

    public void setResetFiltersButton(@Nonnull ButtonViewModel resetFiltersButton) {
        updateField(ProductFiltersEmptyCellViewModelMeta.resetFiltersButton, resetFiltersButton);
    }

    public void setResetFiltersButtonTapAction(@Nullable Action resetFiltersButtonTapAction) {
        updateField(ProductFiltersEmptyCellViewModelMeta.resetFiltersButtonTapAction, resetFiltersButtonTapAction);
    }

    public void setIdentifier(@Nonnull Object identifier) {
        updateField(ProductFiltersEmptyCellViewModelMeta.identifier, identifier);
    }

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        androidObservableAdapter.addOnPropertyChangedCallback(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        androidObservableAdapter.removeOnPropertyChangedCallback(callback);
    }

    /**
     * Runs the applyDefaults(FieldsTransaction) hook inside a fresh transaction and applies it
     * once. It returns this, so construction can chain straight into validateNonnull().
     */
    public ProductFiltersEmptyCellViewModelBase applyDefaults() {
        FieldsTransaction transaction = updateFields();
        applyDefaults(transaction);
        transaction.apply();
        return this;
    }

    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(updateFields());
    }

    /**
     * Empty by default. Overrides receive a transaction that the caller applies, so they should
     * only put values.
     */
    public void applyDefaults(FieldsTransaction transaction) {}

    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction transaction) {
            _transaction = transaction;
        }

        public TransactionBuilder searchIcon(@Nonnull ImageViewModel searchIcon) {
            _transaction.put(ProductFiltersEmptyCellViewModelMeta.searchIcon, searchIcon);
            return this;
        }

        public TransactionBuilder message(@Nonnull LabelViewModel message) {
            _transaction.put(ProductFiltersEmptyCellViewModelMeta.message, message);
            return this;
        }

        public TransactionBuilder resetFiltersButton(@Nonnull ButtonViewModel resetFiltersButton) {
            _transaction.put(ProductFiltersEmptyCellViewModelMeta.resetFiltersButton, resetFiltersButton);
            return this;
        }

        public TransactionBuilder resetFiltersButtonTapAction(@Nullable Action resetFiltersButtonTapAction) {
            _transaction.put(ProductFiltersEmptyCellViewModelMeta.resetFiltersButtonTapAction, resetFiltersButtonTapAction);
            return this;
        }

        public TransactionBuilder identifier(@Nonnull Object identifier) {
            _transaction.put(ProductFiltersEmptyCellViewModelMeta.identifier, identifier);
            return this;
        }

        /**
         * The only point where the builder's puts are applied.
         */
        public void apply() {
            _transaction.apply();
        }
    }
}
