/*
 * Implements the sign-in invitation cell by storing every property in one SimpleViewModel
 * delegate, keyed by the LoginInviteCellViewModelMeta fields. Getters read through getField and
 * setters write through updateField, while observation, lifecycle, cancel, equality and hashing
 * are forwarded to the same delegate. Android data binding is bridged by an adapter fed from
 * observeAll() at construction. Several properties can be written together through
 * startTransaction() and its TransactionBuilder, ending in apply(), and applyDefaults() runs the
 * overridable hook inside one such transaction.
 */
package com.pelranex.viewmodel.shoppinglist.cell;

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

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public abstract class LoginInviteCellViewModelBase extends LoginInviteCellViewModel {
    /**
     * Initialized in the field declaration, which runs before the constructor body, so the
     * observeAll() call in the constructor already has a delegate to forward to.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter;

    /**
     * Package-private, so only classes in this package can extend or construct this base.
     */
    LoginInviteCellViewModelBase() {
        androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());
    }

    /**
     * Checks all five properties, including the inherited identifier, and collects every null one
     * before throwing, so one exception names all missing fields in check order. For example, with
     * title and identifier unset, both names appear in the message. Returns this on success so the
     * check can end a setup chain.
     */
    @Nonnull
    public LoginInviteCellViewModel validateNonnull() {
        final List<String> nullFields = new ArrayList<>();

        if (getIcon() == null) {
            nullFields.add("icon");
        }
        if (getTitle() == null) {
            nullFields.add("title");
        }
        if (getDescription() == null) {
            nullFields.add("description");
        }
        if (getSignInButton() == null) {
            nullFields.add("signInButton");
        }
        if (getIdentifier() == null) {
            nullFields.add("identifier");
        }
        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: "
                                                     + SCRATCHStringUtils.join(nullFields, ", "));
        }
        return this;
    }

    /**
     * Hash and equality both come from the delegate, which keeps the pair consistent: two
     * instances whose delegates are equal hash alike.
     */
    @Override()
    public int hashCode() {
        return simpleViewModelDelegate.hashCode();
    }

    @Override()
    @SuppressWarnings("unchecked")
    public <T> SCRATCHObservable<T> observeOne(final FieldInterface<T> field) {
        return simpleViewModelDelegate.observeOne(field);
    }

    @Override()
    @SuppressWarnings("unchecked")
    public SCRATCHObservable<Fields> observe(final List<? extends FieldInterface> fields) {
        return simpleViewModelDelegate.observe(fields);
    }

    @Override()
    public SCRATCHObservable<Fields> observeAll() {
        return simpleViewModelDelegate.observeAll();
    }

    /**
     * Synchronized on this model, like cancel(). Puts into the returned transaction are committed
     * through its apply(), which applyDefaults() and TransactionBuilder call.
     */
    public synchronized FieldsTransaction updateFields() {
        return simpleViewModelDelegate.updateFields();
    }

    public <T> void cancelAndReplaceField(final FieldInterface<T> field, final T value) {
        simpleViewModelDelegate.cancelAndReplaceField(field, value);
    }

    public <T> void updateField(final FieldInterface<T> field, final T value) {
        simpleViewModelDelegate.updateField(field, value);
    }

    public <T> T getField(final FieldInterface<T> field) {
        return simpleViewModelDelegate.<T>getField(field);
    }

    @Override()
    public synchronized void cancel() {
        simpleViewModelDelegate.cancel();
    }

    /**
     * Final, so subclasses cannot override attach or detach. Per-instance behavior is plugged in
     * with setAttachRunnable and setDetachRunnable instead.
     */
    @Override()
    public final void attach() {
        simpleViewModelDelegate.attach();
    }

    @Override()
    public final void detach() {
        simpleViewModelDelegate.detach();
    }

    public void setAttachRunnable(final Runnable value) {
        simpleViewModelDelegate.setAttachRunnable(value);
    }

    public void setDetachRunnable(final Runnable value) {
        simpleViewModelDelegate.setDetachRunnable(value);
    }

    public SCRATCHSubscriptionManager subscriptionManager() {
        return simpleViewModelDelegate.subscriptionManager();
    }

    @Override()
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Uses instanceof rather than an exact class check, so instances of different subclasses
        // of this base compare equal when their delegates do.
        if (!(o instanceof LoginInviteCellViewModelBase)) {
            return false;
        }
        final LoginInviteCellViewModelBase other = (LoginInviteCellViewModelBase) o;
        return simpleViewModelDelegate.equals(other.simpleViewModelDelegate);
    }

    /**
     * Each getter and its setter must use the same Meta key. The value returned is whatever the
     * delegate holds for that key, and validateNonnull() is what checks that it is set.
     */
    @Override()
    @Nonnull
    public ImageViewModel getIcon() {
        return getField(LoginInviteCellViewModelMeta.icon);
    }

    @Override()
    @Nonnull
    public LabelViewModel getTitle() {
        return getField(LoginInviteCellViewModelMeta.title);
    }

    @Override()
    @Nonnull
    public LabelViewModel getDescription() {
        return getField(LoginInviteCellViewModelMeta.description);
    }

    @Override()
    @Nonnull
    public ButtonViewModel getSignInButton() {
        return getField(LoginInviteCellViewModelMeta.signInButton);
    }

    @Override()
    @Nonnull
    public Object getIdentifier() {
        return getField(LoginInviteCellViewModelMeta.identifier);
    }

    /**
     * Each setter is a separate updateField call on the delegate. To write several properties in
     * one transaction, use startTransaction() instead.
     */
    public void setIcon(@Nonnull final ImageViewModel value) {
        updateField(LoginInviteCellViewModelMeta.icon, value);
    }

    public void setTitle(@Nonnull final LabelViewModel value) {
        updateField(LoginInviteCellViewModelMeta.title, value);
    }

    public void setDescription(@Nonnull final LabelViewModel value) {
        updateField(LoginInviteCellViewModelMeta.description, value);
    }

    public void setSignInButton(@Nonnull final ButtonViewModel value) {
        updateField(LoginInviteCellViewModelMeta.signInButton, value);
    }

    public void setIdentifier(@Nonnull final Object value) {
        updateField(LoginInviteCellViewModelMeta.identifier, value);
    }

    /**
     * Data binding callbacks are registered on the adapter, which was built from this model's
     * observeAll() stream.
     */
    @Override()
    public void addOnPropertyChangedCallback(final Observable.OnPropertyChangedCallback onPropertyChangedCallback) {
        androidObservableAdapter.addOnPropertyChangedCallback(onPropertyChangedCallback);
    }

    @Override()
    public void removeOnPropertyChangedCallback(final Observable.OnPropertyChangedCallback onPropertyChangedCallback) {
        androidObservableAdapter.removeOnPropertyChangedCallback(onPropertyChangedCallback);
    }

    /**
     * Order matters: open a transaction, let the hook put default values into it, then apply it
     * once. Returns this for chaining.
     */
    public LoginInviteCellViewModelBase applyDefaults() {
        final FieldsTransaction transaction = updateFields();
        applyDefaults(transaction);
        transaction.apply();
        return this;
    }

    public TransactionBuilder startTransaction() {
        return new LoginInviteCellViewModelBase.TransactionBuilder(updateFields());
    }

    /**
     * Wraps a single transaction. Every method puts under the same Meta key the matching setter
     * uses and returns this, so calls chain until apply().
     */
    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;

        TransactionBuilder(final FieldsTransaction transaction) {
            this._transaction = transaction;
        }

        public TransactionBuilder icon(@Nonnull final ImageViewModel value) {
            _transaction.put(LoginInviteCellViewModelMeta.icon, value);
            return this;
        }

        public TransactionBuilder title(@Nonnull final LabelViewModel value) {
            _transaction.put(LoginInviteCellViewModelMeta.title, value);
            return this;
        }

        public TransactionBuilder description(@Nonnull final LabelViewModel value) {
            _transaction.put(LoginInviteCellViewModelMeta.description, value);
            return this;
        }

        public TransactionBuilder signInButton(@Nonnull final ButtonViewModel value) {
            _transaction.put(LoginInviteCellViewModelMeta.signInButton, value);
            return this;
        }

        public TransactionBuilder identifier(@Nonnull final Object value) {
            _transaction.put(LoginInviteCellViewModelMeta.identifier, value);
            return this;
        }

        public void apply() {
            _transaction.apply();
        }
    }

    /**
     * Empty here, so applyDefaults() applies a transaction with nothing put in it. A subclass
     * override only needs to put values, since the caller applies the transaction afterward.
     */
    public void applyDefaults(final FieldsTransaction transaction) {
    }
}
