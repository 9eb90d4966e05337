/*
 * Holds a grid's sections, flat cells list, paging flags and optional load-more action in a
 * SimpleViewModel delegate behind getters, setters and observables. Builder fills a new grid
 * through one fields transaction and, in build, adds defaults for every unset property except
 * loadMoreAction before committing. TransactionBuilder groups changes to an existing grid into one
 * commit without defaults. Data binding callbacks reach an adapter fed by observeAll, and
 * equality, hashing and lifecycle calls go to the delegate. Nothing here derives cells from
 * sections; both lists are stored as given, so callers keep them in step.
 */
package com.pelranex.viewmodel.components.grid;

import androidx.databinding.Observable;

import com.mirego.scratch.core.SCRATCHMapBuilder;
import com.mirego.scratch.core.SCRATCHStringUtils;
import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.event.SCRATCHSubscriptionManager;
import com.mirego.scratch.model.SCRATCHBuilderCheck;
import com.mirego.scratch.model.SCRATCHModelNullFieldException;
import com.mirego.scratch.model.impl.SCRATCHAndroidGenericObservableAdapter;
import com.mirego.scratch.model.init.SCRATCHDefaultProviderBoolean;
import com.mirego.scratch.model.init.SCRATCHDefaultProviderEmptyList;
import com.mirego.scratch.viewmodel.FieldInterface;
import com.mirego.scratch.viewmodel.Fields;
import com.mirego.scratch.viewmodel.FieldsTransaction;
import com.mirego.scratch.viewmodel.SimpleViewModel;
import com.mirego.scratch.viewmodel.components.control.action.Action;
import com.pelranex.viewmodel.ComparableViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Stores every property in a SimpleViewModel delegate. Unset lists default to empty, and the paging
 * flags to false.
 */
