/*
 * Concrete cart status view model that keeps no state of its own. Fields, observation,
 * transactions and attach/detach all go to a SimpleViewModel delegate. An adapter over
 * observeAll() turns field changes into Android data binding callbacks. Values arrive in three
 * ways: single setters through updateField; the Builder, which writes into one transaction and
 * fills defaults before applying; and TransactionBuilder, which batches writes but adds no
 * defaults.
 */
package com.pelranex.viewmodel.cart;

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
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

public class CartStatusViewModelBase extends CartStatusViewModel {
    /**
     * Holds every field value; equals and hashCode compare only this delegate, so two instances
     * with equal delegates are equal.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter;

    {
        // Java runs this initializer after the delegate's field initializer above it, so
        // observeAll() already has a delegate to call; moving it earlier would hit a null
        // delegate.
        androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());
    }

    @Nonnull
    public CartStatusViewModel validateNonnull() throws SCRATCHModelNullFieldException {
        List<String> nullFields = new ArrayList<String>();
        if (!nullFields.isEmpty()) throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The instanceof test also rejects null and any unrelated type before the cast.
        if(!(o instanceof CartStatusViewModelBase)) return false;
        CartStatusViewModelBase that = (CartStatusViewModelBase) o;
        return simpleViewModelDelegate.equals(that.simpleViewModelDelegate);
    }

    @Override public int hashCode() {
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
     * Each call opens a new transaction on the delegate; code in this class puts values into it
     * and then calls apply().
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
    public Boolean isEnabled() {
        return getField(CartStatusViewModelMeta.isEnabled);
    }

    @Override
    public LabelViewModel getItemCount() {
        return getField(CartStatusViewModelMeta.itemCount);
    }

    /**
     * Writes one field at a time through updateField, with no transaction and no defaults.
     */
    public void setIsEnabled(Boolean value) {
        updateField(CartStatusViewModelMeta.isEnabled, value);
    }

    public void setItemCount(LabelViewModel value) {
        updateField(CartStatusViewModelMeta.itemCount, value);
    }

    /**
     * Callbacks are kept by the adapter, which was built over observeAll(), so they are driven by
     * changes to any field.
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
     * Fills only isEnabled, and only when transaction.get returns null for it, using
     * SCRATCHDefaultProviderBoolean with a value option of true; itemCount is left as given. An
     * explicit isEnabled(false) is not null, so it is kept.
     */
    public void applyDefaults(FieldsTransaction transaction) {
        if (transaction.get(CartStatusViewModelMeta.isEnabled) == null) {
            Map<String, Object> options = SCRATCHMapBuilder.<String, Object>builder()
                .and("value", true)
                .build();
            transaction.put(CartStatusViewModelMeta.isEnabled, new SCRATCHDefaultProviderBoolean().provide(Boolean.class, options));
        }
    }

    /**
     * Opens its own transaction, fills defaults and applies the transaction right away, returning
     * this so calls can be chained.
     */
    public CartStatusViewModelBase applyDefaults() {
        FieldsTransaction transaction = updateFields();
        applyDefaults(transaction);
        transaction.apply();
        return this;
    }

    /**
     * Wraps a fresh transaction whose writes go through its apply(); no defaults are added, unlike
     * the Builder.
     */
    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(updateFields());
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds a new instance through one transaction opened in its constructor; setter calls only
     * put values into that transaction.
     */
    public static class Builder {
        private final CartStatusViewModelBase _instance;
        private final FieldsTransaction _transaction;

        Builder() {
            _instance = new CartStatusViewModelBase();
            _transaction = _instance.updateFields();
        }

        public Builder isEnabled(Boolean value) {
            _transaction.put(CartStatusViewModelMeta.isEnabled, value);
            return this;
        }

        public Builder itemCount(LabelViewModel value) {
            _transaction.put(CartStatusViewModelMeta.itemCount, value);
            return this;
        }

        @Nonnull
        public CartStatusViewModelBase build() {
            // Defaults go in before apply so that a missing isEnabled is filled within the same
            // transaction, and the instance gets all its values in one apply.
            _instance.applyDefaults(_transaction);
            _transaction.apply();
            return _instance;
        }
    }

    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction transaction) {
            _transaction = transaction;
        }

        public TransactionBuilder isEnabled(Boolean value) {
            _transaction.put(CartStatusViewModelMeta.isEnabled, value);
            return this;
        }

        public TransactionBuilder itemCount(LabelViewModel value) {
            _transaction.put(CartStatusViewModelMeta.itemCount, value);
            return this;
        }

        /**
         * Applies every value put through this builder in a single call on the wrapped
         * transaction.
         */
        public void apply() {
            _transaction.apply();
        }
    }
}
