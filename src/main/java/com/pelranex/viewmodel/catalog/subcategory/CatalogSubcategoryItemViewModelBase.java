/*
 * Holds the state of one subcategory entry (name label, product count label, optional tap action
 * and a required identifier) as fields of a private SimpleViewModel, and routes each getter,
 * setter, observer, lifecycle and equality call through that delegate. The typed accessors look
 * values up by the keys in CatalogSubcategoryItemViewModelMeta. Several changes can be grouped
 * into one FieldsTransaction with startTransaction and applied together. The same field stream is
 * wrapped in an adapter, so Android data-binding callbacks can also listen to this object.
 */
package com.pelranex.viewmodel.catalog.subcategory;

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
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;
import com.pelranex.viewmodel.components.ItemAction;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class CatalogSubcategoryItemViewModelBase extends CatalogSubcategoryItemViewModel {
    /**
     * Every field value lives in this delegate. Two instances are therefore equal exactly when
     * their delegates are equal.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
    /**
     * Bridges the delegate's observeAll stream to androidx.databinding property-changed callbacks.
     * It is built once in the constructor and never replaced.
     */
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter;

    CatalogSubcategoryItemViewModelBase() {
        // The delegate's field initializer has run before this body, so observeAll() already has a
        // delegate to read from when the adapter is created.
        androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());
    }

    @Nonnull
    public CatalogSubcategoryItemViewModel validateNonnull() {
        // Collects the names of required fields that are still null and reports them all in one
        // exception rather than stopping at the first. For example, an unset identifier throws
        // "Null nonnull fields: identifier"; otherwise it returns this for chaining.
        final List<String> missingNonnullFields = new ArrayList<>();
        if (this.getIdentifier() == null) {
            missingNonnullFields.add("identifier");
        }
        if (!missingNonnullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(missingNonnullFields, ", "));
        }
        return this;
    }

    @Override
    public int hashCode() {
        // Matches equals: both depend only on the delegate, so equal instances give equal hash
        // codes.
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
     * Synchronized on this instance, so concurrent callers each get their transaction from the
     * delegate one at a time.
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
    public boolean equals(Object other) {
        if (this == other) return true;
        // The check is against the base class, so instances of two different subclasses can
        // compare equal if their delegates are equal.
        if (!(other instanceof CatalogSubcategoryItemViewModelBase)) return false;
        CatalogSubcategoryItemViewModelBase _other = (CatalogSubcategoryItemViewModelBase) other;
        return simpleViewModelDelegate.equals(_other.simpleViewModelDelegate);
    }

    public LabelViewModel getName() {
        return getField(CatalogSubcategoryItemViewModelMeta.name);
    }

    public LabelViewModel getProductCount() {
        return getField(CatalogSubcategoryItemViewModelMeta.productCount);
    }

    @Nullable
    public ItemAction getTapAction() {
        return getField(CatalogSubcategoryItemViewModelMeta.tapAction);
    }

    @Nonnull
    public Object getIdentifier() {
        return getField(CatalogSubcategoryItemViewModelMeta.identifier);
    }

    public void setName(LabelViewModel name) {
        updateField(CatalogSubcategoryItemViewModelMeta.name, name);
    }

    public void setProductCount(LabelViewModel productCount) {
        updateField(CatalogSubcategoryItemViewModelMeta.productCount, productCount);
    }

    public void setTapAction(@Nullable ItemAction tapAction) {
        updateField(CatalogSubcategoryItemViewModelMeta.tapAction, tapAction);
    }

    public void setIdentifier(@Nonnull Object identifier) {
        updateField(CatalogSubcategoryItemViewModelMeta.identifier, identifier);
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
     * Puts values into one FieldsTransaction that came from updateFields, and nothing reaches the
     * view model until apply() is called. The constructor is package-private, so callers get a
     * builder through startTransaction.
     */
    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction transaction) {
            _transaction = transaction;
        }

        public TransactionBuilder name(LabelViewModel name) {
            _transaction.put(CatalogSubcategoryItemViewModelMeta.name, name);
            return this;
        }

        public TransactionBuilder productCount(LabelViewModel productCount) {
            _transaction.put(CatalogSubcategoryItemViewModelMeta.productCount, productCount);
            return this;
        }

        public TransactionBuilder tapAction(@Nullable ItemAction tapAction) {
            _transaction.put(CatalogSubcategoryItemViewModelMeta.tapAction, tapAction);
            return this;
        }

        public TransactionBuilder identifier(@Nonnull Object identifier) {
            _transaction.put(CatalogSubcategoryItemViewModelMeta.identifier, identifier);
            return this;
        }

        public void apply()
        {
            _transaction.apply();
        }
    }

    public CatalogSubcategoryItemViewModelBase applyDefaults() {
        // Opens a transaction, lets the overload below fill it, then applies it and returns this
        // for chaining.
        FieldsTransaction defaultFieldsTransaction = updateFields();
        applyDefaults(defaultFieldsTransaction);
        defaultFieldsTransaction.apply();
        return this;
    }

    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(updateFields());
    }


    /**
     * Hook for filling defaults into a pending transaction. Here it puts nothing, so
     * applyDefaults() applies an empty transaction unless a subclass overrides it.
     */
    public void applyDefaults(FieldsTransaction defaultFieldsTransaction) {
    }


}
