/*
 * Stores every home screen property in a SimpleViewModel delegate and exposes it through typed
 * getters, setters, observers and a transaction builder. Reads and writes go through getField and
 * updateField, keyed by HomeViewModelMeta descriptors, while Android data binding callbacks are
 * fed by an adapter over observeAll. applyDefaults fills the four nonnull properties when they are
 * unset, and validateNonnull reports any that are still null. Equality, hashing, attach, detach
 * and cancellation are all forwarded to the same delegate.
 */
package com.pelranex.viewmodel.home;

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

public abstract class HomeViewModelBase extends HomeViewModel {

    /**
     * Single holder of field values, subscriptions and attach state; equals and hashCode compare
     * only this object.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
    /**
     * Instance initializers run in textual order, so simpleViewModelDelegate already exists when
     * observeAll is called here; moving this line above it would fail on a null delegate.
     */
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());

    /**
     * Package-private, so only classes in this package can subclass it.
     */
    HomeViewModelBase() {}

    @Nonnull
    public HomeViewModel validateNonnull() {
        List<String> nullFields = new ArrayList<>();
        if (shouldShowSearch() == null) {
            nullFields.add("shouldShowSearch");
        }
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

    public int hashCode() {
        return simpleViewModelDelegate.hashCode();
    }

    //region ScratchModel

    public <T> SCRATCHObservable<T> observeOne(FieldInterface<T> field) {
        return simpleViewModelDelegate.observeOne(field);
    }

    public SCRATCHObservable<Fields> observe(List<? extends FieldInterface> fields) {
        return simpleViewModelDelegate.observe(fields);
    }

    @Override
    public SCRATCHObservable<Fields> observeAll() {
        return simpleViewModelDelegate.observeAll();
    }

    /**
     * Each call opens a new transaction on the delegate, and its changes stay pending until apply
     * is called on it.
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

    // endregion

    //region SCRATCHAttachable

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

    //endregion

    public SCRATCHSubscriptionManager subscriptionManager() {
        return simpleViewModelDelegate.subscriptionManager();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another HomeViewModelBase can be equal, and only when the two delegates are equal,
        // which keeps equals consistent with hashCode.
        if (!(obj instanceof HomeViewModelBase)) {
            return false;
        }
        HomeViewModelBase other = (HomeViewModelBase) obj;
        if (!simpleViewModelDelegate.equals(other.simpleViewModelDelegate)) {
            return false;
        }
        return true;
    }

    @Override
    @Nonnull
    public Boolean shouldShowSearch() {
        // Declared nonnull but read straight from the delegate, so it is null until a value or
        // default is written; validateNonnull detects that case.
        return getField(HomeViewModelMeta.shouldShowSearch);
    }

    @Override
    @Nonnull
    public GridViewModel getGrid() {
        return getField(HomeViewModelMeta.grid);
    }

    @Override
    @Nullable
    public GridErrorViewModel getGridErrorView() {
        return getField(HomeViewModelMeta.gridErrorView);
    }

    @Override
    @Nullable
    public DialogViewModel getDialog() {
        return getField(HomeViewModelMeta.dialog);
    }

    @Override
    @Nullable
    public String getTitle() {
        return getField(HomeViewModelMeta.title);
    }

    @Override
    @Nullable
    public String getSubtitle() {
        return getField(HomeViewModelMeta.subtitle);
    }

    @Override
    @Nonnull
    public Boolean isLoading() {
        return getField(HomeViewModelMeta.isLoading);
    }

    @Override
    @Nonnull
    public Boolean isBlockingLoading() {
        return getField(HomeViewModelMeta.isBlockingLoading);
    }

    /**
     * Each setter writes one field on its own; use startTransaction to change several fields in a
     * single update.
     */
    public void setShouldShowSearch(@Nonnull Boolean value) {
        updateField(HomeViewModelMeta.shouldShowSearch, value);
    }

    public void setGrid(@Nonnull GridViewModel value) {
        updateField(HomeViewModelMeta.grid, value);
    }

    public void setGridErrorView(@Nullable GridErrorViewModel value) {
        updateField(HomeViewModelMeta.gridErrorView, value);
    }

    public void setDialog(@Nullable DialogViewModel value) {
        updateField(HomeViewModelMeta.dialog, value);
    }

    public void setTitle(@Nullable String value) {
        updateField(HomeViewModelMeta.title, value);
    }

    public void setSubtitle(@Nullable String value) {
        updateField(HomeViewModelMeta.subtitle, value);
    }

    @Override
    public void setIsLoading(@Nonnull Boolean value) {
        updateField(HomeViewModelMeta.isLoading, value);
    }

    public void setIsBlockingLoading(@Nonnull Boolean value) {
        updateField(HomeViewModelMeta.isBlockingLoading, value);
    }

    /**
     * Data binding callbacks are routed to the adapter created over observeAll, so they follow
     * changes to every field.
     */
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        androidObservableAdapter.addOnPropertyChangedCallback(callback);
    }

    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        androidObservableAdapter.removeOnPropertyChangedCallback(callback);
    }

    /**
     * Writes a default only where the transaction reports null and leaves values already set
     * untouched: shouldShowSearch becomes true, isLoading and isBlockingLoading become false, and
     * grid becomes an empty grid built with no properties. The nullable fields get no default.
     */
    public void applyDefaults(FieldsTransaction transaction) {
        if (transaction.get(HomeViewModelMeta.shouldShowSearch) == null) {
            Map<String, Object> scratchDefaultProviderPropertiesshouldShowSearch = SCRATCHMapBuilder.builder()
                    .and("value", true)
                    .build();
            transaction.put(HomeViewModelMeta.shouldShowSearch, new SCRATCHDefaultProviderBoolean().provide(Boolean.class, scratchDefaultProviderPropertiesshouldShowSearch));
        }

        if (transaction.get(HomeViewModelMeta.grid) == null) {
            Map<String, Object> scratchDefaultProviderPropertiesgrid = SCRATCHMapBuilder.builder()
                    .build();
            // The property map is empty, so the grid default takes no settings.
            transaction.put(HomeViewModelMeta.grid, new DefaultEmptyGridViewModelValue().provide(GridViewModel.class, scratchDefaultProviderPropertiesgrid));
        }

        if (transaction.get(HomeViewModelMeta.isLoading) == null) {
            Map<String, Object> scratchDefaultProviderPropertiesisLoading = SCRATCHMapBuilder.builder()
                    .and("value", false)
                    .build();
            transaction.put(HomeViewModelMeta.isLoading, new SCRATCHDefaultProviderBoolean().provide(Boolean.class, scratchDefaultProviderPropertiesisLoading));
        }

        if (transaction.get(HomeViewModelMeta.isBlockingLoading) == null) {
            Map<String, Object> scratchDefaultProviderPropertiesisBlockingLoading = SCRATCHMapBuilder.builder()
                    .and("value", false)
                    .build();
            transaction.put(HomeViewModelMeta.isBlockingLoading, new SCRATCHDefaultProviderBoolean().provide(Boolean.class, scratchDefaultProviderPropertiesisBlockingLoading));
        }

    }

    /**
     * Opens one transaction, fills in the missing defaults and applies them together; returns this
     * so calls can chain.
     */
    public HomeViewModelBase applyDefaults() {
        FieldsTransaction transaction = updateFields();
        applyDefaults(transaction);
        transaction.apply();
        return this;
    }

    /**
     * Each builder wraps a fresh transaction, and nothing is visible until apply is called;
     * title(t).isLoading(true).apply() publishes both changes together.
     */
    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(updateFields());
    }

    /**
     * Fluent wrapper around one FieldsTransaction; every method puts a value and returns the same
     * builder.
     */
    public static class TransactionBuilder {

        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction transaction) {
            _transaction = transaction;
        }

        public TransactionBuilder shouldShowSearch(@Nonnull Boolean value) {
            _transaction.put(HomeViewModelMeta.shouldShowSearch, value);
            return this;
        }

        public TransactionBuilder grid(@Nonnull GridViewModel value) {
            _transaction.put(HomeViewModelMeta.grid, value);
            return this;
        }

        public TransactionBuilder gridErrorView(@Nullable GridErrorViewModel value) {
            _transaction.put(HomeViewModelMeta.gridErrorView, value);
            return this;
        }

        public TransactionBuilder dialog(@Nullable DialogViewModel value) {
            _transaction.put(HomeViewModelMeta.dialog, value);
            return this;
        }

        public TransactionBuilder title(@Nullable String value) {
            _transaction.put(HomeViewModelMeta.title, value);
            return this;
        }

        public TransactionBuilder subtitle(@Nullable String value) {
            _transaction.put(HomeViewModelMeta.subtitle, value);
            return this;
        }

        public TransactionBuilder isLoading(@Nonnull Boolean value) {
            _transaction.put(HomeViewModelMeta.isLoading, value);
            return this;
        }

        public TransactionBuilder isBlockingLoading(@Nonnull Boolean value) {
            _transaction.put(HomeViewModelMeta.isBlockingLoading, value);
            return this;
        }

        /**
         * Commits all values put so far in one step; until this call they stay in the pending
         * transaction.
         */
        public void apply() {
            _transaction.apply();
        }
    }


}
