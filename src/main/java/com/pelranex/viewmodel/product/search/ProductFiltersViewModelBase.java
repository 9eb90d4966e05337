/*
 * Backs a product filters view model by keeping its list of filter view models and its identifier
 * as fields of a SimpleViewModel delegate. The delegate also handles observation, transactions,
 * attach and detach, equality and hashing. Getters read each field through getField and setters
 * write it through updateField. Several changes can be grouped by taking a FieldsTransaction from
 * updateFields or startTransaction and applying it. A SCRATCHAndroidGenericObservableAdapter built
 * over observeAll() forwards field changes to Android data binding callbacks, and validateNonnull
 * checks after setup that both required fields hold values.
 */
package com.pelranex.viewmodel.product.search;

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

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Base implementation of {@link ProductFiltersViewModel} that can be extended
 * by subclasses to implement the object.
 */
public abstract class ProductFiltersViewModelBase
        extends ProductFiltersViewModel
{
    /**
     * Holds every field value, and all reads, writes, subscriptions and lifecycle calls below go
     * to it. It is initialized before the constructor body runs, so observeAll() can already be
     * used there.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();

    /**
     * Package-private, so only subclasses in this package can be created. The adapter is tied to
     * the stream of all fields, so data binding callbacks hear of each field change.
     */
    ProductFiltersViewModelBase()
    {
        androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());
    }
    
    @Nonnull
    public ProductFiltersViewModel validateNonnull()
    {
        // Names are collected in check order so that one exception reports every missing field.
        // With both fields unset, the message is "Null nonnull fields: productFilterViewModels,
        // identifier".
        final List<String> nullNonnullFields = new ArrayList<>();
        if (getProductFilterViewModels() == null)
        {
            nullNonnullFields.add("productFilterViewModels");
        }
        if (getIdentifier() == null)
        {
            nullNonnullFields.add("identifier");
        }
        if (nullNonnullFields.isEmpty())
        {
            return this;
        }
        throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullNonnullFields, ", "));
    }

    /**
     * Hashing and equals both defer to the delegate, which keeps the two consistent with each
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
     * Synchronized on this instance, as cancel is, so taking a transaction and cancelling never
     * run at the same time on one object.
     */
    public synchronized FieldsTransaction updateFields()
    {
        return simpleViewModelDelegate.updateFields();
    }

    public <T> void cancelAndReplaceField(FieldInterface<T> field, T value)
    {
        simpleViewModelDelegate.cancelAndReplaceField(field, value);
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
    
    @Override
    public boolean equals(final Object obj)
    {
        if (this == obj)
        {
            return true;
        }

        // Any subclass of this base is accepted, so equality then rests only on the delegates'
        // equals.
        if (!(obj instanceof ProductFiltersViewModelBase))
        {
            return false;
        }

        final ProductFiltersViewModelBase that = (ProductFiltersViewModelBase)obj;
        
        return simpleViewModelDelegate.equals(that.simpleViewModelDelegate);
    }
    
    @Override
    @Nonnull
    public List<ProductFilterViewModel> getProductFilterViewModels()
    {
        return getField(ProductFiltersViewModelMeta.productFilterViewModels);
    }

    @Override
    @Nonnull
    public Object getIdentifier()
    {
        return getField(ProductFiltersViewModelMeta.identifier);
    }

    public void setProductFilterViewModels(@Nonnull List<ProductFilterViewModel> value)
    {
        updateField(ProductFiltersViewModelMeta.productFilterViewModels, value);
    }

    public void setIdentifier(@Nonnull Object value)
    {
        updateField(ProductFiltersViewModelMeta.identifier, value);
    }
    
    /**
     * Assigned only in the constructor; the two property-changed callback methods below forward to
     * it.
     */
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter;
    
    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback onPropertyChangedCallback)
    {
        androidObservableAdapter.addOnPropertyChangedCallback(onPropertyChangedCallback);
    }
    
    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback onPropertyChangedCallback)
    {
        androidObservableAdapter.removeOnPropertyChangedCallback(onPropertyChangedCallback);
    }

    /**
     * Hook for subclasses to stage default values on a transaction. It is empty here, so
     * applyDefaults() on this class stages no values of its own.
     */
    public void applyDefaults(FieldsTransaction tx)
    {

    }
    
    /**
     * Opens a transaction, lets the hook fill it, applies it and returns this so the call can be
     * chained after construction.
     */
    public ProductFiltersViewModelBase applyDefaults()
    {
        final FieldsTransaction tx = updateFields();
        applyDefaults(tx);
        tx.apply();
        return this;
    }

    /**
     * Each call takes a new transaction from updateFields(). Puts made through the builder stay on
     * that transaction until its apply() is called.
     */
    public TransactionBuilder startTransaction()
    {
        return new TransactionBuilder(updateFields());
    }

    /**
     * A helper class for applying changes to a {@link ProductFiltersViewModel} without having 
     * to query the {@link FieldsTransaction} class.
     * Call {@link ProductFiltersViewModelBase#startTransaction()} to create a new builder for a given 
     * {@link FieldsTransaction}.
     */
    public static class TransactionBuilder
    {
        /**
         * The single transaction that every builder put goes to; each setter returns the builder
         * so calls can be chained before apply().
         */
        private final FieldsTransaction _transaction;

        TransactionBuilder(final FieldsTransaction transaction)
        {
            _transaction = transaction;
        }

        public TransactionBuilder productFilterViewModels(@Nonnull List<ProductFilterViewModel> value)
        {
            _transaction.put(ProductFiltersViewModelMeta.productFilterViewModels, value);
            return this;
        }
        
        public TransactionBuilder identifier(@Nonnull Object value)
        {
            _transaction.put(ProductFiltersViewModelMeta.identifier, value);
            return this;
        }
        
        public void apply()
        {
            _transaction.apply();
        }
    }
}
