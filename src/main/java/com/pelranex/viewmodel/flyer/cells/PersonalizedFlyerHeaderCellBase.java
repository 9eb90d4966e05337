/*
 * Stores a personalized header cell's six values (flyer content cell, description label,
 * more-flyers button, navigation delegate, tap action, identifier) as fields of a SimpleViewModel
 * delegate, and forwards observation, updates, lifecycle, hashing and equality to it. Getters and
 * setters read and write single fields by meta key. startTransaction and applyDefaults group
 * writes into one FieldsTransaction that is committed by apply. An adapter over observeAll relays
 * field changes to Android data-binding callbacks, and validateNonnull reports in one exception
 * any of the four non-nullable fields that are null.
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
import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;
import com.pelranex.viewmodel.components.ItemAction;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class PersonalizedFlyerHeaderCellBase extends PersonalizedFlyerHeaderCell {
    /**
     * Holds all fields and subscriptions. It is declared before androidObservableAdapter because
     * initializers run in order and the adapter's initializer calls observeAll on this delegate.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
    /**
     * Turns the delegate's all-fields stream into data-binding property-change callbacks.
     */
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this,
            observeAll());

    /**
     * Package-private: only subclasses in this package can be created.
     */
    PersonalizedFlyerHeaderCellBase() {}

    /**
     * Hash and equality both come from the delegate, which keeps them consistent.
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
     * Synchronized on this object, like cancel; the returned transaction's writes are committed
     * when it is applied.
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
     * Final; attach and detach can be varied only through the runnables passed to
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
     * Accepts any PersonalizedFlyerHeaderCellBase subclass and defers to the delegates' equality.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PersonalizedFlyerHeaderCellBase)) {
            return false;
        }
        PersonalizedFlyerHeaderCellBase base = (PersonalizedFlyerHeaderCellBase) o;
        return simpleViewModelDelegate.equals(base.simpleViewModelDelegate);
    }

    @Override
    @Nonnull
    public FlyerCellViewModel getFlyerContentViewModel() {
        return getField(PersonalizedFlyerHeaderCellMeta.flyerContentViewModel);
    }

    @Override
    @Nonnull
    public LabelViewModel getDescriptionLabel() {
        return getField(PersonalizedFlyerHeaderCellMeta.descriptionLabel);
    }

    @Override
    @Nonnull
    public ButtonViewModel getMoreFlyersButton() {
        return getField(PersonalizedFlyerHeaderCellMeta.moreFlyersButton);
    }

    /**
     * May return null: the navigation delegate is optional and validateNonnull does not check it.
     */
    @Override
    @Nullable
    public PersonalizedFlyerHeaderCellNavigationDelegate getNavigationDelegate() {
        return getField(PersonalizedFlyerHeaderCellMeta.navigationDelegate);
    }

    @Override
    @Nullable
    public ItemAction getTapAction() {
        return getField(PersonalizedFlyerHeaderCellMeta.tapAction);
    }

    @Override
    @Nonnull
    public Object getIdentifier() {
        return getField(PersonalizedFlyerHeaderCellMeta.identifier);
    }

    /**
     * Each setter writes one field on its own through updateField; use startTransaction to group
     * several changes.
     */
    public void setFlyerContentViewModel(@Nonnull  FlyerCellViewModel flyerContentViewModel) {
        updateField(PersonalizedFlyerHeaderCellMeta.flyerContentViewModel, flyerContentViewModel);
    }

    public void setDescriptionLabel(@Nonnull  LabelViewModel descriptionLabel) {
        updateField(PersonalizedFlyerHeaderCellMeta.descriptionLabel, descriptionLabel);
    }

    public void setMoreFlyersButton(@Nonnull  ButtonViewModel moreFlyersButton) {
        updateField(PersonalizedFlyerHeaderCellMeta.moreFlyersButton, moreFlyersButton);
    }

    public void setNavigationDelegate(@Nullable  PersonalizedFlyerHeaderCellNavigationDelegate navigationDelegate) {
        updateField(PersonalizedFlyerHeaderCellMeta.navigationDelegate, navigationDelegate);
    }

    public void setTapAction(@Nullable  ItemAction tapAction) {
        updateField(PersonalizedFlyerHeaderCellMeta.tapAction, tapAction);
    }

    public void setIdentifier(@Nonnull  Object identifier) {
        updateField(PersonalizedFlyerHeaderCellMeta.identifier, identifier);
    }

    /**
     * Gathers, in declaration order, every non-nullable field that reads null, and throws one
     * exception naming all of them; navigationDelegate and tapAction are nullable and are skipped.
     * Example: with descriptionLabel and moreFlyersButton null, the message is "Null nonnull
     * fields: descriptionLabel, moreFlyersButton". Otherwise it returns this.
     */
    @Nonnull
    public PersonalizedFlyerHeaderCell validateNonnull() {
        List<String> nullFields = new ArrayList<>();
        if (null == getFlyerContentViewModel()) {
            nullFields.add("flyerContentViewModel");
        }
        if (null == getDescriptionLabel()) {
            nullFields.add("descriptionLabel");
        }
        if (null == getMoreFlyersButton()) {
            nullFields.add("moreFlyersButton");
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
     * Applies defaults as one batch: opens a transaction, lets the hook fill it, then applies it;
     * returns this for chaining.
     */
    public PersonalizedFlyerHeaderCellBase applyDefaults() {
        FieldsTransaction transaction = updateFields();
        applyDefaults(transaction);
        transaction.apply();
        return this;
    }

    /**
     * Wraps the transaction from updateFields in a builder; puts made through it are applied
     * together when its apply runs.
     */
    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(updateFields());
    }

    /**
     * Hook that puts no default values here; subclasses override it to put defaults into the
     * transaction before it is applied.
     */
    public void applyDefaults(FieldsTransaction transaction) {}

    /**
     * Chains puts into one FieldsTransaction by meta key; each method returns this, and apply
     * commits them.
     */
    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;
        TransactionBuilder(FieldsTransaction transaction) {
            this._transaction = transaction;
        }

        public TransactionBuilder flyerContentViewModel(@Nonnull FlyerCellViewModel flyerContentViewModel) {
            _transaction.put(PersonalizedFlyerHeaderCellMeta.flyerContentViewModel, flyerContentViewModel);
            return this;
        }

        public TransactionBuilder descriptionLabel(@Nonnull LabelViewModel descriptionLabel) {
            _transaction.put(PersonalizedFlyerHeaderCellMeta.descriptionLabel, descriptionLabel);
            return this;
        }

        public TransactionBuilder moreFlyersButton(@Nonnull ButtonViewModel moreFlyersButton) {
            _transaction.put(PersonalizedFlyerHeaderCellMeta.moreFlyersButton, moreFlyersButton);
            return this;
        }

        public TransactionBuilder navigationDelegate(@Nullable PersonalizedFlyerHeaderCellNavigationDelegate navigationDelegate) {
            _transaction.put(PersonalizedFlyerHeaderCellMeta.navigationDelegate, navigationDelegate);
            return this;
        }

        public TransactionBuilder tapAction(@Nullable ItemAction tapAction) {
            _transaction.put(PersonalizedFlyerHeaderCellMeta.tapAction, tapAction);
            return this;
        }

        public TransactionBuilder identifier(@Nonnull Object identifier) {
            _transaction.put(PersonalizedFlyerHeaderCellMeta.identifier, identifier);
            return this;
        }

        public void apply() {
            _transaction.apply();
        }
    }
}
