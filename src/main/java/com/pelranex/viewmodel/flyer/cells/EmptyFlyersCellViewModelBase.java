/*
 * Implements the empty-flyers cell by keeping its title, subtitle, image and identifier in a
 * SimpleViewModel field store, and delegating observation, transactions, attach/detach and
 * equality to that store. Android data-binding callbacks go through an adapter over the store's
 * observeAll stream. Values are written either one at a time through the setters, or grouped
 * through startTransaction's builder and committed with apply(). validateNonnull then checks that
 * every required field was filled.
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
import com.mirego.scratch.viewmodel.components.image.ImageViewModel;
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public abstract class EmptyFlyersCellViewModelBase extends EmptyFlyersCellViewModel {
    /**
     * Collects every missing field before throwing, so one exception names them all; for example,
     * a null title and image give "Null nonnull fields: title, image". The getters can return null
     * despite their annotation because they read the store directly.
     */
    @Nonnull
    public EmptyFlyersCellViewModel validateNonnull() {
        List<String> nullFields = new ArrayList();
        if (this.getTitle() == null) {
            nullFields.add("title");
        }

        if (this.getSubtitle() == null) {
            nullFields.add("subtitle");
        }

        if (this.getImage() == null) {
            nullFields.add("image");
        }

        if (this.getIdentifier() == null) {
            nullFields.add("identifier");
        }

        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        } else {
            return this;
        }
    }

    /**
     * Must stay declared before the adapter: field initializers run in order, and the adapter's
     * initializer calls observeAll on this delegate, which would still be null if the two lines
     * were swapped.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, this.observeAll());

    /**
     * Package-private, so only classes in this package can subclass it directly.
     */
    EmptyFlyersCellViewModelBase() {
    }

    /**
     * Hash code and equality both come from the delegate, which keeps them consistent: two cells
     * are equal when their field stores are equal.
     */
    public int hashCode() {
        return this.simpleViewModelDelegate.hashCode();
    }

    public <T> SCRATCHObservable<T> observeOne(FieldInterface<T> field) {
        return this.simpleViewModelDelegate.observeOne(field);
    }

    public SCRATCHObservable<Fields> observe(List<? extends FieldInterface> fields) {
        return this.simpleViewModelDelegate.observe(fields);
    }

    public SCRATCHObservable<Fields> observeAll() {
        return this.simpleViewModelDelegate.observeAll();
    }

    public synchronized FieldsTransaction updateFields() {
        return this.simpleViewModelDelegate.updateFields();
    }

    public <T> void cancelAndReplaceField(FieldInterface<T> field, T value) {
        this.simpleViewModelDelegate.cancelAndReplaceField(field, value);
    }

    public <T> void updateField(FieldInterface<T> field, T value) {
        this.simpleViewModelDelegate.updateField(field, value);
    }

    public <T> T getField(FieldInterface<T> field) {
        return this.simpleViewModelDelegate.getField(field);
    }

    public synchronized void cancel() {
        this.simpleViewModelDelegate.cancel();
    }

    public final void attach() {
        this.simpleViewModelDelegate.attach();
    }

    public final void detach() {
        this.simpleViewModelDelegate.detach();
    }

    public void setAttachRunnable(Runnable runnable) {
        this.simpleViewModelDelegate.setAttachRunnable(runnable);
    }

    public void setDetachRunnable(Runnable runnable) {
        this.simpleViewModelDelegate.setDetachRunnable(runnable);
    }

    public SCRATCHSubscriptionManager subscriptionManager() {
        return this.simpleViewModelDelegate.subscriptionManager();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof EmptyFlyersCellViewModelBase)) {
            return false;
        } else {
            EmptyFlyersCellViewModelBase that = (EmptyFlyersCellViewModelBase)obj;
            return this.simpleViewModelDelegate.equals(that.simpleViewModelDelegate);
        }
    }

    @Nonnull
    public LabelViewModel getTitle() {
        return this.getField(EmptyFlyersCellViewModelMeta.title);
    }

    @Nonnull
    public LabelViewModel getSubtitle() {
        return this.getField(EmptyFlyersCellViewModelMeta.subtitle);
    }

    @Nonnull
    public ImageViewModel getImage() {
        return this.getField(EmptyFlyersCellViewModelMeta.image);
    }

    @Nonnull
    public Object getIdentifier() {
        return this.getField(EmptyFlyersCellViewModelMeta.identifier);
    }

    /**
     * Each setter writes one field on its own; use startTransaction to change several fields
     * together.
     */
    public void setTitle(@Nonnull LabelViewModel value) {
        this.updateField(EmptyFlyersCellViewModelMeta.title, value);
    }

    public void setSubtitle(@Nonnull LabelViewModel value) {
        this.updateField(EmptyFlyersCellViewModelMeta.subtitle, value);
    }

    public void setImage(@Nonnull ImageViewModel value) {
        this.updateField(EmptyFlyersCellViewModelMeta.image, value);
    }

    public void setIdentifier(@Nonnull Object value) {
        this.updateField(EmptyFlyersCellViewModelMeta.identifier, value);
    }

    /**
     * Callbacks attach to the adapter, which wraps the observeAll stream, so a change to any field
     * can reach them.
     */
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        this.androidObservableAdapter.addOnPropertyChangedCallback(callback);
    }

    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        this.androidObservableAdapter.removeOnPropertyChangedCallback(callback);
    }

    /**
     * Empty hook; a subclass that overrides it puts default values into the transaction, which the
     * no-argument overload then applies.
     */
    public void applyDefaults(FieldsTransaction transaction) {
    }

    /**
     * Opens a transaction, lets the hook fill it, and commits it once with apply().
     */
    public EmptyFlyersCellViewModelBase applyDefaults() {
        FieldsTransaction transaction = this.updateFields();
        this.applyDefaults(transaction);
        transaction.apply();
        return this;
    }

    /**
     * Values put through the returned builder are not written until its apply() is called.
     */
    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(this.updateFields());
    }

    /**
     * Fluent wrapper over one FieldsTransaction; each method puts one field and returns the
     * builder for chaining.
     */
    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction transaction) {
            this._transaction = transaction;
        }

        public TransactionBuilder title(@Nonnull LabelViewModel value) {
            this._transaction.put(EmptyFlyersCellViewModelMeta.title, value);
            return this;
        }

        public TransactionBuilder subtitle(@Nonnull LabelViewModel value) {
            this._transaction.put(EmptyFlyersCellViewModelMeta.subtitle, value);
            return this;
        }

        public TransactionBuilder image(@Nonnull ImageViewModel value) {
            this._transaction.put(EmptyFlyersCellViewModelMeta.image, value);
            return this;
        }

        public TransactionBuilder identifier(@Nonnull Object value) {
            this._transaction.put(EmptyFlyersCellViewModelMeta.identifier, value);
            return this;
        }

        public void apply() {
            this._transaction.apply();
        }
    }
}
