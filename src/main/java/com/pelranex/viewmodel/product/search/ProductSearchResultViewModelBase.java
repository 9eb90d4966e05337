/*
 * Backs the product search result screen's view model by keeping its grid, its sort, filter and
 * close buttons, its dialog, title and subtitle, and two loading flags as fields of a
 * SimpleViewModel delegate. Getters read each field with getField and setters write it with
 * updateField. The delegate also handles observation, transactions, attach and detach, equality
 * and hashing. applyDefaults fills the grid and both loading flags only where a transaction holds
 * no value, and validateNonnull then reports which required fields are still null. A
 * SCRATCHAndroidGenericObservableAdapter over observeAll() forwards field changes to Android data
 * binding callbacks.
 */
package com.pelranex.viewmodel.product.search;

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
import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.mirego.scratch.viewmodel.components.dialog.DialogViewModel;
import com.pelranex.defaults.DefaultEmptyGridViewModelValue;
import com.pelranex.viewmodel.components.grid.GridViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Base implementation of {@link ProductSearchResultViewModel} that can be extended
 * by subclasses to implement the object.
 */
public abstract class ProductSearchResultViewModelBase
        extends ProductSearchResultViewModel
{
    /**
     * Stores every field value. It is initialized before the constructor body runs, and the
     * constructor needs it for observeAll().
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();

    /**
     * Package-private, so only subclasses in this package can be created. The adapter is tied to
     * the stream of all fields, so data binding callbacks hear of each field change.
     */
    ProductSearchResultViewModelBase()
    {
        androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());
    }
    
    @Nonnull
    public ProductSearchResultViewModel validateNonnull()
    {
        // Six fields are checked, while dialog, title and subtitle are nullable and skipped.
        // applyDefaults fills only grid, isLoading and isBlockingLoading, so a model that has had
        // only defaults applied fails here for at least sortButton, filterButton and closeButton,
        // listed in that order.
        final List<String> nullNonnullFields = new ArrayList<>();
        if (getGrid() == null)
        {
            nullNonnullFields.add("grid");
        }
        if (getSortButton() == null)
        {
            nullNonnullFields.add("sortButton");
        }
        if (getFilterButton() == null)
        {
            nullNonnullFields.add("filterButton");
        }
        if (getCloseButton() == null)
        {
            nullNonnullFields.add("closeButton");
        }
        if (isLoading() == null)
        {
            nullNonnullFields.add("isLoading");
        }
        if (isBlockingLoading() == null)
        {
            nullNonnullFields.add("isBlockingLoading");
        }
        if (nullNonnullFields.isEmpty())
        {
            return this;
        }
        // Names are joined with ", " in check order after the prefix, so one exception reports
        // every missing field at once.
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
     * Synchronized on this instance, as cancel is, so these two calls never run at the same time
     * on one object.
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

    /**
     * Final, so subclasses cannot change how attach and detach reach the delegate. Subclasses
     * instead hand their own work to the delegate through setAttachRunnable and setDetachRunnable.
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

    @Override
    public void setAttachRunnable(Runnable attachRunnable)
    {
        simpleViewModelDelegate.setAttachRunnable(attachRunnable);
    }

    @Override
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

        // Any subclass of this base is accepted, so instances of two different subclasses compare
        // equal when their delegates do.
        if (!(obj instanceof ProductSearchResultViewModelBase))
        {
            return false;
        }

        final ProductSearchResultViewModelBase that = (ProductSearchResultViewModelBase)obj;
        
        return simpleViewModelDelegate.equals(that.simpleViewModelDelegate);
    }
    
    @Override
    @Nonnull
    public GridViewModel getGrid()
    {
        return getField(ProductSearchResultViewModelMeta.grid);
    }

    @Override
    @Nonnull
    public ButtonViewModel getSortButton()
    {
        return getField(ProductSearchResultViewModelMeta.sortButton);
    }

    @Override
    @Nonnull
    public ButtonViewModel getFilterButton()
    {
        return getField(ProductSearchResultViewModelMeta.filterButton);
    }

    @Override
    @Nonnull
    public ButtonViewModel getCloseButton()
    {
        return getField(ProductSearchResultViewModelMeta.closeButton);
    }

    /**
     * Dialog, title and subtitle may be null: validateNonnull does not check them and
     * applyDefaults gives them no default.
     */
    @Override
    @Nullable
    public DialogViewModel getDialog()
    {
        return getField(ProductSearchResultViewModelMeta.dialog);
    }

    @Override
    @Nullable
    public String getTitle()
    {
        return getField(ProductSearchResultViewModelMeta.title);
    }

    @Override
    @Nullable
    public String getSubtitle()
    {
        return getField(ProductSearchResultViewModelMeta.subtitle);
    }

    /**
     * Returned boxed, and validateNonnull compares the result with null. A caller that unboxes a
     * null result gets a NullPointerException.
     */
    @Override
    @Nonnull
    public Boolean isLoading()
    {
        return getField(ProductSearchResultViewModelMeta.isLoading);
    }

    @Override
    @Nonnull
    public Boolean isBlockingLoading()
    {
        return getField(ProductSearchResultViewModelMeta.isBlockingLoading);
    }

    public void setGrid(@Nonnull GridViewModel value)
    {
        updateField(ProductSearchResultViewModelMeta.grid, value);
    }

    public void setSortButton(@Nonnull ButtonViewModel value)
    {
        updateField(ProductSearchResultViewModelMeta.sortButton, value);
    }

    public void setFilterButton(@Nonnull ButtonViewModel value)
    {
        updateField(ProductSearchResultViewModelMeta.filterButton, value);
    }

    public void setCloseButton(@Nonnull ButtonViewModel value)
    {
        updateField(ProductSearchResultViewModelMeta.closeButton, value);
    }

    public void setDialog(@Nullable DialogViewModel value)
    {
        updateField(ProductSearchResultViewModelMeta.dialog, value);
    }

    public void setTitle(@Nullable String value)
    {
        updateField(ProductSearchResultViewModelMeta.title, value);
    }

    public void setSubtitle(@Nullable String value)
    {
        updateField(ProductSearchResultViewModelMeta.subtitle, value);
    }

    @Override
    public void setIsLoading(@Nonnull Boolean value)
    {
        updateField(ProductSearchResultViewModelMeta.isLoading, value);
    }

    public void setIsBlockingLoading(@Nonnull Boolean value)
    {
        updateField(ProductSearchResultViewModelMeta.isBlockingLoading, value);
    }
    
    /**
     * Assigned only in the constructor; the two callback methods below forward to it.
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
     * Each default is staged only when the transaction holds no value for that field, so values
     * already put on the same transaction win. For example, with isLoading put as true, the
     * isLoading block is skipped and true is kept, while isBlockingLoading still gets false. The
     * buttons, dialog, title and subtitle get no default here.
     */
    public void applyDefaults(FieldsTransaction tx)
    {
        if (tx.get(ProductSearchResultViewModelMeta.grid) == null)
        {
            {
                // The grid provider receives an empty options map, and its result is staged as the
                // grid.
                final Map defaultsMap = SCRATCHMapBuilder.builder().build();
                final DefaultEmptyGridViewModelValue defaultProvider = new DefaultEmptyGridViewModelValue();
                tx.put(ProductSearchResultViewModelMeta.grid, defaultProvider.provide(GridViewModel.class, defaultsMap));
            }
        }
        if (tx.get(ProductSearchResultViewModelMeta.isLoading) == null)
        {
            {
                // Boolean.parseBoolean("false") yields false, which is passed to the Boolean
                // provider under the key "value".
                final Map defaultsMap = SCRATCHMapBuilder.builder()
                    .and("value", Boolean.parseBoolean("false"))
                    .build();
                final SCRATCHDefaultProviderBoolean defaultProvider = new SCRATCHDefaultProviderBoolean();
                tx.put(ProductSearchResultViewModelMeta.isLoading, defaultProvider.provide(Boolean.class, defaultsMap));
            }
        }
        // Follows the same pattern as isLoading, staging false for isBlockingLoading when it is
        // unset.
        if (tx.get(ProductSearchResultViewModelMeta.isBlockingLoading) == null)
        {
            {
                final Map defaultsMap = SCRATCHMapBuilder.builder()
                    .and("value", Boolean.parseBoolean("false"))
                    .build();
                final SCRATCHDefaultProviderBoolean defaultProvider = new SCRATCHDefaultProviderBoolean();
                tx.put(ProductSearchResultViewModelMeta.isBlockingLoading, defaultProvider.provide(Boolean.class, defaultsMap));
            }
        }
    }
    
    /**
     * Opens a transaction, stages the defaults above on it, applies it and returns this so the
     * call can be chained after construction.
     */
    public ProductSearchResultViewModelBase applyDefaults()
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
     * A helper class for applying changes to a {@link ProductSearchResultViewModel} without having 
     * to query the {@link FieldsTransaction} class.
     * Call {@link ProductSearchResultViewModelBase#startTransaction()} to create a new builder for a given 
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

        public TransactionBuilder grid(@Nonnull GridViewModel value)
        {
            _transaction.put(ProductSearchResultViewModelMeta.grid, value);
            return this;
        }
        
        public TransactionBuilder sortButton(@Nonnull ButtonViewModel value)
        {
            _transaction.put(ProductSearchResultViewModelMeta.sortButton, value);
            return this;
        }
        
        public TransactionBuilder filterButton(@Nonnull ButtonViewModel value)
        {
            _transaction.put(ProductSearchResultViewModelMeta.filterButton, value);
            return this;
        }
        
        public TransactionBuilder closeButton(@Nonnull ButtonViewModel value)
        {
            _transaction.put(ProductSearchResultViewModelMeta.closeButton, value);
            return this;
        }
        
        /**
         * Null is an allowed value for dialog, title and subtitle; for the other fields, a null is
         * reported only later by validateNonnull.
         */
        public TransactionBuilder dialog(@Nullable DialogViewModel value)
        {
            _transaction.put(ProductSearchResultViewModelMeta.dialog, value);
            return this;
        }
        
        public TransactionBuilder title(@Nullable String value)
        {
            _transaction.put(ProductSearchResultViewModelMeta.title, value);
            return this;
        }
        
        public TransactionBuilder subtitle(@Nullable String value)
        {
            _transaction.put(ProductSearchResultViewModelMeta.subtitle, value);
            return this;
        }
        
        public TransactionBuilder isLoading(@Nonnull Boolean value)
        {
            _transaction.put(ProductSearchResultViewModelMeta.isLoading, value);
            return this;
        }
        
        public TransactionBuilder isBlockingLoading(@Nonnull Boolean value)
        {
            _transaction.put(ProductSearchResultViewModelMeta.isBlockingLoading, value);
            return this;
        }
        
        /**
         * Applies the one transaction that holds every put made through this builder.
         */
        public void apply()
        {
            _transaction.apply();
        }
    }
}
