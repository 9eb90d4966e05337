/*
 * Keeps the carousel's state (pages, optional page indicator, current position and identifier) in
 * a delegated SimpleViewModel, keyed by the CarouselViewModelMeta field descriptors. Getters read
 * through getField and setters write through updateField. Observation, attach/detach, cancel,
 * equality and hashing are all forwarded to that same delegate. An adapter created in the
 * constructor over observeAll() turns field changes into Android data binding callbacks. Several
 * fields can be written together through a FieldsTransaction, either from applyDefaults, which
 * fills in pages and current position, or from the chained TransactionBuilder, which commits with
 * apply().
 */
package com.pelranex.viewmodel.components.carousel;

import androidx.databinding.Observable;

import com.mirego.scratch.core.SCRATCHMapBuilder;
import com.mirego.scratch.core.SCRATCHStringUtils;
import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.event.SCRATCHSubscriptionManager;
import com.mirego.scratch.model.SCRATCHModelNullFieldException;
import com.mirego.scratch.model.impl.SCRATCHAndroidGenericObservableAdapter;
import com.mirego.scratch.model.init.SCRATCHDefaultProviderEmptyList;
import com.mirego.scratch.model.init.SCRATCHDefaultProviderInteger;
import com.mirego.scratch.viewmodel.FieldInterface;
import com.mirego.scratch.viewmodel.Fields;
import com.mirego.scratch.viewmodel.FieldsTransaction;
import com.mirego.scratch.viewmodel.SimpleViewModel;
import com.mirego.scratch.viewmodel.ViewModel;
import com.mirego.scratch.viewmodel.components.ComponentViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class CarouselViewModelBase extends CarouselViewModel {
    /**
     * Backs every getField and updateField call, and is what equals and hashCode compare, so those
     * two stay consistent with each other.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
    /**
     * Assigned only in the constructor; every property-change callback registration goes through
     * it.
     */
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter;

    CarouselViewModelBase() {
        // Field initializers run before the constructor body, so the delegate already exists when
        // observeAll() is called here. The adapter is fed by that all-fields stream.
        this.androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());
    }

    /**
     * Collects every missing required field before throwing, so one exception names all of them.
     * For example, with both fields null the message is "Null nonnull fields: pages, identifier",
     * in the order of the checks below. Returns this when nothing is missing, which allows
     * chaining after construction.
     */
    @Nonnull
    public CarouselViewModel validateNonnull() {
        List<String> nonnullFieldsErrors = new ArrayList<String>();
        // getPages is annotated @Nonnull but returns the raw stored field, so it can still be null
        // until a value or the default is set.
        if (getPages() == null) {
            nonnullFieldsErrors.add("pages");
          }
        if (getIdentifier() == null) {
            nonnullFieldsErrors.add("identifier");
          }
        if (!nonnullFieldsErrors.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: "
                    +SCRATCHStringUtils.join(nonnullFieldsErrors, ", "));
          }
        return this;
    }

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
     * Synchronized on this, the same monitor as cancel. Values put into the returned transaction
     * are committed by its apply(), as applyDefaults() and TransactionBuilder both do.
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

    /**
     * Shares the monitor with updateFields, so on one instance a cancel and the opening of a
     * transaction do not interleave.
     */
    @Override
    public synchronized void cancel() {
        simpleViewModelDelegate.cancel();
    }

    /**
     * Final, so subclasses cannot bypass the delegate; they add behaviour through
     * setAttachRunnable instead.
     */
    @Override
    public final void attach() {
        simpleViewModelDelegate.attach();
    }

    /**
     * Final for the same reason as attach; hook detach work through setDetachRunnable.
     */
    @Override
    public final void detach() {
        simpleViewModelDelegate.detach();
    }

    public void setAttachRunnable(Runnable attach) {
        simpleViewModelDelegate.setAttachRunnable(attach);
    }

    public void setDetachRunnable(Runnable detach) {
        simpleViewModelDelegate.setDetachRunnable(detach);
    }

    public SCRATCHSubscriptionManager subscriptionManager() {
        return simpleViewModelDelegate.subscriptionManager();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Checks against the base type, so instances of two different subclasses whose delegates
        // are equal also compare equal.
        if (!(obj instanceof CarouselViewModelBase)) {
            return false;
        }
        CarouselViewModelBase other = (CarouselViewModelBase) obj;
        return simpleViewModelDelegate.equals(other.simpleViewModelDelegate);
    }

    @Override
    @Nonnull
    public List<ViewModel> getPages() {
        return getField(CarouselViewModelMeta.pages);
    }

    @Override
    @Nullable
    public ComponentViewModel getPageIndicator() {
        return getField(CarouselViewModelMeta.pageIndicator);
    }

    @Override
    public Integer getCurrentPosition() {
        // The value is a boxed Integer and reads as null until it is set or applyDefaults puts 0
        // in.
        return getField(CarouselViewModelMeta.currentPosition);
    }

    @Override
    @Nonnull
    public Object getIdentifier() {
        return getField(CarouselViewModelMeta.identifier);
    }

    /**
     * Each setter is its own single-field update; use startTransaction to change several fields in
     * one batch.
     */
    public void setPages(@Nonnull List<ViewModel> pages) {
        updateField(CarouselViewModelMeta.pages, pages);
    }

    public void setPageIndicator(@Nullable ComponentViewModel pageIndicator) {
        updateField(CarouselViewModelMeta.pageIndicator, pageIndicator);
    }

    @Override
    public void setCurrentPosition(Integer currentPosition) {
        updateField(CarouselViewModelMeta.currentPosition, currentPosition);
    }

    public void setIdentifier(@Nonnull Object identifier) {
        updateField(CarouselViewModelMeta.identifier, identifier);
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
     * Fills only the fields still null in this transaction and does not commit it. Because it
     * reads the transaction rather than the model, values put earlier in the same transaction win.
     * For example, currentPosition(3) followed by applyDefaults keeps 3, while an untouched
     * position becomes 0. The page indicator and identifier get no default.
     */
    public void applyDefaults(FieldsTransaction transaction) {
        if (transaction.get(CarouselViewModelMeta.pages) == null) {
            // The empty-list provider is given an empty parameter map.
            Map params = SCRATCHMapBuilder.builder().build();
            transaction.put(CarouselViewModelMeta.pages, new SCRATCHDefaultProviderEmptyList().provide(List.class, params));
          }
        if (transaction.get(CarouselViewModelMeta.currentPosition) == null) {
            // The "value" entry, 0, is what the integer provider receives as the starting
            // position.
            Map params = SCRATCHMapBuilder.builder().and("value", 0).build();
            transaction.put(CarouselViewModelMeta.currentPosition, new SCRATCHDefaultProviderInteger().provide(Integer.class, params));
          }
    }

    /**
     * Opens a transaction, fills the defaults and commits it in one step, then returns this so it
     * can be chained.
     */
    public CarouselViewModelBase applyDefaults() {
        FieldsTransaction transaction = updateFields();
        applyDefaults(transaction);
        transaction.apply();
        return this;
    }

    /**
     * Wraps a fresh transaction from updateFields. The caller must finish with apply() on the
     * builder for the puts to be committed.
     */
    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(updateFields());
    }

    /**
     * Each setter puts a value into the wrapped transaction and returns the builder for chaining.
     * The batch is committed only by apply().
     */
    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;

        /**
         * Package-private, so code outside the package obtains a builder only through
         * startTransaction.
         */
        TransactionBuilder(FieldsTransaction transaction) {
            this._transaction = transaction;
        }

        public TransactionBuilder pages(@Nonnull List<ViewModel> pages) {
            this._transaction.put(CarouselViewModelMeta.pages, pages);
            return this;
        }

        public TransactionBuilder pageIndicator(@Nullable ComponentViewModel pageIndicator) {
            this._transaction.put(CarouselViewModelMeta.pageIndicator, pageIndicator);
            return this;
        }

        public TransactionBuilder currentPosition(Integer currentPosition) {
            this._transaction.put(CarouselViewModelMeta.currentPosition, currentPosition);
            return this;
        }

        public TransactionBuilder identifier(@Nonnull Object identifier) {
            this._transaction.put(CarouselViewModelMeta.identifier, identifier);
            return this;
        }

        public void apply() {
            this._transaction.apply();
        }
      }
  }