public class GridViewModelBase extends GridViewModel {
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
    /**
     * Must stay below simpleViewModelDelegate: observeAll() reads the delegate.
     */
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());

    /**
     * Package-private, so code outside this package obtains grids from builder().
     */
    GridViewModelBase() {
    }

    /**
     * Lists the four nonnull properties; loadMoreAction is nullable and is left out here, in the
     * defaults and in validateNonnull.
     */
    @SCRATCHBuilderCheck({"sections", "cells", "hasMore", "isLoadingMoreData"})
    public static class Builder {
        private final GridViewModelBase _instance;
        private final FieldsTransaction _transaction;

        Builder() {
            // The transaction opened here stays open until build, so every setter only adds a
            // pending value.
            _instance = new GridViewModelBase();
            _transaction = _instance.updateFields();
        }

        public Builder sections(@Nonnull List<GridSectionViewModel> value) {
            _transaction.put(GridViewModelMeta.sections, value);
            return this;
        }

        public Builder cells(@Nonnull List<ComparableViewModel> value) {
            _transaction.put(GridViewModelMeta.cells, value);
            return this;
        }

        public Builder hasMore(@Nonnull Boolean value) {
            _transaction.put(GridViewModelMeta.hasMore, value);
            return this;
        }

        public Builder isLoadingMoreData(@Nonnull Boolean value) {
            _transaction.put(GridViewModelMeta.isLoadingMoreData, value);
            return this;
        }

        // applyDefaults gives loadMoreAction no value, so a grid built without calling this has no
        // action.
        public Builder loadMoreAction(@Nullable Action value) {
            _transaction.put(GridViewModelMeta.loadMoreAction, value);
            return this;
        }

        /**
         * Defaults fill the fields the builder left unset, in the same transaction.
         */
        @Nonnull
        public GridViewModelBase build() {
            // Defaults join the builder's transaction before apply, so observers get builder
            // values and defaults in one commit. For builder().sections(list).build(), cells
            // becomes an empty list and hasMore and isLoadingMoreData become false, even when the
            // sections in list hold cells.
            _instance.applyDefaults(_transaction);
            _transaction.apply();
            return _instance;
        }
    }

    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;

        /**
         * Wraps a transaction from startTransaction; puts wait in it until apply, and no defaults
         * are added.
         */
        TransactionBuilder(FieldsTransaction transaction) {
            _transaction = transaction;
        }

        public TransactionBuilder sections(@Nonnull List<GridSectionViewModel> value) {
            _transaction.put(GridViewModelMeta.sections, value);
            return this;
        }

        public TransactionBuilder cells(@Nonnull List<ComparableViewModel> value) {
            _transaction.put(GridViewModelMeta.cells, value);
            return this;
        }

        public TransactionBuilder hasMore(@Nonnull Boolean value) {
            _transaction.put(GridViewModelMeta.hasMore, value);
            return this;
        }

        public TransactionBuilder isLoadingMoreData(@Nonnull Boolean value) {
            _transaction.put(GridViewModelMeta.isLoadingMoreData, value);
            return this;
        }

        public TransactionBuilder loadMoreAction(@Nullable Action value) {
            _transaction.put(GridViewModelMeta.loadMoreAction, value);
            return this;
        }

        public void apply() {
            _transaction.apply();
        }
    }

    /**
     * Suits paging updates that touch several properties:
     * startTransaction().cells(more).hasMore(false).isLoadingMoreData(false).apply() commits the
     * three values together instead of as three separate updates.
     */
    public GridViewModelBase.TransactionBuilder startTransaction() {
        return new TransactionBuilder(updateFields());
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public GridViewModel validateNonnull() {
        // All null properties are gathered first, so one exception lists them in check order, for
        // example "Null nonnull fields: sections, hasMore" when both read null.
        List<String> nullFields = new ArrayList<>();
        if (getSections() == null) {
            nullFields.add("sections");
        }
        if (getCells() == null) {
            nullFields.add("cells");
        }
        if (hasMore() == null) {
            nullFields.add("hasMore");
        }
        if (isLoadingMoreData() == null) {
            nullFields.add("isLoadingMoreData");
        }
        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }
        return this;
    }

    public void applyDefaults(FieldsTransaction _transaction) {
        // Checks the value pending in this transaction, so a list the caller already put is kept
        // and only missing entries are filled.
        if (_transaction.get(GridViewModelMeta.sections) == null) {
            Map<String, Object> scratchDefaultProviderPropertiessections = SCRATCHMapBuilder.<String, Object>builder()
                    .build();
            _transaction.put(GridViewModelMeta.sections, new SCRATCHDefaultProviderEmptyList().provide(List.class, scratchDefaultProviderPropertiessections));
        }

        if (_transaction.get(GridViewModelMeta.cells) == null) {
            Map<String, Object> scratchDefaultProviderPropertiescells = SCRATCHMapBuilder.<String, Object>builder()
                    .build();
            _transaction.put(GridViewModelMeta.cells, new SCRATCHDefaultProviderEmptyList().provide(List.class, scratchDefaultProviderPropertiescells));
        }

        if (_transaction.get(GridViewModelMeta.hasMore) == null) {
            // The Boolean provider receives false under the key "value", which is where the false
            // default comes from.
            Map<String, Object> scratchDefaultProviderPropertieshasMore = SCRATCHMapBuilder.<String, Object>builder()
                    .and("value", false)
                    .build();
            _transaction.put(GridViewModelMeta.hasMore, new SCRATCHDefaultProviderBoolean().provide(Boolean.class, scratchDefaultProviderPropertieshasMore));
        }

        if (_transaction.get(GridViewModelMeta.isLoadingMoreData) == null) {
            Map<String, Object> scratchDefaultProviderPropertiesisLoadingMoreData = SCRATCHMapBuilder.<String, Object>builder()
                    .and("value", false)
                    .build();
            _transaction.put(GridViewModelMeta.isLoadingMoreData, new SCRATCHDefaultProviderBoolean().provide(Boolean.class, scratchDefaultProviderPropertiesisLoadingMoreData));
        }

    }

    /**
     * Fills defaults on an existing grid in a transaction of its own, commits it, and returns this
     * so calls can chain.
     */
    public GridViewModelBase applyDefaults() {
        FieldsTransaction _transaction = updateFields();
        applyDefaults(_transaction);
        _transaction.apply();
        return this;
    }

    @Override
    public int hashCode() {
        // Hashes the delegate, in line with equals, which compares only the delegates.
        return simpleViewModelDelegate.hashCode();
    }

    @Override
    public <T> SCRATCHObservable<T> observeOne(FieldInterface<T> field) {
        return simpleViewModelDelegate.observeOne(field);
    }

    @Override
    public SCRATCHObservable<Fields> observe(List<? extends FieldInterface> fieldsQuery) {
        return simpleViewModelDelegate.observe(fieldsQuery);
    }

    @Override
    public SCRATCHObservable<Fields> observeAll() {
        return simpleViewModelDelegate.observeAll();
    }

    /**
     * updateFields and cancel lock this grid, so those two calls never overlap on one instance;
     * the other methods take no lock.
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
     * Final, so subclasses cannot override attach or detach; code to run at those points goes to
     * the delegate through setAttachRunnable and setDetachRunnable.
     */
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
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // The instanceof test lets a subclass instance equal a GridViewModelBase whose delegate is
        // equal.
        if (!(object instanceof GridViewModelBase)) {
            return false;
        }
        GridViewModelBase other = (GridViewModelBase) object;
        return simpleViewModelDelegate.equals(other.simpleViewModelDelegate);
    }

    @Nonnull
    @Override
    public List<GridSectionViewModel> getSections() {
        return getField(GridViewModelMeta.sections);
    }

    @Nonnull
    @Override
    public List<ComparableViewModel> getCells() {
        // Returns the stored flat list, not a list gathered from getSections.
        return getField(GridViewModelMeta.cells);
    }

    @Nonnull
    @Override
    public Boolean hasMore() {
        return getField(GridViewModelMeta.hasMore);
    }

    @Nonnull
    @Override
    public Boolean isLoadingMoreData() {
        return getField(GridViewModelMeta.isLoadingMoreData);
    }

    @Nullable
    @Override
    public Action getLoadMoreAction() {
        return getField(GridViewModelMeta.loadMoreAction);
    }

    public void setSections(@Nonnull List<GridSectionViewModel> value) {
        // Each setter is its own updateField, so setting sections and then cells lets observers
        // see the two out of step in between; startTransaction changes both in one commit.
        updateField(GridViewModelMeta.sections, value);
    }

    public void setCells(@Nonnull List<ComparableViewModel> value) {
        updateField(GridViewModelMeta.cells, value);
    }

    public void setHasMore(@Nonnull Boolean value) {
        updateField(GridViewModelMeta.hasMore, value);
    }

    public void setIsLoadingMoreData(@Nonnull Boolean value) {
        // Changes only the loading flag; hasMore keeps its value unless it is set as well.
        updateField(GridViewModelMeta.isLoadingMoreData, value);
    }

    public void setLoadMoreAction(@Nullable Action value) {
        updateField(GridViewModelMeta.loadMoreAction, value);
    }

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        // Callbacks go to the adapter fed by observeAll, so they cover every property of this
        // grid, loadMoreAction included.
        androidObservableAdapter.addOnPropertyChangedCallback(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        androidObservableAdapter.removeOnPropertyChangedCallback(callback);
    }
}
