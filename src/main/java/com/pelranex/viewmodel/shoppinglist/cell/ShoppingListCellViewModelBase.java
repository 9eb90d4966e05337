/*
 * Keeps the seven fields of a shopping-list cell (name, item count, favorite, rename and delete
 * buttons, tap action, identifier) in one SimpleViewModel delegate. Every getter, setter,
 * observer, lifecycle, hashing and equality method forwards to that delegate. Values are read with
 * getField and ShoppingListCellViewModelMeta keys and written one at a time with updateField.
 * Several values are written together through a FieldsTransaction, either from startTransaction's
 * builder or from applyDefaults. An Android data-binding adapter built on observeAll serves the
 * property-changed callbacks, and subclasses supply the actual field values.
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
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;
import com.pelranex.viewmodel.components.ItemAction;
import com.pelranex.viewmodel.textfield.FocusableTextFieldViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class ShoppingListCellViewModelBase extends ShoppingListCellViewModel
{
    /**
     * Holds every field value and subscription. It must stay declared before
     * androidObservableAdapter because field initializers run in order, and the adapter's
     * initializer calls observeAll(), which reads this delegate.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();

    /**
     * Bridges the delegate's all-fields observable to androidx data binding; both property-changed
     * callback methods forward here.
     */
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());

    /**
     * Package-private, so only classes in this package can extend it; the field initializers above
     * run before any subclass constructor body.
     */
    ShoppingListCellViewModelBase()
    {
    }

    @Nonnull
    public ShoppingListCellViewModel validateNonnull()
    {
        List<String> nonnullNulledFields = new ArrayList<>();

        if (null == getName()) nonnullNulledFields.add("name");
        if (null == getItemCount()) nonnullNulledFields.add("itemCount");
        if (null == getFavoriteButton()) nonnullNulledFields.add("favoriteButton");
        if (null == getRenameButton()) nonnullNulledFields.add("renameButton");
        if (null == getDeleteButton()) nonnullNulledFields.add("deleteButton");
        if (null == getIdentifier()) nonnullNulledFields.add("identifier");

        if (!nonnullNulledFields.isEmpty())
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nonnullNulledFields, ", "));

        return this;
    }

    /**
     * hashCode and equals both defer only to the delegate, so they stay consistent with each
     * other.
     */
    @Override
    public int hashCode()
    {
        return simpleViewModelDelegate.hashCode();
    }

    @Override
    public <T> SCRATCHObservable<T> observeOne(FieldInterface<T> field)
    {
        return simpleViewModelDelegate.observeOne(field);
    }

    @Override
    public SCRATCHObservable<Fields> observe(List<? extends FieldInterface> fields)
    {
        return simpleViewModelDelegate.observe(fields);
    }

    @Override
    public SCRATCHObservable<Fields> observeAll()
    {
        return simpleViewModelDelegate.observeAll();
    }

    /**
     * Opens a FieldsTransaction on the delegate; synchronized on this instance, like cancel.
     */
    public synchronized FieldsTransaction updateFields()
    {
        return simpleViewModelDelegate.updateFields();
    }

    public <T> void cancelAndReplaceField(FieldInterface<T> field, T newValue)
    {
        simpleViewModelDelegate.cancelAndReplaceField(field, newValue);
    }

    public <T> void updateField(FieldInterface<T> field, T value)
    {
        simpleViewModelDelegate.updateField(field, value);
    }

    public <T> T getField(FieldInterface<T> field)
    {
        return simpleViewModelDelegate.getField(field);
    }

    @Override
    public synchronized void cancel()
    {
        simpleViewModelDelegate.cancel();
    }

    /**
     * Final so subclasses cannot bypass the delegate's lifecycle; extra work on attach or detach
     * is registered through setAttachRunnable and setDetachRunnable.
     */
    @Override
    public final void attach()
    {
        simpleViewModelDelegate.attach();
    }

    @Override
    public final void detach()
    {
        simpleViewModelDelegate.detach();
    }

    public void setAttachRunnable(Runnable attachRunnable)
    {
        simpleViewModelDelegate.setAttachRunnable(attachRunnable);
    }

    public void setDetachRunnable(Runnable detachRunnable)
    {
        simpleViewModelDelegate.setDetachRunnable(detachRunnable);
    }

    public SCRATCHSubscriptionManager subscriptionManager()
    {
        return simpleViewModelDelegate.subscriptionManager();
    }

    /**
     * Two instances are equal only when the other is also a ShoppingListCellViewModelBase and the
     * two delegates are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ShoppingListCellViewModelBase)) {
            return false;
        } else {
            ShoppingListCellViewModelBase that = (ShoppingListCellViewModelBase)obj;
            return this.simpleViewModelDelegate.equals(that.simpleViewModelDelegate);
        }
    }

    @Override
    @Nonnull
    public FocusableTextFieldViewModel getName()
    {
        return getField(ShoppingListCellViewModelMeta.name);
    }

    @Override
    @Nonnull
    public LabelViewModel getItemCount()
    {
        return getField(ShoppingListCellViewModelMeta.itemCount);
    }

    @Override
    @Nonnull
    public ButtonViewModel getFavoriteButton()
    {
        return getField(ShoppingListCellViewModelMeta.favoriteButton);
    }

    @Override
    @Nonnull
    public ButtonViewModel getRenameButton()
    {
        return getField(ShoppingListCellViewModelMeta.renameButton);
    }

    @Override
    @Nonnull
    public ButtonViewModel getDeleteButton()
    {
        return getField(ShoppingListCellViewModelMeta.deleteButton);
    }

    /**
     * The only field of this cell allowed to be null.
     */
    @Override
    @Nullable
    public ItemAction getTapAction()
    {
        return getField(ShoppingListCellViewModelMeta.tapAction);
    }

    @Override
    @Nonnull
    public Object getIdentifier()
    {
        return getField(ShoppingListCellViewModelMeta.identifier);
    }

    /**
     * Setters write one field per call through updateField; use startTransaction to change several
     * fields in a single apply.
     */
    public void setName(@Nonnull FocusableTextFieldViewModel newValue)
    {
        updateField(ShoppingListCellViewModelMeta.name, newValue);
    }

    public void setItemCount(@Nonnull LabelViewModel newValue)
    {
        updateField(ShoppingListCellViewModelMeta.itemCount, newValue);
    }

    public void setFavoriteButton(@Nonnull ButtonViewModel newValue)
    {
        updateField(ShoppingListCellViewModelMeta.favoriteButton, newValue);
    }

    public void setRenameButton(@Nonnull ButtonViewModel newValue)
    {
        updateField(ShoppingListCellViewModelMeta.renameButton, newValue);
    }

    public void setDeleteButton(@Nonnull ButtonViewModel newValue)
    {
        updateField(ShoppingListCellViewModelMeta.deleteButton, newValue);
    }

    public void setTapAction(@Nullable ItemAction newValue)
    {
        updateField(ShoppingListCellViewModelMeta.tapAction, newValue);
    }

    public void setIdentifier(@Nonnull Object newValue)
    {
        updateField(ShoppingListCellViewModelMeta.identifier, newValue);
    }

    /**
     * Registration goes to the adapter, not the delegate, so binding callbacks hear about changes
     * on any field.
     */
    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback)
    {
        androidObservableAdapter.addOnPropertyChangedCallback(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback)
    {
        androidObservableAdapter.removeOnPropertyChangedCallback(callback);
    }

    /**
     * Opens one transaction, lets the applyDefaults(FieldsTransaction) hook fill it, then applies
     * it once so all defaults land together; returns this for chaining.
     */
    public ShoppingListCellViewModelBase applyDefaults()
    {
        FieldsTransaction tmpTransaction = updateFields();
        applyDefaults(tmpTransaction);
        tmpTransaction.apply();
        return this;
    }

    public ShoppingListCellViewModelBase.TransactionBuilder startTransaction()
    {
        return new ShoppingListCellViewModelBase.TransactionBuilder(updateFields());
    }

    /**
     * Hook for subclasses to put default values; it is empty here, so calling applyDefaults()
     * without an override applies an empty transaction.
     */
    public void applyDefaults(FieldsTransaction transaction)
    {
    }

    /**
     * Chainable wrapper over one FieldsTransaction. Each setter only puts a value under its Meta
     * key, and the transaction's apply is reached only through apply() below.
     */
    public static class TransactionBuilder
    {
        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction transaction)
        {
            _transaction = transaction;
        }

        public ShoppingListCellViewModelBase.TransactionBuilder name(@Nonnull FocusableTextFieldViewModel newValue)
        {
            _transaction.put(ShoppingListCellViewModelMeta.name, newValue);
            return this;
        }

        public ShoppingListCellViewModelBase.TransactionBuilder itemCount(@Nonnull LabelViewModel newValue)
        {
            _transaction.put(ShoppingListCellViewModelMeta.itemCount, newValue);
            return this;
        }

        public ShoppingListCellViewModelBase.TransactionBuilder favoriteButton(@Nonnull ButtonViewModel newValue)
        {
            _transaction.put(ShoppingListCellViewModelMeta.favoriteButton, newValue);
            return this;
        }

        public ShoppingListCellViewModelBase.TransactionBuilder renameButton(@Nonnull ButtonViewModel newValue)
        {
            _transaction.put(ShoppingListCellViewModelMeta.renameButton, newValue);
            return this;
        }

        public ShoppingListCellViewModelBase.TransactionBuilder deleteButton(@Nonnull ButtonViewModel newValue)
        {
            _transaction.put(ShoppingListCellViewModelMeta.deleteButton, newValue);
            return this;
        }

        public ShoppingListCellViewModelBase.TransactionBuilder tapAction(@Nullable ItemAction newValue)
        {
            _transaction.put(ShoppingListCellViewModelMeta.tapAction, newValue);
            return this;
        }

        public ShoppingListCellViewModelBase.TransactionBuilder identifier(@Nonnull Object newValue)
        {
            _transaction.put(ShoppingListCellViewModelMeta.identifier, newValue);
            return this;
        }

        public void apply()
        {
            _transaction.apply();
        }
    }
}
