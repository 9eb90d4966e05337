/*
 * Stores the product details screen's seven fields (grid, grid error view, dialog, title, subtitle
 * and two loading flags) in one SimpleViewModel delegate, keyed by the PropertyField constants of
 * ProductDetailViewModelMeta. Getters read a field by its key, while setters and
 * TransactionBuilder write them. Observation, lifecycle, cancellation, equality and hashing are
 * all passed on to that delegate. An adapter turns the delegate's observeAll stream into Android
 * data-binding callbacks. applyDefaults fills the three non-null fields when they are absent, and
 * validateNonnull throws if any of them is still null, so defaults are applied before validating.
 */
package com.pelranex.viewmodel.product.detail;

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
import com.pelranex.defaults.DefaultEmptyGridViewModelValue;
import com.pelranex.viewmodel.components.grid.GridViewModel;
import com.pelranex.viewmodel.components.gridError.GridErrorViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@SuppressWarnings({"unchecked", "ConstantConditions", "ReturnOfInnerClass", "SimplifiableIfStatement", "UnnecessaryBoxing", "UnnecessaryUnboxing"})
public abstract class ProductDetailViewModelBase extends ProductDetailViewModel {

    // Holds every field value and the subscription manager; all state of this view model lives
    // here.
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
    // Field initializers run in textual order, so the delegate above already exists when
    // observeAll() is called here; swapping these two declarations would make observeAll()
    // dereference a null delegate.
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());

    // Package-private, so only classes in this package can extend this base.
    ProductDetailViewModelBase() {
    }

    // Checks all three non-null fields before failing, so one exception names every missing one.
    // With only the booleans unset, the message is "Null nonnull fields: isLoading,
    // isBlockingLoading". Returns this as a ProductDetailViewModel so it can end a chain such as
    // applyDefaults().validateNonnull().
    @Nonnull
    public ProductDetailViewModel validateNonnull() {
        List<String> nullFields = new ArrayList<>();

        if (getGrid() == null) {
            nullFields.add("grid");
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

    // Hashes the delegate, the same object equals compares, so equal instances hash alike.
    @Override
    public int hashCode() {
        return simpleViewModelDelegate.hashCode();
    }

    @Override
    public <T> SCRATCHObservable<T> observeOne(FieldInterface<T> field) {
        return simpleViewModelDelegate.observeOne(field);
    }

    @Override
    public SCRATCHObservable<Fields> observe(List<? extends FieldInterface> fieldsToObserve) {
        return simpleViewModelDelegate.observe(fieldsToObserve);
    }

    @Override
    public SCRATCHObservable<Fields> observeAll() {
        return simpleViewModelDelegate.observeAll();
    }

    // Shares the monitor of this with cancel(), so opening a transaction and cancelling never
    // overlap on one instance; every caller in this class finishes the transaction with apply().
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

    // Synchronized on this, like updateFields().
    @Override
    public synchronized void cancel() {
        simpleViewModelDelegate.cancel();
    }

    // Final, so subclasses cannot change attachment; they hook into it through setAttachRunnable
    // and setDetachRunnable instead.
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

    // Subscriptions added here belong to the delegate, so they share its attach and cancel
    // lifecycle.
    public SCRATCHSubscriptionManager subscriptionManager() {
        return simpleViewModelDelegate.subscriptionManager();
    }

    @Override
    public boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        // Instances of any ProductDetailViewModelBase subclass compare equal when their delegates
        // are equal.
        if (!(that instanceof ProductDetailViewModelBase)) {
            return false;
        }
        ProductDetailViewModelBase otherViewModel = ((ProductDetailViewModelBase)(that));
        return simpleViewModelDelegate.equals(otherViewModel.simpleViewModelDelegate);
    }

    // Declared non-null, yet it returns whatever the grid field holds; validateNonnull checks this
    // for null, and applyDefaults or setGrid fills it.
    @Override
    @Nonnull
    public GridViewModel getGrid() {
        return getField(ProductDetailViewModelMeta.grid);
    }

    @Override
    @Nullable
    public GridErrorViewModel getGridErrorView() {
        return getField(ProductDetailViewModelMeta.gridErrorView);
    }

    @Override
    @Nullable
    public DialogViewModel getDialog() {
        return getField(ProductDetailViewModelMeta.dialog);
    }

    @Override
    @Nullable
    public String getTitle() {
        return getField(ProductDetailViewModelMeta.title);
    }

    @Override
    @Nullable
    public String getSubtitle() {
        return getField(ProductDetailViewModelMeta.subtitle);
    }

    // A boxed Boolean; validateNonnull checks it for null, and applyDefaults sets it to false when
    // it is absent.
    @Override
    @Nonnull
    public Boolean isLoading() {
        return getField(ProductDetailViewModelMeta.isLoading);
    }

    @Override
    @Nonnull
    public Boolean isBlockingLoading() {
        return getField(ProductDetailViewModelMeta.isBlockingLoading);
    }

    // Each setter writes one field on its own; to change several fields together, use
    // startTransaction().
    public void setGrid(@Nonnull final GridViewModel grid) {
        updateField(ProductDetailViewModelMeta.grid, grid);

    }

    public void setGridErrorView(@Nullable final GridErrorViewModel gridErrorView) {
        updateField(ProductDetailViewModelMeta.gridErrorView, gridErrorView);

    }

    public void setDialog(@Nullable final DialogViewModel dialog) {
        updateField(ProductDetailViewModelMeta.dialog, dialog);

    }

    public void setTitle(@Nullable final String title) {
        updateField(ProductDetailViewModelMeta.title, title);

    }

    public void setSubtitle(@Nullable final String subtitle) {
        updateField(ProductDetailViewModelMeta.subtitle, subtitle);

    }

    // The only setter marked as an override, because a supertype declares it.
    @Override
    public void setIsLoading(@Nonnull final Boolean isLoading) {
        updateField(ProductDetailViewModelMeta.isLoading, isLoading);

    }

    public void setIsBlockingLoading(@Nonnull final Boolean isBlockingLoading) {
        updateField(ProductDetailViewModelMeta.isBlockingLoading, isBlockingLoading);

    }

    // Data-binding callbacks are registered on the adapter, which listens to observeAll(), so a
    // change to any field reaches them.
    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        androidObservableAdapter.addOnPropertyChangedCallback(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        androidObservableAdapter.removeOnPropertyChangedCallback(callback);
    }

    // Fills only the fields for which transaction.get gives null, so a value already in the
    // transaction wins. If isLoading is true there, grid gets an empty grid, isLoading stays true,
    // and isBlockingLoading gets false. The other four fields get no default.
    public void applyDefaults(FieldsTransaction transaction) {
        if(transaction.get(ProductDetailViewModelMeta.grid) == null) {
            // The empty-grid provider receives an empty parameter map, while the Boolean providers
            // receive "value" set to false.
            Map<String, Object> parametersMap = SCRATCHMapBuilder.builder()
                    .build();
            transaction.put(ProductDetailViewModelMeta.grid, new DefaultEmptyGridViewModelValue().provide(GridViewModel.class, parametersMap));
        }
        if(transaction.get(ProductDetailViewModelMeta.isLoading) == null) {
            Map<String, Object> parametersMap = SCRATCHMapBuilder.builder()
                    .and("value", false)
                    .build();
            transaction.put(ProductDetailViewModelMeta.isLoading, new SCRATCHDefaultProviderBoolean().provide(Boolean.class, parametersMap));
        }
        if(transaction.get(ProductDetailViewModelMeta.isBlockingLoading) == null) {
            Map<String, Object> parametersMap = SCRATCHMapBuilder.builder()
                    .and("value", false)
                    .build();
            transaction.put(ProductDetailViewModelMeta.isBlockingLoading, new SCRATCHDefaultProviderBoolean().provide(Boolean.class, parametersMap));
        }

    }

    // Opens its own transaction, fills the missing defaults and applies it, then returns this for
    // chaining.
    public ProductDetailViewModelBase applyDefaults() {
        FieldsTransaction transaction = updateFields();
        applyDefaults(transaction);
        transaction.apply();
        return this;
    }

    // Each builder wraps one fresh transaction, and its values are committed by its apply().
    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(updateFields());
    }

    // Every setter puts into the same transaction and returns this builder. Its constructor is
    // package-private, so code in other packages gets one only through startTransaction().
    public static class TransactionBuilder {

        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction transaction) {
            this._transaction = transaction;
        }

        public ProductDetailViewModelBase.TransactionBuilder grid(@Nonnull final GridViewModel grid) {
            _transaction.put(ProductDetailViewModelMeta.grid, grid);
            return this;
        }

        public ProductDetailViewModelBase.TransactionBuilder gridErrorView(@Nullable final GridErrorViewModel gridErrorView) {
            _transaction.put(ProductDetailViewModelMeta.gridErrorView, gridErrorView);
            return this;
        }

        public ProductDetailViewModelBase.TransactionBuilder dialog(@Nullable final DialogViewModel dialog) {
            _transaction.put(ProductDetailViewModelMeta.dialog, dialog);
            return this;
        }

        public ProductDetailViewModelBase.TransactionBuilder title(@Nullable final String title) {
            _transaction.put(ProductDetailViewModelMeta.title, title);
            return this;
        }

        public ProductDetailViewModelBase.TransactionBuilder subtitle(@Nullable final String subtitle) {
            _transaction.put(ProductDetailViewModelMeta.subtitle, subtitle);
            return this;
        }

        public ProductDetailViewModelBase.TransactionBuilder isLoading(@Nonnull final Boolean isLoading) {
            _transaction.put(ProductDetailViewModelMeta.isLoading, isLoading);
            return this;
        }

        public ProductDetailViewModelBase.TransactionBuilder isBlockingLoading(@Nonnull final Boolean isBlockingLoading) {
            _transaction.put(ProductDetailViewModelMeta.isBlockingLoading, isBlockingLoading);
            return this;
        }

        /**
         * Commits every value put through this builder.
         */
        public void apply() {
            _transaction.apply();
        }
    }
}
