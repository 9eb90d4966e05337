/*
 * Implements the personalized flyer model's fields by delegating storage, observation,
 * transactions and attach/detach to one SimpleViewModel. An adapter fed by observeAll exposes the
 * fields to Android data binding. Each typed getter and setter reads or writes one field keyed by
 * a PersonalizedFlyerViewModelMeta entry, while TransactionBuilder stages several fields on one
 * FieldsTransaction and applies them together. applyDefaults sets both loading flags to false when
 * absent, and validateNonnull throws if any field declared nonnull reads null.
 */
package com.pelranex.viewmodel.flyer;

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
import com.pelranex.viewmodel.flyer.cells.PersonalizedFlyerSplitContentViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class PersonalizedFlyerViewModelBase extends PersonalizedFlyerViewModel {
    /**
     * Holds all field state; equals, hashCode and every observe, update and lifecycle call go
     * through it.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
    /**
     * Must stay after simpleViewModelDelegate because observeAll() reads that delegate. Field
     * initializers run in declaration order, so swapping these two lines would call observeAll on
     * a null delegate.
     */
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());

    /**
     * Package-private, so only subclasses in this package can extend it; both field initializers
     * have already run when this body starts.
     */
    PersonalizedFlyerViewModelBase() {
    }

    /**
     * Collects every nonnull field that currently reads null and throws once, naming all of them
     * rather than stopping at the first. For example, missing splitGrid and isLoading gives "Null
     * nonnull fields: splitGrid, isLoading". Returns this when none are null.
     */
    @Nonnull
    public PersonalizedFlyerViewModel validateNonnull() {
        List<String> nullFields = new ArrayList<String>();
        if (getFullscreenGrid() == null) {
            nullFields.add("fullscreenGrid");
        }

        if (getSplitFlyerContent() == null) {
            nullFields.add("splitFlyerContent");
        }

        if (getSplitGrid() == null) {
            nullFields.add("splitGrid");
        }

        if (isLoading() == null) {
            nullFields.add("isLoading");
        }

        if (isBlockingLoading() == null) {
            nullFields.add("isBlockingLoading");
        }

        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }

        return this;
    }


    /**
     * Hash and equality both come from the delegate, so hashCode stays consistent with equals.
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
     * Synchronized on this model, as cancel is, so these two calls never run at once on the same
     * model.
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
     * Final, so subclasses cannot change how attach and detach reach the delegate; hooks are
     * registered through setAttachRunnable and setDetachRunnable instead.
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

    /**
     * Accepts any PersonalizedFlyerViewModelBase, including other subclasses, and compares only
     * the delegates.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PersonalizedFlyerViewModelBase)) {
            return false;
        } else {
            PersonalizedFlyerViewModelBase that = (PersonalizedFlyerViewModelBase)other;
            return this.simpleViewModelDelegate.equals(that.simpleViewModelDelegate);
        }
    }

    /**
     * Declared nonnull, but the value is whatever the delegate holds for the field;
     * validateNonnull is the check that these nonnull getters really return values.
     */
    @Nonnull
    public GridViewModel getFullscreenGrid() {
        return this.getField(PersonalizedFlyerViewModelMeta.fullscreenGrid);
    }

    @Nonnull
    public PersonalizedFlyerSplitContentViewModel getSplitFlyerContent() {
        return this.getField(PersonalizedFlyerViewModelMeta.splitFlyerContent);
    }

    @Nonnull
    public GridViewModel getSplitGrid() {
        return this.getField(PersonalizedFlyerViewModelMeta.splitGrid);
    }

    @Nullable
    public DialogViewModel getDialog() {
        return this.getField(PersonalizedFlyerViewModelMeta.dialog);
    }

    @Nullable
    public String getTitle() {
        return this.getField(PersonalizedFlyerViewModelMeta.title);
    }

    @Nullable
    public String getSubtitle() {
        return this.getField(PersonalizedFlyerViewModelMeta.subtitle);
    }

    @Nonnull
    public Boolean isLoading() {
        return this.getField(PersonalizedFlyerViewModelMeta.isLoading);
    }

    @Nonnull
    public Boolean isBlockingLoading() {
        return this.getField(PersonalizedFlyerViewModelMeta.isBlockingLoading);
    }

    /**
     * Each setter writes its field on its own through updateField; use startTransaction to change
     * several fields together.
     */
    public void setFullscreenGrid(@Nonnull GridViewModel value) {
        this.updateField(PersonalizedFlyerViewModelMeta.fullscreenGrid, value);
    }

    public void setSplitFlyerContent(@Nonnull PersonalizedFlyerSplitContentViewModel value) {
        this.updateField(PersonalizedFlyerViewModelMeta.splitFlyerContent, value);
    }

    public void setSplitGrid(@Nonnull GridViewModel value) {
        this.updateField(PersonalizedFlyerViewModelMeta.splitGrid, value);
    }

    public void setDialog(@Nullable DialogViewModel value) {
        this.updateField(PersonalizedFlyerViewModelMeta.dialog, value);
    }

    public void setTitle(@Nullable String value) {
        this.updateField(PersonalizedFlyerViewModelMeta.title, value);
    }

    public void setSubtitle(@Nullable String value) {
        this.updateField(PersonalizedFlyerViewModelMeta.subtitle, value);
    }

    public void setIsLoading(@Nonnull Boolean value) {
        this.updateField(PersonalizedFlyerViewModelMeta.isLoading, value);
    }

    public void setIsBlockingLoading(@Nonnull Boolean value) {
        this.updateField(PersonalizedFlyerViewModelMeta.isBlockingLoading, value);
    }


    /**
     * Data-binding callbacks are registered on the adapter, which follows the observeAll stream of
     * this model's fields.
     */
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        this.androidObservableAdapter.addOnPropertyChangedCallback(callback);
    }

    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        this.androidObservableAdapter.removeOnPropertyChangedCallback(callback);
    }

    /**
     * Fills only the two loading flags, each with false from the boolean default provider, and
     * only when the transaction reads null for that field, so values already present are kept;
     * other fields get no default.
     */
    public void applyDefaults(FieldsTransaction _transaction) {
        if (_transaction.get(PersonalizedFlyerViewModelMeta.isLoading) == null) {
            Map _defaultsConfigMap = SCRATCHMapBuilder.builder()
                .and("value", false)
            .build();
            _transaction.put(PersonalizedFlyerViewModelMeta.isLoading, new SCRATCHDefaultProviderBoolean().provide(Boolean.class, _defaultsConfigMap));
        }
        if (_transaction.get(PersonalizedFlyerViewModelMeta.isBlockingLoading) == null) {
            Map _defaultsConfigMap = SCRATCHMapBuilder.builder()
                .and("value", false)
            .build();
            _transaction.put(PersonalizedFlyerViewModelMeta.isBlockingLoading, new SCRATCHDefaultProviderBoolean().provide(Boolean.class, _defaultsConfigMap));
        }
    }

    /**
     * Opens a transaction, applies the defaults to it and commits it in one step, returning this
     * for chaining.
     */
    public PersonalizedFlyerViewModelBase applyDefaults() {
        FieldsTransaction _transaction = this.updateFields();
        applyDefaults(_transaction);
        _transaction.apply();
        return this;
    }

    /**
     * Each call opens a new transaction; the values put on the returned builder are committed by
     * its apply().
     */
    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(this.updateFields());
    }

    /**
     * Chainable wrapper over one FieldsTransaction: each method puts one field and returns the
     * same builder, and apply() commits them together.
     */
    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction _transaction) {
            this._transaction = _transaction;
        }

        public TransactionBuilder fullscreenGrid(@Nonnull GridViewModel value) {
            this._transaction.put(PersonalizedFlyerViewModelMeta.fullscreenGrid, value);
            return this;
        }

        public TransactionBuilder splitFlyerContent(@Nonnull PersonalizedFlyerSplitContentViewModel value) {
            this._transaction.put(PersonalizedFlyerViewModelMeta.splitFlyerContent, value);
            return this;
        }

        public TransactionBuilder splitGrid(@Nonnull GridViewModel value) {
            this._transaction.put(PersonalizedFlyerViewModelMeta.splitGrid, value);
            return this;
        }

        public TransactionBuilder dialog(@Nullable DialogViewModel value) {
            this._transaction.put(PersonalizedFlyerViewModelMeta.dialog, value);
            return this;
        }

        public TransactionBuilder title(@Nullable String value) {
            this._transaction.put(PersonalizedFlyerViewModelMeta.title, value);
            return this;
        }

        public TransactionBuilder subtitle(@Nullable String value) {
            this._transaction.put(PersonalizedFlyerViewModelMeta.subtitle, value);
            return this;
        }

        public TransactionBuilder isLoading(@Nonnull Boolean value) {
            this._transaction.put(PersonalizedFlyerViewModelMeta.isLoading, value);
            return this;
        }

        public TransactionBuilder isBlockingLoading(@Nonnull Boolean value) {
            this._transaction.put(PersonalizedFlyerViewModelMeta.isBlockingLoading, value);
            return this;
        }

        /**
         * Commits every field put on this builder since startTransaction.
         */
        public void apply() {
            this._transaction.apply();
        }
    }
}
