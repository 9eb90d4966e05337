/*
 * Keeps the header cell's title, add button and identifier in one SimpleViewModel delegate. All
 * getters, setters, observation, lifecycle, hashing and equality forward to that delegate. Values
 * are read with getField and ShoppingListHeaderCellViewModelMeta keys and written singly with
 * updateField. Several values are written together through a FieldsTransaction from
 * startTransaction or applyDefaults. An adapter built on observeAll serves Android data-binding
 * property callbacks.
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

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public abstract class ShoppingListHeaderCellViewModelBase extends ShoppingListHeaderCellViewModel
{
    /**
     * Must stay declared before androidObservableAdapter, whose initializer calls observeAll() on
     * this delegate.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();

    /**
     * Serves addOnPropertyChangedCallback and removeOnPropertyChangedCallback from the delegate's
     * all-fields stream.
     */
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());

    ShoppingListHeaderCellViewModelBase()
    {
    }

    @Nonnull
    public ShoppingListHeaderCellViewModel validateNonnull()
    {
        List<String> nonnullNulledFields = new ArrayList<>();

        if (null == getTitle()) nonnullNulledFields.add("title");
        if (null == getAddButton()) nonnullNulledFields.add("addButton");
        if (null == getIdentifier()) nonnullNulledFields.add("identifier");

        if (!nonnullNulledFields.isEmpty())
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nonnullNulledFields, ", "));

        return this;
    }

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
     * Synchronized on this instance, as is cancel.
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
     * Final; subclasses add lifecycle work through setAttachRunnable and setDetachRunnable.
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
     * Like hashCode, equality depends only on the delegate.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ShoppingListHeaderCellViewModelBase)) {
            return false;
        } else {
            ShoppingListHeaderCellViewModelBase that = (ShoppingListHeaderCellViewModelBase)obj;
            return this.simpleViewModelDelegate.equals(that.simpleViewModelDelegate);
        }
    }

    @Override
    @Nonnull
    public LabelViewModel getTitle()
    {
        return getField(ShoppingListHeaderCellViewModelMeta.title);
    }

    @Override
    @Nonnull
    public ButtonViewModel getAddButton()
    {
        return getField(ShoppingListHeaderCellViewModelMeta.addButton);
    }

    @Override
    @Nonnull
    public Object getIdentifier()
    {
        return getField(ShoppingListHeaderCellViewModelMeta.identifier);
    }

    /**
     * Writes one field per call; change several fields together through startTransaction.
     */
    public void setTitle(@Nonnull LabelViewModel newValue)
    {
        updateField(ShoppingListHeaderCellViewModelMeta.title, newValue);
    }

    public void setAddButton(@Nonnull ButtonViewModel newValue)
    {
        updateField(ShoppingListHeaderCellViewModelMeta.addButton, newValue);
    }

    public void setIdentifier(@Nonnull Object newValue)
    {
        updateField(ShoppingListHeaderCellViewModelMeta.identifier, newValue);
    }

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
     * Fills one transaction through the applyDefaults(FieldsTransaction) hook, which is empty
     * here, and applies it once.
     */
    public ShoppingListHeaderCellViewModelBase applyDefaults()
    {
        FieldsTransaction tmpTransaction = updateFields();
        applyDefaults(tmpTransaction);
        tmpTransaction.apply();
        return this;
    }

    public ShoppingListHeaderCellViewModelBase.TransactionBuilder startTransaction()
    {
        return new ShoppingListHeaderCellViewModelBase.TransactionBuilder(updateFields());
    }

    public void applyDefaults(FieldsTransaction transaction)
    {
    }

    /**
     * Each method only puts into the wrapped transaction; apply() forwards to that transaction's
     * apply.
     */
    public static class TransactionBuilder
    {
        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction transaction)
        {
            _transaction = transaction;
        }

        public ShoppingListHeaderCellViewModelBase.TransactionBuilder title(@Nonnull LabelViewModel newValue)
        {
            _transaction.put(ShoppingListHeaderCellViewModelMeta.title, newValue);
            return this;
        }

        public ShoppingListHeaderCellViewModelBase.TransactionBuilder addButton(@Nonnull ButtonViewModel newValue)
        {
            _transaction.put(ShoppingListHeaderCellViewModelMeta.addButton, newValue);
            return this;
        }

        public ShoppingListHeaderCellViewModelBase.TransactionBuilder identifier(@Nonnull Object newValue)
        {
            _transaction.put(ShoppingListHeaderCellViewModelMeta.identifier, newValue);
            return this;
        }

        public void apply()
        {
            _transaction.apply();
        }
    }
}
