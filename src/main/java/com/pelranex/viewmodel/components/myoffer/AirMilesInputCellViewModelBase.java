/*
 * Implements AirMilesInputCellViewModel by storing each of its eight fields (button, titles,
 * image, text input, navigation delegate, tap action and identifier) in a delegated
 * SimpleViewModel, keyed by AirMilesInputCellViewModelMeta descriptors. Getters read with getField
 * and setters write with updateField. Observation, lifecycle calls, equality and hashing all
 * forward to the same delegate. A constructor-built adapter over observeAll() relays changes to
 * Android data binding callbacks. Batched writes go through FieldsTransaction via startTransaction
 * and TransactionBuilder. No field has a default, and only identifier is checked by
 * validateNonnull.
 */
package com.pelranex.viewmodel.components.myoffer;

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
import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.mirego.scratch.viewmodel.components.image.ImageViewModel;
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;
import com.pelranex.viewmodel.components.ItemAction;
import com.pelranex.viewmodel.textfield.AirMilesTextInputViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class AirMilesInputCellViewModelBase extends AirMilesInputCellViewModel {
    /**
     * Single holder of the field values; equals and hashCode both defer to it so they agree.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter;

    AirMilesInputCellViewModelBase() {
        // The delegate is initialized before this body runs, so observeAll() has a source; all
        // registered property-change callbacks are driven by this stream.
        this.androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());
    }

    /**
     * Only identifier is required here. When it is null this throws with the message "Null nonnull
     * fields: identifier"; otherwise it returns this for chaining.
     */
    @Nonnull
    public AirMilesInputCellViewModel validateNonnull() {
        List<String> nonnullFieldsErrors = new ArrayList<String>();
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
     * Synchronized on this, the same monitor as cancel. Puts into the returned transaction take
     * effect when its apply() is called.
     */
    public synchronized FieldsTransaction updateFields() {
        return simpleViewModelDelegate.updateFields();
    }

    /**
     * Forwards directly to the delegate; this class adds no logic around the replacement.
     */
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
     * Shares the monitor with updateFields, so on one instance a cancel cannot interleave with
     * opening a transaction.
     */
    @Override
    public synchronized void cancel() {
        simpleViewModelDelegate.cancel();
    }

    /**
     * Final, so subclasses cannot skip the delegate; extra attach work goes through
     * setAttachRunnable.
     */
    @Override
    public final void attach() {
        simpleViewModelDelegate.attach();
    }

    /**
     * Final like attach; extra detach work goes through setDetachRunnable.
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
        // The check is against this base type, so two different subclasses with equal delegates
        // compare equal.
        if (!(obj instanceof AirMilesInputCellViewModelBase)) {
            return false;
        }
        AirMilesInputCellViewModelBase other = (AirMilesInputCellViewModelBase) obj;
        return simpleViewModelDelegate.equals(other.simpleViewModelDelegate);
    }

    /**
     * Unlike the optional fields, the getters for button, titles, image and text input carry no
     * nullness annotation; each returns null until it has been set.
     */
    @Override
    public ButtonViewModel getNoCardText() {
        return getField(AirMilesInputCellViewModelMeta.noCardText);
    }

    @Override
    public LabelViewModel getTopTitle() {
        return getField(AirMilesInputCellViewModelMeta.topTitle);
    }

    @Override
    public ImageViewModel getLargeImage() {
        return getField(AirMilesInputCellViewModelMeta.largeImage);
    }

    @Override
    public LabelViewModel getSubTitle() {
        return getField(AirMilesInputCellViewModelMeta.subTitle);
    }

    @Override
    public AirMilesTextInputViewModel getAirMilesTextField() {
        return getField(AirMilesInputCellViewModelMeta.airMilesTextField);
    }

    @Override
    @Nullable
    public FeaturedOfferCellNavigationDelegate getNavigationDelegate() {
        return getField(AirMilesInputCellViewModelMeta.navigationDelegate);
    }

    /**
     * Backs the tap action expected of a tappable view model; null means the cell has no tap
     * action.
     */
    @Override
    @Nullable
    public ItemAction getTapAction() {
        return getField(AirMilesInputCellViewModelMeta.tapAction);
    }

    @Override
    @Nonnull
    public Object getIdentifier() {
        return getField(AirMilesInputCellViewModelMeta.identifier);
    }

    /**
     * Each setter is a separate single-field update; several fields are changed as one batch
     * through startTransaction.
     */
    public void setNoCardText(ButtonViewModel noCardText) {
        updateField(AirMilesInputCellViewModelMeta.noCardText, noCardText);
    }

    public void setTopTitle(LabelViewModel topTitle) {
        updateField(AirMilesInputCellViewModelMeta.topTitle, topTitle);
    }

    public void setLargeImage(ImageViewModel largeImage) {
        updateField(AirMilesInputCellViewModelMeta.largeImage, largeImage);
    }

    public void setSubTitle(LabelViewModel subTitle) {
        updateField(AirMilesInputCellViewModelMeta.subTitle, subTitle);
    }

    public void setAirMilesTextField(AirMilesTextInputViewModel airMilesTextField) {
        updateField(AirMilesInputCellViewModelMeta.airMilesTextField, airMilesTextField);
    }

    public void setNavigationDelegate(@Nullable FeaturedOfferCellNavigationDelegate navigationDelegate) {
        updateField(AirMilesInputCellViewModelMeta.navigationDelegate, navigationDelegate);
    }

    public void setTapAction(@Nullable ItemAction tapAction) {
        updateField(AirMilesInputCellViewModelMeta.tapAction, tapAction);
    }

    public void setIdentifier(@Nonnull Object identifier) {
        updateField(AirMilesInputCellViewModelMeta.identifier, identifier);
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
     * Runs the transaction form below and commits it. With that form empty, this opens and applies
     * a transaction that puts nothing, then returns this.
     */
    public AirMilesInputCellViewModelBase applyDefaults() {
        FieldsTransaction transaction = updateFields();
        applyDefaults(transaction);
        transaction.apply();
        return this;
    }

    /**
     * The caller must end the chain with apply(); until then the puts stay in the transaction.
     */
    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(updateFields());
    }

    /**
     * Empty because no field here declares a default; it keeps the same two-step call shape as
     * other view models, and values already in the transaction are left alone.
     */
    public void applyDefaults(FieldsTransaction transaction) {
    }

    /**
     * Chains puts into one wrapped transaction, each returning this, and commits them together in
     * apply().
     */
    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;

        /**
         * Package-private, so code outside the package gets a builder only from startTransaction.
         */
        TransactionBuilder(FieldsTransaction transaction) {
            this._transaction = transaction;
        }

        public TransactionBuilder noCardText(ButtonViewModel noCardText) {
            this._transaction.put(AirMilesInputCellViewModelMeta.noCardText, noCardText);
            return this;
        }

        public TransactionBuilder topTitle(LabelViewModel topTitle) {
            this._transaction.put(AirMilesInputCellViewModelMeta.topTitle, topTitle);
            return this;
        }

        public TransactionBuilder largeImage(ImageViewModel largeImage) {
            this._transaction.put(AirMilesInputCellViewModelMeta.largeImage, largeImage);
            return this;
        }

        public TransactionBuilder subTitle(LabelViewModel subTitle) {
            this._transaction.put(AirMilesInputCellViewModelMeta.subTitle, subTitle);
            return this;
        }

        public TransactionBuilder airMilesTextField(AirMilesTextInputViewModel airMilesTextField) {
            this._transaction.put(AirMilesInputCellViewModelMeta.airMilesTextField, airMilesTextField);
            return this;
        }

        public TransactionBuilder navigationDelegate(@Nullable FeaturedOfferCellNavigationDelegate navigationDelegate) {
            this._transaction.put(AirMilesInputCellViewModelMeta.navigationDelegate, navigationDelegate);
            return this;
        }

        public TransactionBuilder tapAction(@Nullable ItemAction tapAction) {
            this._transaction.put(AirMilesInputCellViewModelMeta.tapAction, tapAction);
            return this;
        }

        public TransactionBuilder identifier(@Nonnull Object identifier) {
            this._transaction.put(AirMilesInputCellViewModelMeta.identifier, identifier);
            return this;
        }

        public void apply() {
            this._transaction.apply();
        }
      }
  }
