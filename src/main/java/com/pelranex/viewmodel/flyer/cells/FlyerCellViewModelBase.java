/*
 * Holds a flyer cell's six values (validity period, display name, thumbnail and high-resolution
 * images, tap action, identifier) as fields of a SimpleViewModel delegate, and forwards
 * observation, updates, lifecycle, hashing and equality to that delegate. Getters read fields by
 * their meta key and setters write them one at a time. startTransaction and applyDefaults instead
 * group several writes into one FieldsTransaction that is committed by apply. An adapter built
 * over observeAll relays field changes to Android data-binding callbacks, and validateNonnull
 * checks the five non-nullable fields once setup is done.
 */
package com.pelranex.viewmodel.flyer.cells;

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
import com.pelranex.viewmodel.components.imageURI.ImageURIViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class FlyerCellViewModelBase extends FlyerCellViewModel {
    /**
     * Owns all field storage and subscriptions. It must be declared before
     * androidObservableAdapter: field initializers run in declaration order, and the adapter's
     * initializer calls observeAll, which reads this delegate.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
    /**
     * Turns the delegate's all-fields observable into data-binding property callbacks;
     * addOnPropertyChangedCallback and removeOnPropertyChangedCallback forward here.
     */
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this,
            observeAll());

    /**
     * Package-private, so only classes in this package can subclass it.
     */
    FlyerCellViewModelBase() {}

    /**
     * Hash and equality (below) both come from the delegate, so cells that compare equal also hash
     * alike.
     */
    @Override
    public int hashCode() {
        return simpleViewModelDelegate.hashCode();
    }

    @Override
    public <T> SCRATCHObservable<T> observeOne(FieldInterface<T> fi) {
        return simpleViewModelDelegate.observeOne(fi);
    }

    @Override
    public SCRATCHObservable<Fields> observe(List<? extends FieldInterface> list) {
        return simpleViewModelDelegate.observe(list);
    }

    @Override
    public SCRATCHObservable<Fields> observeAll() {
        return simpleViewModelDelegate.observeAll();
    }

    /**
     * Starts a batch of field writes that is committed when the returned transaction is applied;
     * this method and cancel lock on this object.
     */
    public synchronized FieldsTransaction updateFields() {
        return simpleViewModelDelegate.updateFields();
    }

    public <T> void cancelAndReplaceField(FieldInterface<T> fi, T o) {
        simpleViewModelDelegate.cancelAndReplaceField(fi, o);
    }

    public <T> void updateField(FieldInterface<T> fi, T o) {
        simpleViewModelDelegate.updateField(fi, o);
    }

    public <T> T getField(FieldInterface<T> fi) {
        return simpleViewModelDelegate.getField(fi);
    }

    @Override
    public synchronized void cancel() {
        simpleViewModelDelegate.cancel();
    }

    /**
     * Final, so subclasses can vary attach and detach only through setAttachRunnable and
     * setDetachRunnable, which hand runnables to the delegate.
     */
    @Override
    public final void attach() {
        simpleViewModelDelegate.attach();
    }

    @Override
    public final void detach() {
        simpleViewModelDelegate.detach();
    }

    public void setAttachRunnable(Runnable runnable) {
        simpleViewModelDelegate.setAttachRunnable(runnable);
    }

    public void setDetachRunnable(Runnable runnable) {
        simpleViewModelDelegate.setDetachRunnable(runnable);
    }

    public SCRATCHSubscriptionManager subscriptionManager() {
        return simpleViewModelDelegate.subscriptionManager();
    }

    /**
     * Any subclass instance is accepted, so cells of different subclasses are equal when their
     * delegates are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FlyerCellViewModelBase)) {
            return false;
        }
        FlyerCellViewModelBase base = (FlyerCellViewModelBase) o;
        return simpleViewModelDelegate.equals(base.simpleViewModelDelegate);
    }

    @Override
    @Nonnull
    public LabelViewModel getValidityPeriod() {
        return getField(FlyerCellViewModelMeta.validityPeriod);
    }

    @Override
    @Nonnull
    public LabelViewModel getDisplayName() {
        return getField(FlyerCellViewModelMeta.displayName);
    }

    @Override
    @Nonnull
    public ImageURIViewModel getThumbnailImage() {
        return getField(FlyerCellViewModelMeta.thumbnailImage);
    }

    @Override
    @Nonnull
    public ImageURIViewModel getHighResolutionImage() {
        return getField(FlyerCellViewModelMeta.highResolutionImage);
    }

    @Override
    @Nullable
    public ItemAction getTapAction() {
        return getField(FlyerCellViewModelMeta.tapAction);
    }

    @Override
    @Nonnull
    public Object getIdentifier() {
        return getField(FlyerCellViewModelMeta.identifier);
    }

    /**
     * Each setter writes one field on its own through updateField; startTransaction groups several
     * fields into one transaction.
     */
    public void setValidityPeriod(@Nonnull LabelViewModel validityPeriod) {
        updateField(FlyerCellViewModelMeta.validityPeriod, validityPeriod);
    }

    public void setDisplayName(@Nonnull LabelViewModel displayName) {
        updateField(FlyerCellViewModelMeta.displayName, displayName);
    }

    public void setThumbnailImage(@Nonnull ImageURIViewModel thumbnailImage) {
        updateField(FlyerCellViewModelMeta.thumbnailImage, thumbnailImage);
    }

    public void setHighResolutionImage(@Nonnull ImageURIViewModel highResolutionImage) {
        updateField(FlyerCellViewModelMeta.highResolutionImage, highResolutionImage);
    }

    public void setTapAction(@Nullable ItemAction tapAction) {
        updateField(FlyerCellViewModelMeta.tapAction, tapAction);
    }

    public void setIdentifier(@Nonnull Object identifier) {
        updateField(FlyerCellViewModelMeta.identifier, identifier);
    }

    /**
     * Collects the name of every non-nullable field whose getter returns null, then throws once,
     * listing them all; tapAction is skipped because it is nullable. Example: with displayName and
     * identifier null, the message is "Null nonnull fields: displayName, identifier". With none
     * null, it returns this for chaining.
     */
    @Nonnull
    public FlyerCellViewModel validateNonnull() {
        List<String> nullFields = new ArrayList<>();
        if (null == getValidityPeriod()) {
            nullFields.add("validityPeriod");
        }
        if (null == getDisplayName()) {
            nullFields.add("displayName");
        }
        if (null == getThumbnailImage()) {
            nullFields.add("thumbnailImage");
        }
        if (null == getHighResolutionImage()) {
            nullFields.add("highResolutionImage");
        }
        if (null == getIdentifier()) {
            nullFields.add("identifier");
        }

        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }
        return this;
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
     * Opens one transaction, lets the applyDefaults(FieldsTransaction) hook put defaults into it,
     * then applies it, so all defaults land as one batch; returns this for chaining.
     */
    public FlyerCellViewModelBase applyDefaults() {
        FieldsTransaction transaction = updateFields();
        applyDefaults(transaction);
        transaction.apply();
        return this;
    }

    /**
     * Wraps the transaction from updateFields in a builder; values put through the builder are
     * applied only when its apply is called.
     */
    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(updateFields());
    }

    /**
     * No-op hook; a subclass overrides it to put defaults into the given transaction, which the
     * caller then applies.
     */
    public void applyDefaults(FieldsTransaction transaction) {}

    /**
     * Fluent wrapper that puts field values into one FieldsTransaction by their meta keys; each
     * method returns this so calls chain, ending with apply.
     */
    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction transaction) {
            this._transaction = transaction;
        }

        public TransactionBuilder validityPeriod(@Nonnull LabelViewModel validityPeriod) {
            _transaction.put(FlyerCellViewModelMeta.validityPeriod, validityPeriod);
            return this;
        }

        public TransactionBuilder displayName(@Nonnull LabelViewModel displayName) {
            _transaction.put(FlyerCellViewModelMeta.displayName, displayName);
            return this;
        }

        public TransactionBuilder thumbnailImage(@Nonnull ImageURIViewModel thumbnailImage) {
            _transaction.put(FlyerCellViewModelMeta.thumbnailImage, thumbnailImage);
            return this;
        }

        public TransactionBuilder highResolutionImage(@Nonnull ImageURIViewModel highResolutionImage) {
            _transaction.put(FlyerCellViewModelMeta.highResolutionImage, highResolutionImage);
            return this;
        }

        public TransactionBuilder tapAction(@Nullable ItemAction tapAction) {
            _transaction.put(FlyerCellViewModelMeta.tapAction, tapAction);
            return this;
        }

        public TransactionBuilder identifier(@Nonnull Object identifier) {
            _transaction.put(FlyerCellViewModelMeta.identifier, identifier);
            return this;
        }

        public void apply() {
            _transaction.apply();
        }
    }
}
