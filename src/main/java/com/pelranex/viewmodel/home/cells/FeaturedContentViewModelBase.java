/*
 * Implements the featured-content cell by keeping every value in a private SimpleViewModel, keyed
 * by the FeaturedContentViewModelMeta descriptors. Getters read through getField. Setters write
 * one field at a time through updateField. startTransaction wraps one FieldsTransaction in a
 * builder that puts several values before a single apply. Observation, attach and detach, cancel,
 * equality and hashing all forward to that delegate. Subclasses supply initial values by
 * overriding applyDefaults(FieldsTransaction).
 */
package com.pelranex.viewmodel.home.cells;

import com.mirego.scratch.core.SCRATCHStringUtils;
import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.event.SCRATCHSubscriptionManager;
import com.mirego.scratch.model.SCRATCHModelNullFieldException;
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

public abstract class FeaturedContentViewModelBase implements FeaturedContentViewModel {
    /**
     * Each instance owns its delegate, and all field state lives there; this class holds no other
     * per-instance data.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();

    @Override
    public LabelViewModel getTitle() {
        return getField(FeaturedContentViewModelMeta.title);
    }

    @Override
    public ImageURIViewModel getImage() {
        return getField(FeaturedContentViewModelMeta.image);
    }

    @Override
    @Nullable
    public ItemAction getTapAction() {
        return getField(FeaturedContentViewModelMeta.tapAction);
    }

    public void setTitle(LabelViewModel title) {
        updateField(FeaturedContentViewModelMeta.title, title);
    }

    public void setImage(ImageURIViewModel image) {
        updateField(FeaturedContentViewModelMeta.image, image);
    }

    public void setTapAction(@Nullable ItemAction tapAction) {
        updateField(FeaturedContentViewModelMeta.tapAction, tapAction);
    }





    /**
     * Opens one transaction, lets the overridable hook put values into it, and applies it once.
     * Returns this, so a call such as new Sub().applyDefaults() can be chained. With the empty
     * hook below, the transaction carries no values.
     */
    public FeaturedContentViewModelBase applyDefaults() {
        FieldsTransaction transaction = updateFields();
        applyDefaults(transaction);
        transaction.apply();

        return this;
    }

    /**
     * The builder only calls put on the wrapped transaction; nothing reaches
     * FieldsTransaction.apply until the builder's apply() is called.
     */
    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(updateFields());
    }

    /**
     * Hook for subclasses; it is empty here, so the base class sets no defaults.
     */
    public void applyDefaults(FieldsTransaction transaction) {

    }

    /**
     * Each setter returns the builder itself for chaining, for example
     * startTransaction().title(t).image(i).apply(). The constructor is package-private, so outside
     * code gets a builder only through startTransaction.
     */
    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction transaction) {
            _transaction = transaction;
        }

        public TransactionBuilder title(LabelViewModel title) {
            _transaction.put(FeaturedContentViewModelMeta.title, title);
            return this;
        }

        public TransactionBuilder image(ImageURIViewModel image) {
            _transaction.put(FeaturedContentViewModelMeta.image, image);
            return this;
        }

        public TransactionBuilder tapAction(@Nullable ItemAction tapAction) {
            _transaction.put(FeaturedContentViewModelMeta.tapAction, tapAction);
            return this;
        }

        public void apply() {
            _transaction.apply();
        }
    }


    /**
     * Hashing and equals both come from the delegate, which keeps them consistent for use in
     * hashed collections.
     */
    @Override
    public int hashCode() {
        return simpleViewModelDelegate.hashCode();
    }

    @Override
    public <T> SCRATCHObservable<T> observeOne(FieldInterface<T> fieldInterface) {
        return simpleViewModelDelegate.observeOne(fieldInterface);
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
     * Synchronized on this instance, as cancel is, while the single-field updateField and getField
     * are not synchronized here.
     */
    public synchronized FieldsTransaction updateFields() {
        return simpleViewModelDelegate.updateFields();
    }

    /**
     * Forwards to the delegate's cancelAndReplaceField for the given key and value.
     */
    public <T> void cancelAndReplaceField(FieldInterface<T> key, T value) {
        simpleViewModelDelegate.cancelAndReplaceField(key, value);
    }

    public <T> void updateField(FieldInterface<T> key, T value) {
        simpleViewModelDelegate.updateField(key, value);
    }

    public <T> T getField(FieldInterface<T> key) {
        return simpleViewModelDelegate.getField(key);
    }

    @Override
    public synchronized void cancel() {
        simpleViewModelDelegate.cancel();
    }

    /**
     * Final, so subclasses cannot override it; they hook into attach and detach through
     * setAttachRunnable and setDetachRunnable.
     */
    @Override
    public final void attach() {
        simpleViewModelDelegate.attach();
    }

    @Override
    public final void detach() {
        simpleViewModelDelegate.detach();
    }

    /**
     * The runnable is handed to the delegate, which decides when to run it.
     */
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
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // A null argument fails this instanceof test and returns false. Any subclass instance is
        // then compared only through the two delegates.
        if (!(obj instanceof FeaturedContentViewModelBase)) {
            return false;
        }

        FeaturedContentViewModelBase other = (FeaturedContentViewModelBase) obj;
        return simpleViewModelDelegate.equals(other.simpleViewModelDelegate);
    }




    /**
     * No field of this type is checked, so errorFields stays empty and the method always returns
     * this without throwing.
     */
    @Nonnull
    public FeaturedContentViewModel validateNonnull() {
        List<String> errorFields = new ArrayList<>();
        if (errorFields.isEmpty()) {
            return this;
        }
        throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(errorFields, ", "));
    }
}
