/*
 * Backs the sort screen's fields with a SimpleViewModel delegate: the apply button, the sort
 * options group, an optional dialog, title and subtitle, and two loading flags. Each getter and
 * setter maps one field through SortViewModelMeta, and every change reaches Android data binding
 * via an adapter subscribed to the delegate's observeAll stream. The class is abstract with a
 * package-private constructor and no Builder, so a subclass in this package creates it and fills
 * fields through setters or startTransaction(). applyDefaults seeds both loading flags, and
 * validateNonnull checks the apply button, the sort options and both flags.
 */
package com.pelranex.viewmodel.grocery.filtering;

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
import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.mirego.scratch.viewmodel.components.dialog.DialogViewModel;
import com.pelranex.viewmodel.components.checkbox.RadioButtonGroupViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class SortViewModelBase extends SortViewModel {
    /**
     * Initialized before the constructor body, which needs it for observeAll().
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter;

    /**
     * Only subclasses in this package can call this constructor. It wires the data-binding adapter
     * to the delegate's full change stream.
     */
    SortViewModelBase() {
        androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());
    }

    @Nonnull
    public SortViewModel validateNonnull() {
        // Checks four fields in a fixed order and lists every null one; dialog, title and subtitle
        // are optional and skipped. For a fresh instance after applyDefaults() with nothing else
        // set, the message is "Null nonnull fields: applyButton, sortOptions".
        List<String> nullFields = new ArrayList<>();
        if (getApplyButton() == null) {
            nullFields.add("applyButton");
        }
        if (getSortOptions() == null) {
            nullFields.add("sortOptions");
        }
        if (isLoading() == null) {
            nullFields.add("isLoading");
        }
        if (isBlockingLoading() == null) {
            nullFields.add("isBlockingLoading");
        }

        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        } else {
            return this;
        }
    }

    /**
     * Hashing defers to the delegate, as equals below does.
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
    public SCRATCHObservable<Fields> observe(List<? extends FieldInterface> fieldList) {
        return simpleViewModelDelegate.observe(fieldList);
    }

    @Override
    public SCRATCHObservable<Fields> observeAll() {
        return simpleViewModelDelegate.observeAll();
    }

    /**
     * Locks this instance, the same lock cancel() takes.
     */
    public synchronized FieldsTransaction updateFields() {
        return simpleViewModelDelegate.updateFields();
    }

    public <T> void cancelAndReplaceField(FieldInterface<T> field, T value) {
        simpleViewModelDelegate.cancelAndReplaceField(field, value);
    }

    public <T> void updateField(FieldInterface<T> field, T updatedValue) {
        simpleViewModelDelegate.updateField(field, updatedValue);
    }

    public <T> T getField(FieldInterface<T> field) {
        return simpleViewModelDelegate.getField(field);
    }

    @Override
    public synchronized void cancel() {
        simpleViewModelDelegate.cancel();
    }

    /**
     * Final, so subclasses hook attach and detach only through the runnable setters below.
     */
    @Override
    public final void attach() {
        simpleViewModelDelegate.attach();
    }

    @Override
    public final void detach() {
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
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // instanceof admits any subclass, which matters here because this class is abstract: two
        // different concrete subclasses compare equal when their delegates do.
        if (!(o instanceof SortViewModelBase)) {
            return false;
        }

        SortViewModelBase that = (SortViewModelBase) o;

        return simpleViewModelDelegate.equals(that.simpleViewModelDelegate);
    }

    @Nonnull
    @Override
    public ButtonViewModel getApplyButton() {
        return getField(SortViewModelMeta.applyButton);
    }

    @Nonnull
    @Override
    public RadioButtonGroupViewModel getSortOptions() {
        return getField(SortViewModelMeta.sortOptions);
    }

    @Nullable
    @Override
    public DialogViewModel getDialog() {
        return getField(SortViewModelMeta.dialog);
    }

    @Nullable
    @Override
    public String getTitle() {
        return getField(SortViewModelMeta.title);
    }

    @Nullable
    @Override
    public String getSubtitle() {
        return getField(SortViewModelMeta.subtitle);
    }

    /**
     * Boxed and read straight from the delegate, so it is null until it is set or defaulted, and
     * unboxing it before then throws NullPointerException.
     */
    @Nonnull
    @Override
    public Boolean isLoading() {
        return getField(SortViewModelMeta.isLoading);
    }

    @Nonnull
    @Override
    public Boolean isBlockingLoading() {
        return getField(SortViewModelMeta.isBlockingLoading);
    }

    public void setApplyButton(@Nonnull ButtonViewModel applyButton) {
        updateField(SortViewModelMeta.applyButton, applyButton);
    }

    public void setSortOptions(@Nonnull RadioButtonGroupViewModel sortOptions) {
        updateField(SortViewModelMeta.sortOptions, sortOptions);
    }

    public void setDialog(@Nullable DialogViewModel dialog) {
        updateField(SortViewModelMeta.dialog, dialog);
    }

    public void setTitle(@Nullable String title) {
        updateField(SortViewModelMeta.title, title);
    }

    public void setSubtitle(@Nullable String subtitle) {
        updateField(SortViewModelMeta.subtitle, subtitle);
    }

    /**
     * Overrides a superclass setter, so code typed against SortViewModel's ancestors can toggle
     * loading.
     */
    @Override
    public void setIsLoading(@Nonnull Boolean isLoading) {
        updateField(SortViewModelMeta.isLoading, isLoading);
    }

    public void setIsBlockingLoading(@Nonnull Boolean isBlockingLoading) {
        updateField(SortViewModelMeta.isBlockingLoading, isBlockingLoading);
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
     * Seeds each loading flag only when the transaction holds null, using
     * SCRATCHDefaultProviderBoolean configured with "value" false. A value put earlier, e.g.
     * isLoading(true), is left as it is.
     */
    public void applyDefaults(FieldsTransaction transaction) {
        if (transaction.get(SortViewModelMeta.isLoading) == null) {
            Map<String, Object> config = SCRATCHMapBuilder.<String, Object>builder().and("value", false).build();
            transaction.put(SortViewModelMeta.isLoading, new SCRATCHDefaultProviderBoolean().provide(Boolean.class, config));
        }
        // The blocking flag is checked on its own, so one flag can be defaulted while the other
        // keeps an explicit value.
        if (transaction.get(SortViewModelMeta.isBlockingLoading) == null) {
            Map<String, Object> config = SCRATCHMapBuilder.<String, Object>builder().and("value", false).build();
            transaction.put(SortViewModelMeta.isBlockingLoading, new SCRATCHDefaultProviderBoolean().provide(Boolean.class, config));
        }
    }

    /**
     * Opens, fills and applies a transaction in one call. Afterwards validateNonnull no longer
     * reports isLoading or isBlockingLoading.
     */
    public SortViewModelBase applyDefaults() {
        FieldsTransaction transaction = updateFields();
        applyDefaults(transaction);
        transaction.apply();
        return this;
    }

    /**
     * With no Builder in this class, this is the batch path: put several fields on one transaction
     * and call apply() once.
     */
    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(updateFields());
    }

    /**
     * Unlike applyDefaults(), its apply() fills no defaults; only the fields put through its
     * setters are written.
     */
    public static class TransactionBuilder {

        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction fieldsTransaction) {
            _transaction = fieldsTransaction;
        }

        public TransactionBuilder applyButton(@Nonnull ButtonViewModel applyButton) {
            _transaction.put(SortViewModelMeta.applyButton, applyButton);
            return this;
        }

        public TransactionBuilder sortOptions(@Nonnull RadioButtonGroupViewModel sortOptions) {
            _transaction.put(SortViewModelMeta.sortOptions, sortOptions);
            return this;
        }

        /**
         * Nullable fields may be put as null, and validateNonnull never checks them.
         */
        public TransactionBuilder dialog(@Nullable DialogViewModel dialog) {
            _transaction.put(SortViewModelMeta.dialog, dialog);
            return this;
        }

        public TransactionBuilder title(@Nullable String title) {
            _transaction.put(SortViewModelMeta.title, title);
            return this;
        }

        public TransactionBuilder subtitle(@Nullable String subtitle) {
            _transaction.put(SortViewModelMeta.subtitle, subtitle);
            return this;
        }

        public TransactionBuilder isLoading(@Nonnull Boolean isLoading) {
            _transaction.put(SortViewModelMeta.isLoading, isLoading);
            return this;
        }

        public TransactionBuilder isBlockingLoading(@Nonnull Boolean isBlockingLoading) {
            _transaction.put(SortViewModelMeta.isBlockingLoading, isBlockingLoading);
            return this;
        }

        public void apply() {
            _transaction.apply();
        }
    }
}
