/*
 * Stores the cell's name, enabled, hidden and identifier values as fields of a SimpleViewModel
 * delegate, keyed by CreateShoppingListCellViewModelMeta. Observation, attach, detach, cancel and
 * equality are all forwarded to that delegate. The setters write one field at a time through
 * updateField, while startTransaction wraps one FieldsTransaction so several fields can be put and
 * applied together. applyDefaults fills isEnabled and isHidden only when a transaction holds no
 * value for them. An Android data-binding adapter, built on observeAll at construction, relays
 * property-change callbacks.
 */
package com.pelranex.viewmodel.shoppinglist.create;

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
import com.pelranex.viewmodel.textfield.TextInputViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

public abstract class CreateShoppingListCellViewModelBase extends CreateShoppingListCellViewModel {

    /**
     * Holds every field value and subscription of this view model. Field initializers run before
     * the constructor body, so the observeAll call in the constructor already has a delegate to
     * reach.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
    /**
     * Bridges the delegate's observeAll stream to androidx.databinding callbacks. It is assigned
     * once in the constructor and used only by the add and remove callback methods.
     */
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter;

    /**
     * Package-private, so only classes in this package can subclass this base directly.
     */
    CreateShoppingListCellViewModelBase() {
        androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());
    }

    /**
     * Calls each non-null getter and collects the names of those that return null, then throws one
     * SCRATCHModelNullFieldException naming them all. For example, with name and identifier unset
     * the message is "Null nonnull fields: name, identifier". The getters are overridable, so a
     * subclass that overrides isEnabled or getIdentifier is checked through its own versions.
     * Returns this so the call can be chained.
     */
    @Nonnull
    public CreateShoppingListCellViewModel validateNonnull() {
        List<String> fields = new ArrayList<>();
        if (getName() == null) {
            fields.add("name");
        }

        if (isEnabled() == null) {
            fields.add("isEnabled");
        }

        if (isHidden() == null) {
            fields.add("isHidden");
        }

        if (getIdentifier() == null) {
            fields.add("identifier");
        }

        if (!fields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(fields, ", "));
        }
        return this;
    }

    /**
     * Uses the same delegate that equals compares, so instances that are equal also share a hash
     * code.
     */
    @Override
    public int hashCode() {
        return simpleViewModelDelegate.hashCode();
    }

    @Override
    public <T> SCRATCHObservable<T> observeOne(final FieldInterface<T> field) {
        return simpleViewModelDelegate.observeOne(field);
    }

    @Override
    public SCRATCHObservable<Fields> observe(final List<? extends FieldInterface> fieldInterfaces) {
        return simpleViewModelDelegate.observe(fieldInterfaces);
    }

    @Override
    public SCRATCHObservable<Fields> observeAll() {
        return simpleViewModelDelegate.observeAll();
    }

    /**
     * Synchronized on this instance, so two threads cannot request a transaction from the delegate
     * at the same time. startTransaction and the no-argument applyDefaults both obtain their
     * transaction here.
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
        return simpleViewModelDelegate.getField(field);
    }

    /**
     * Shares the instance lock with updateFields, so cancel cannot interleave with a transaction
     * being handed out.
     */
    @Override
    public synchronized void cancel() {
        simpleViewModelDelegate.cancel();
    }

    /**
     * Final, so subclasses hook attach only through setAttachRunnable, which hands the runnable to
     * the delegate; detach works the same way.
     */
    @Override
    public final void attach() {
        simpleViewModelDelegate.attach();
    }

    @Override
    public final void detach() {
        simpleViewModelDelegate.detach();
    }

    public void setAttachRunnable(final Runnable attachRunnable) {
        simpleViewModelDelegate.setAttachRunnable(attachRunnable);
    }

    public void setDetachRunnable(final Runnable detachRunnable) {
        simpleViewModelDelegate.setDetachRunnable(detachRunnable);
    }

    public SCRATCHSubscriptionManager subscriptionManager() {
        return simpleViewModelDelegate.subscriptionManager();
    }

    /**
     * Equality rests only on the delegates. Two instances of different subclasses of this base can
     * therefore compare equal when their delegates do.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CreateShoppingListCellViewModelBase)) {
            return false;
        }
        final CreateShoppingListCellViewModelBase that = (CreateShoppingListCellViewModelBase)o;

        return simpleViewModelDelegate.equals(that.simpleViewModelDelegate);
    }

    @Nonnull
    @Override
    public TextInputViewModel getName() {
        return getField(CreateShoppingListCellViewModelMeta.name);
    }

    @Nonnull
    @Override
    public Boolean isEnabled() {
        return getField(CreateShoppingListCellViewModelMeta.isEnabled);
    }

    @Nonnull
    @Override
    public Boolean isHidden() {
        return getField(CreateShoppingListCellViewModelMeta.isHidden);
    }

    @Nonnull
    @Override
    public Object getIdentifier() {
        return getField(CreateShoppingListCellViewModelMeta.identifier);
    }

    /**
     * Each setter writes a single field. To change several fields as one group, use
     * startTransaction instead.
     */
    public void setName(@Nonnull final TextInputViewModel name) {
        updateField(CreateShoppingListCellViewModelMeta.name, name);
    }

    public void setIsEnabled(@Nonnull final Boolean isEnabled) {
        updateField(CreateShoppingListCellViewModelMeta.isEnabled, isEnabled);
    }

    public void setIsHidden(@Nonnull final Boolean isHidden) {
        updateField(CreateShoppingListCellViewModelMeta.isHidden, isHidden);
    }

    public void setIdentifier(@Nonnull final Object identifier) {
        updateField(CreateShoppingListCellViewModelMeta.identifier, identifier);
    }

    /**
     * Android data binding registers here, and the adapter forwards each change seen on observeAll
     * to the registered callbacks.
     */
    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        androidObservableAdapter.addOnPropertyChangedCallback(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        androidObservableAdapter.removeOnPropertyChangedCallback(callback);
    }

    /**
     * Fills only the keys the transaction has no value for, so a value already put in the same
     * transaction wins. For example, a transaction holding isHidden=true keeps it, and only
     * isEnabled gets a default. Each default comes from SCRATCHDefaultProviderBoolean given a
     * "value" argument: true for isEnabled, false for isHidden. Name and identifier get no
     * default.
     */
    public void applyDefaults(final FieldsTransaction transaction) {
        if (transaction.get(CreateShoppingListCellViewModelMeta.isEnabled) == null) {
            final Map<String, Object> args = SCRATCHMapBuilder.<String, Object> builder().and("value", true).build();
            transaction.put(CreateShoppingListCellViewModelMeta.isEnabled, new SCRATCHDefaultProviderBoolean().provide(Boolean.class, args));
        }
        if (transaction.get(CreateShoppingListCellViewModelMeta.isHidden) == null) {
            final Map<String, Object> args = SCRATCHMapBuilder.<String, Object> builder().and("value", false).build();
            transaction.put(CreateShoppingListCellViewModelMeta.isHidden, new SCRATCHDefaultProviderBoolean().provide(Boolean.class, args));
        }
    }

    /**
     * Opens a transaction, fills the defaults and applies it in one step, then returns this for
     * chaining.
     */
    public CreateShoppingListCellViewModelBase applyDefaults() {
        final FieldsTransaction transaction = updateFields();
        applyDefaults(transaction);
        transaction.apply();
        return this;
    }

    /**
     * Each call wraps a fresh transaction. Values put through the returned builder are applied
     * when apply is called on it.
     */
    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(updateFields());
    }

    /**
     * Typed wrapper over one FieldsTransaction. Each method puts one field and returns the builder
     * so calls can chain, ending with apply.
     */
    public static class TransactionBuilder {

        private final FieldsTransaction _transaction;

        TransactionBuilder(final FieldsTransaction transaction) {
            _transaction = transaction;
        }

        public TransactionBuilder name(@Nonnull final TextInputViewModel value) {
            _transaction.put(CreateShoppingListCellViewModelMeta.name, value);
            return this;
        }

        public TransactionBuilder isEnabled(@Nonnull final Boolean value) {
            _transaction.put(CreateShoppingListCellViewModelMeta.isEnabled, value);
            return this;
        }

        public TransactionBuilder isHidden(@Nonnull final Boolean value) {
            _transaction.put(CreateShoppingListCellViewModelMeta.isHidden, value);
            return this;
        }

        public TransactionBuilder identifier(@Nonnull final Object value) {
            _transaction.put(CreateShoppingListCellViewModelMeta.identifier, value);
            return this;
        }

        /**
         * Applies everything put through this builder in the wrapped transaction.
         */
        public void apply() {
            _transaction.apply();
        }
    }
}
