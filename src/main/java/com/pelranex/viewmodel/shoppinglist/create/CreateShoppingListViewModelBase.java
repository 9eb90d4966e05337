/*
 * Stores the screen's grid, dialog, title, subtitle and two loading flags as fields of a
 * SimpleViewModel delegate keyed by CreateShoppingListViewModelMeta. Observation, attach, detach,
 * cancel and equality are forwarded to that delegate. Values reach the delegate either one at a
 * time through the setters or grouped in one FieldsTransaction through startTransaction.
 * applyDefaults gives both loading flags a default built from false when a transaction lacks them.
 * An Android data-binding adapter built at construction relays property changes.
 */
package com.pelranex.viewmodel.shoppinglist.create;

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

public abstract class CreateShoppingListViewModelBase extends CreateShoppingListViewModel {

    /**
     * Holds all field values and subscriptions. Its initializer runs before the constructor body,
     * which is why observeAll can be called there.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
    /**
     * Adapts the delegate's observeAll stream to androidx.databinding callbacks; it is assigned
     * once in the constructor.
     */
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter;

    /**
     * Package-private, so direct subclasses must live in this package.
     */
    CreateShoppingListViewModelBase() {
        androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());
    }

    /**
     * Checks only the three non-null fields (grid, isLoading and isBlockingLoading), because
     * dialog, title and subtitle are allowed to be null. It collects every null name before
     * throwing, so with the grid unset and both flags defaulted the message is "Null nonnull
     * fields: grid". Returns this for chaining.
     */
    @Nonnull
    public CreateShoppingListViewModel validateNonnull() {
        List<String> fields = new ArrayList<>();
        if (getGrid() == null) {
            fields.add("grid");
        }

        if (isLoading() == null) {
            fields.add("isLoading");
        }

        if (isBlockingLoading() == null) {
            fields.add("isBlockingLoading");
        }

        // Throws only when at least one name was collected, so a fully set model passes through
        // unchanged.
        if (!fields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(fields, ", "));
        }
        return this;
    }

    /**
     * Uses the same delegate that equals compares, keeping hash codes consistent with equality.
     */
    @Override
    public int hashCode() {
        return simpleViewModelDelegate.hashCode();
    }

    @Override
    public <T> SCRATCHObservable<T> observeOne(final FieldInterface<T> field) {
        return simpleViewModelDelegate.observeOne(field);
    }

    @Override
    public SCRATCHObservable<Fields> observe(final List<? extends FieldInterface> fieldInterfaces) {
        return simpleViewModelDelegate.observe(fieldInterfaces);
    }

    @Override
    public SCRATCHObservable<Fields> observeAll() {
        return simpleViewModelDelegate.observeAll();
    }

    /**
     * Synchronized on this instance, serializing transaction creation with cancel. Both
     * startTransaction and the no-argument applyDefaults obtain their transaction here.
     */
    public synchronized FieldsTransaction updateFields() {
        return simpleViewModelDelegate.updateFields();
    }

    public <T> void cancelAndReplaceField(final FieldInterface<T> field, final T value) {
        simpleViewModelDelegate.cancelAndReplaceField(field, value);
    }

    public <T> void updateField(final FieldInterface<T> field, final T value) {
        simpleViewModelDelegate.updateField(field, value);
    }

    public <T> T getField(final FieldInterface<T> field) {
        return simpleViewModelDelegate.getField(field);
    }

    /**
     * Takes the same lock as updateFields.
     */
    @Override
    public synchronized void cancel() {
        simpleViewModelDelegate.cancel();
    }

    /**
     * Final, so subclasses add attach or detach work only through the runnables handed to the
     * delegate.
     */
    @Override
    public final void attach() {
        simpleViewModelDelegate.attach();
    }

    @Override
    public final void detach() {
        simpleViewModelDelegate.detach();
    }

    public void setAttachRunnable(final Runnable attachRunnable) {
        simpleViewModelDelegate.setAttachRunnable(attachRunnable);
    }

    public void setDetachRunnable(final Runnable detachRunnable) {
        simpleViewModelDelegate.setDetachRunnable(detachRunnable);
    }

    public SCRATCHSubscriptionManager subscriptionManager() {
        return simpleViewModelDelegate.subscriptionManager();
    }

    /**
     * Equality depends only on the delegates, not on the concrete subclass of either object.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CreateShoppingListViewModelBase)) {
            return false;
        }
        final CreateShoppingListViewModelBase that = (CreateShoppingListViewModelBase)o;

        return simpleViewModelDelegate.equals(that.simpleViewModelDelegate);
    }

    @Nonnull
    @Override
    public GridViewModel getGrid() {
        return getField(CreateShoppingListViewModelMeta.grid);
    }

    /**
     * Dialog, title and subtitle are declared nullable, so null is a normal value for these three
     * getters and for their setters.
     */
    @Nullable
    @Override
    public DialogViewModel getDialog() {
        return getField(CreateShoppingListViewModelMeta.dialog);
    }

    @Nullable
    @Override
    public String getTitle() {
        return getField(CreateShoppingListViewModelMeta.title);
    }

    @Nullable
    @Override
    public String getSubtitle() {
        return getField(CreateShoppingListViewModelMeta.subtitle);
    }

    /**
     * The loading flags have defaults only after applyDefaults has run on a transaction that
     * lacked them.
     */
    @Nonnull
    @Override
    public Boolean isLoading() {
        return getField(CreateShoppingListViewModelMeta.isLoading);
    }

    @Nonnull
    @Override
    public Boolean isBlockingLoading() {
        return getField(CreateShoppingListViewModelMeta.isBlockingLoading);
    }

    /**
     * Each setter writes one field through updateField. Use startTransaction to set several fields
     * together.
     */
    public void setGrid(@Nonnull final GridViewModel grid) {
        updateField(CreateShoppingListViewModelMeta.grid, grid);
    }

    public void setDialog(@Nullable final DialogViewModel dialog) {
        updateField(CreateShoppingListViewModelMeta.dialog, dialog);
    }

    public void setTitle(@Nullable final String title) {
        updateField(CreateShoppingListViewModelMeta.title, title);
    }

    public void setSubtitle(@Nullable final String subtitle) {
        updateField(CreateShoppingListViewModelMeta.subtitle, subtitle);
    }

    public void setIsLoading(@Nonnull final Boolean isLoading) {
        updateField(CreateShoppingListViewModelMeta.isLoading, isLoading);
    }

    public void setIsBlockingLoading(@Nonnull final Boolean isBlockingLoading) {
        updateField(CreateShoppingListViewModelMeta.isBlockingLoading, isBlockingLoading);
    }

    /**
     * Android data binding registers here, and the adapter relays changes seen on observeAll to
     * these callbacks.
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
     * Puts a default only for a loading flag the transaction has no value for. For example, a
     * transaction already holding isLoading=true keeps it and gets only isBlockingLoading filled.
     * Both defaults come from SCRATCHDefaultProviderBoolean given a "value" argument of false.
     * Grid, dialog, title and subtitle get no default.
     */
    public void applyDefaults(final FieldsTransaction transaction) {
        if (transaction.get(CreateShoppingListViewModelMeta.isLoading) == null) {
            final Map<String, Object> args = SCRATCHMapBuilder.<String, Object> builder().and("value", false).build();
            transaction.put(CreateShoppingListViewModelMeta.isLoading, new SCRATCHDefaultProviderBoolean().provide(Boolean.class, args));
        }
        if (transaction.get(CreateShoppingListViewModelMeta.isBlockingLoading) == null) {
            final Map<String, Object> args = SCRATCHMapBuilder.<String, Object> builder().and("value", false).build();
            transaction.put(CreateShoppingListViewModelMeta.isBlockingLoading, new SCRATCHDefaultProviderBoolean().provide(Boolean.class, args));
        }
    }

    /**
     * Opens, fills and applies a defaults transaction in one call, returning this.
     */
    public CreateShoppingListViewModelBase applyDefaults() {
        final FieldsTransaction transaction = updateFields();
        applyDefaults(transaction);
        transaction.apply();
        return this;
    }

    /**
     * Wraps a fresh transaction from updateFields. Values put through the builder are applied when
     * its apply is called.
     */
    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(updateFields());
    }

    /**
     * Typed wrapper over one FieldsTransaction whose methods each put one field and return the
     * builder for chaining.
     */
    public static class TransactionBuilder {

        private final FieldsTransaction _transaction;

        TransactionBuilder(final FieldsTransaction transaction) {
            _transaction = transaction;
        }

        public TransactionBuilder grid(@Nonnull final GridViewModel value) {
            _transaction.put(CreateShoppingListViewModelMeta.grid, value);
            return this;
        }

        public TransactionBuilder dialog(@Nullable final DialogViewModel value) {
            _transaction.put(CreateShoppingListViewModelMeta.dialog, value);
            return this;
        }

        public TransactionBuilder title(@Nullable final String value) {
            _transaction.put(CreateShoppingListViewModelMeta.title, value);
            return this;
        }

        public TransactionBuilder subtitle(@Nullable final String value) {
            _transaction.put(CreateShoppingListViewModelMeta.subtitle, value);
            return this;
        }

        public TransactionBuilder isLoading(@Nonnull final Boolean value) {
            _transaction.put(CreateShoppingListViewModelMeta.isLoading, value);
            return this;
        }

        public TransactionBuilder isBlockingLoading(@Nonnull final Boolean value) {
            _transaction.put(CreateShoppingListViewModelMeta.isBlockingLoading, value);
            return this;
        }

        /**
         * Applies every value put through this builder in the wrapped transaction.
         */
        public void apply() {
            _transaction.apply();
        }
    }
}
