/*
 * Field storage and change notification for the More view model. Every getter and setter goes
 * through a SimpleViewModel delegate, keyed by the PropertyField constants in MoreViewModelMeta.
 * Changes can be staged in a FieldsTransaction and committed together, either directly or through
 * TransactionBuilder. The constructor bridges the delegate's observeAll stream to Android
 * data-binding callbacks.
 */
package com.pelranex.viewmodel.more;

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

public abstract class MoreViewModelBase extends MoreViewModel {

    /**
     * Holds all field values, subscriptions and attach state. Equality, hashing and the lifecycle
     * methods all defer to it.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter;

    /**
     * Package-private, so only subclasses in this package can be created. The field initializer
     * above runs before this body, so observeAll already has a delegate to read when the adapter
     * subscribes to it.
     */
    MoreViewModelBase() {
        this.androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());
    }

    /**
     * Collects every missing required field before throwing, so a single exception names all of
     * them. For example, with grid and isLoading both null the message is "Null nonnull fields:
     * grid, isLoading". The dialog, title and subtitle fields are nullable and are not checked.
     */
    @Nonnull
    public MoreViewModel validateNonnull() {
        List<String> errorFields = new ArrayList<String>();
        if (getGrid() == null) {
            errorFields.add("grid");
        }
        if (isLoading() == null) {
            errorFields.add("isLoading");
        }
        if (isBlockingLoading() == null) {
            errorFields.add("isBlockingLoading");
        }
        if(!errorFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(errorFields, ", "));
        }
        return this;
    }

    /**
     * Uses the same delegate as equals, which keeps the hash consistent with equality.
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
     * Returns a transaction whose puts stay staged until apply is called on it.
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

    /**
     * Declared final so subclasses cannot skip the delegate's lifecycle handling. Extra work goes
     * through setAttachRunnable and setDetachRunnable instead.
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
    public void setAttachRunnable(Runnable runnable) {
        simpleViewModelDelegate.setAttachRunnable(runnable);

    }

    @Override
    public void setDetachRunnable(Runnable runnable) {
        simpleViewModelDelegate.setDetachRunnable(runnable);

    }

    public SCRATCHSubscriptionManager subscriptionManager() {
        return simpleViewModelDelegate.subscriptionManager();

    }


    /**
     * Matches any MoreViewModelBase subclass via instanceof. Two instances are equal when their
     * delegates are equal, regardless of their concrete class.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MoreViewModelBase)) {
            return false;
        }
        final MoreViewModelBase other = (MoreViewModelBase) obj;
        return this.simpleViewModelDelegate.equals(other.simpleViewModelDelegate);
    }

    @Nonnull
    public GridViewModel getGrid() {
        return getField(MoreViewModelMeta.grid);
    }

    @Nullable
    public DialogViewModel getDialog() {
        return getField(MoreViewModelMeta.dialog);
    }

    @Nullable
    public String getTitle() {
        return getField(MoreViewModelMeta.title);
    }

    @Nullable
    public String getSubtitle() {
        return getField(MoreViewModelMeta.subtitle);
    }

    /**
     * Annotated nonnull, but the value comes straight from the field store. applyDefaults is what
     * fills it with false when it is absent.
     */
    @Nonnull
    public Boolean isLoading() {
        return getField(MoreViewModelMeta.isLoading);
    }

    @Nonnull
    public Boolean isBlockingLoading() {
        return getField(MoreViewModelMeta.isBlockingLoading);
    }

    public void setGrid(@Nonnull GridViewModel value) {
        updateField(MoreViewModelMeta.grid, value);
    }

    public void setDialog(@Nullable DialogViewModel value) {
        updateField(MoreViewModelMeta.dialog, value);
    }

    public void setTitle(@Nullable String value) {
        updateField(MoreViewModelMeta.title, value);
    }

    public void setSubtitle(@Nullable String value) {
        updateField(MoreViewModelMeta.subtitle, value);
    }

    public void setIsLoading(@Nonnull Boolean value) {
        updateField(MoreViewModelMeta.isLoading, value);
    }

    public void setIsBlockingLoading(@Nonnull Boolean value) {
        updateField(MoreViewModelMeta.isBlockingLoading, value);
    }

    /**
     * The callback is registered on the adapter fed by observeAll, so an update to any field
     * notifies data binding.
     */
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        this.androidObservableAdapter.addOnPropertyChangedCallback(callback);
    }

    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        this.androidObservableAdapter.removeOnPropertyChangedCallback(callback);
    }

    /**
     * Fills only isLoading and isBlockingLoading, and only when transaction.get returns null for
     * them. For example, a transaction already holding isLoading=true keeps true, while
     * isBlockingLoading receives the provider's false.
     */
    public void applyDefaults(FieldsTransaction transaction) {
        if (transaction.get(MoreViewModelMeta.isLoading) == null) {
            // The default is built by SCRATCHDefaultProviderBoolean from the map {"value": false}.
            transaction.put(MoreViewModelMeta.isLoading, (new SCRATCHDefaultProviderBoolean()).provide(Boolean.class, SCRATCHMapBuilder.builder().and("value", false).build()));
        }
        if (transaction.get(MoreViewModelMeta.isBlockingLoading) == null) {
            transaction.put(MoreViewModelMeta.isBlockingLoading, (new SCRATCHDefaultProviderBoolean()).provide(Boolean.class, SCRATCHMapBuilder.builder().and("value", false).build()));
        }
    }

    /**
     * Opens a transaction, fills the defaults and applies it at once, then returns this so calls
     * can be chained.
     */
    public MoreViewModelBase applyDefaults() {
        FieldsTransaction transaction = updateFields();
        applyDefaults(transaction);
        transaction.apply();
        return this;
    }

    /**
     * Wraps a fresh transaction. Nothing staged through the builder is visible until its apply
     * runs.
     */
    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(updateFields());
    }


    /**
     * Each setter stages one value and returns the builder so calls can be chained. apply commits
     * every staged value in a single transaction.
     */
    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction transaction) {
            _transaction = transaction;
        }

        public TransactionBuilder grid(@Nonnull GridViewModel value) {
            _transaction.put(MoreViewModelMeta.grid, value);
            return this;
        }

        public TransactionBuilder dialog(@Nullable DialogViewModel value) {
            _transaction.put(MoreViewModelMeta.dialog, value);
            return this;
        }

        public TransactionBuilder title(@Nullable String value) {
            _transaction.put(MoreViewModelMeta.title, value);
            return this;
        }

        public TransactionBuilder subtitle(@Nullable String value) {
            _transaction.put(MoreViewModelMeta.subtitle, value);
            return this;
        }

        public TransactionBuilder isLoading(@Nonnull Boolean value) {
            _transaction.put(MoreViewModelMeta.isLoading, value);
            return this;
        }

        public TransactionBuilder isBlockingLoading(@Nonnull Boolean value) {
            _transaction.put(MoreViewModelMeta.isBlockingLoading, value);
            return this;
        }

        public void apply() {
            _transaction.apply();
        }
    }
}
