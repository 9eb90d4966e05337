/*
 * Holds the data for one product cell as a set of observable fields, with every value kept inside
 * a SimpleViewModel delegate and keyed by the PropertyField constants of ProductCellViewModelMeta.
 * Getters read through getField, setters write one field at a time through updateField, and
 * startTransaction or applyDefaults gather several writes into one FieldsTransaction that takes
 * effect when apply is called on it. Observation, attach and detach, cancel, equality and hashing
 * all forward to that same delegate. The only other state is an adapter that feeds the delegate's
 * observeAll stream to Android data binding callbacks. validateNonnull is meant to run once the
 * two nonnull fields have been set, and it throws otherwise.
 */
package com.pelranex.viewmodel.product.cells;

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
import com.pelranex.viewmodel.components.ItemAction;
import com.pelranex.viewmodel.components.imageURI.ImageURIViewModel;
import com.pelranex.viewmodel.components.productAction.ProductActionButtonViewModel;
import com.pelranex.viewmodel.components.quantityPicker.QuantityPickerViewModel;
import com.pelranex.viewmodel.product.ProductPriceLabelViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class ProductCellViewModelBase extends ProductCellViewModel
{
    /**
     * Owns every field value, observer and attach state of this view model, so equals and hashCode
     * below look only at this object.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
    /**
     * Must stay declared after simpleViewModelDelegate: field initializers run in text order, and
     * observeAll forwards to the delegate, which would still be null if this line came first. The
     * adapter receives the all-fields stream once, at construction, and serves the data binding
     * callback methods further down.
     */
    private SCRATCHAndroidGenericObservableAdapter _androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, this.observeAll());

    @Nonnull
    public ProductCellViewModel validateNonnull()
    {
        List<String> _fieldsWithNullValue = new ArrayList<>();
        if (getPromotionBannerImage() == null)
        {
            _fieldsWithNullValue.add("promotionBannerImage");
        }
        if (getIdentifier() == null)
        {
            _fieldsWithNullValue.add("identifier");
        }

        if (!_fieldsWithNullValue.isEmpty())
        {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(_fieldsWithNullValue, ", "));
        }

        return this;
    }

    /**
     * Kept consistent with equals, which also compares only the delegates.
     */
    @Override
    public int hashCode()
    {
        return simpleViewModelDelegate.hashCode();
    }

    /**
     * The observation methods return the delegate's streams, so listeners see changes made through
     * any setter, transaction or builder on this object.
     */
    @Override
    public <T> SCRATCHObservable<T> observeOne(final FieldInterface<T> field)
    {
        return simpleViewModelDelegate.observeOne(field);
    }

    @Override
    public SCRATCHObservable<Fields> observe(final List<? extends FieldInterface> fields)
    {
        return simpleViewModelDelegate.observe(fields);
    }

    @Override
    public SCRATCHObservable<Fields> observeAll()
    {
        return simpleViewModelDelegate.observeAll();
    }

    /**
     * Opens a batch of field writes on the delegate. The writes in it are applied by calling apply
     * on the returned transaction, as applyDefaults and TransactionBuilder do.
     */
    public synchronized FieldsTransaction updateFields()
    {
        return simpleViewModelDelegate.updateFields();
    }

    public <T> void cancelAndReplaceField(final FieldInterface<T> field,
            final T value)
    {
        simpleViewModelDelegate.cancelAndReplaceField(field, value);
    }

    /**
     * Single-field write used by every setter below. Each call is its own update, so several
     * setters called in a row make separate changes rather than one batch.
     */
    public <T> void updateField(final FieldInterface<T> field,
            final T value)
    {
        simpleViewModelDelegate.updateField(field, value);
    }

    /**
     * Read path for every getter. It returns whatever the delegate holds for the key, and nothing
     * here checks whether the field was ever set.
     */
    public <T> T getField(final FieldInterface<T> field)
    {
        return simpleViewModelDelegate.getField(field);
    }

    @Override
    public synchronized void cancel()
    {
        simpleViewModelDelegate.cancel();
    }

    /**
     * attach and detach are final so subclasses cannot replace the delegate's lifecycle. Code that
     * must run at those moments is registered through setAttachRunnable and setDetachRunnable
     * instead.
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

    public void setAttachRunnable(Runnable runnable)
    {
        simpleViewModelDelegate.setAttachRunnable(runnable);
    }

    public void setDetachRunnable(Runnable runnable)
    {
        simpleViewModelDelegate.setDetachRunnable(runnable);
    }

    public SCRATCHSubscriptionManager subscriptionManager()
    {
        return simpleViewModelDelegate.subscriptionManager();
    }

    /**
     * Two cells are equal when their delegates are equal, whatever their concrete subclass, since
     * the instanceof check accepts any ProductCellViewModelBase.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!(obj instanceof ProductCellViewModelBase))
        {
            return false;
        }
        ProductCellViewModelBase other = (ProductCellViewModelBase) obj;
        return simpleViewModelDelegate.equals(other.simpleViewModelDelegate);
    }

    /**
     * Each getter reads its field by the matching ProductCellViewModelMeta key. A key and its
     * return type must stay paired, because getField takes its result type from the key's type
     * parameter.
     */
    @Override
    public ImageURIViewModel getImage()
    {
        return getField(ProductCellViewModelMeta.image);
    }

    @Override
    public ImageURIViewModel getLargeImage()
    {
        return getField(ProductCellViewModelMeta.largeImage);
    }

    @Override
    public LabelViewModel getDisplayName()
    {
        return getField(ProductCellViewModelMeta.displayName);
    }

    @Override
    public ImageViewModel getMadeInImage()
    {
        return getField(ProductCellViewModelMeta.madeInImage);
    }

    @Override
    public LabelViewModel getBrand()
    {
        return getField(ProductCellViewModelMeta.brand);
    }

    @Override
    public LabelViewModel getFormat()
    {
        return getField(ProductCellViewModelMeta.format);
    }

    @Override
    public LabelViewModel getAvailableInStoreOnly()
    {
        return getField(ProductCellViewModelMeta.availableInStoreOnly);
    }

    @Override
    public ProductPriceLabelViewModel getCurrentPrice()
    {
        return getField(ProductCellViewModelMeta.currentPrice);
    }

    @Override
    public LabelViewModel getRegularPrice()
    {
        return getField(ProductCellViewModelMeta.regularPrice);
    }

    @Override
    public LabelViewModel getComparisonPrice()
    {
        return getField(ProductCellViewModelMeta.comparisonPrice);
    }

    @Override
    public LabelViewModel getTaxIndicator()
    {
        return getField(ProductCellViewModelMeta.taxIndicator);
    }

    @Override
    public LabelViewModel getDepositFeeIndicator()
    {
        return getField(ProductCellViewModelMeta.depositFeeIndicator);
    }

    @Override
    public LabelViewModel getMadeInCanadaIndicator()
    {
        return getField(ProductCellViewModelMeta.madeInCanadaIndicator);
    }

    @Override
    public ProductActionButtonViewModel getAddToCartButton()
    {
        return getField(ProductCellViewModelMeta.addToCartButton);
    }

    @Override
    public ButtonViewModel getVoilaButton()
    {
        return getField(ProductCellViewModelMeta.voilaButton);
    }

    @Override
    public ProductActionButtonViewModel getAddToListsButton()
    {
        return getField(ProductCellViewModelMeta.addToListsButton);
    }

    @Override
    public QuantityPickerViewModel getQuantityPickerCart()
    {
        return getField(ProductCellViewModelMeta.quantityPickerCart);
    }

    @Override
    public QuantityPickerViewModel getQuantityPickerList()
    {
        return getField(ProductCellViewModelMeta.quantityPickerList);
    }

    @Override
    public LabelViewModel getPriceValidityPeriod()
    {
        return getField(ProductCellViewModelMeta.priceValidityPeriod);
    }

    @Nonnull
    @Override
    public ImageViewModel getPromotionBannerImage()
    {
        return getField(ProductCellViewModelMeta.promotionBannerImage);
    }

    /**
     * Both this getter and getTapAction may return null, so callers must handle a missing
     * navigation delegate or tap action.
     */
    @Nullable
    @Override
    public ProductCellNavigationDelegate getNavigationDelegate()
    {
        return getField(ProductCellViewModelMeta.navigationDelegate);
    }

    @Nullable
    @Override
    public ItemAction getTapAction()
    {
        return getField(ProductCellViewModelMeta.tapAction);
    }

    @Nonnull
    @Override
    public Object getIdentifier()
    {
        return getField(ProductCellViewModelMeta.identifier);
    }

    /**
     * Each setter writes one field through updateField, using the same key its getter reads. To
     * change several fields as one update, use startTransaction instead.
     */
    public void setImage(final ImageURIViewModel image)
    {
        updateField(ProductCellViewModelMeta.image, image);
    }

    public void setLargeImage(final ImageURIViewModel largeImage)
    {
        updateField(ProductCellViewModelMeta.largeImage, largeImage);
    }

    public void setDisplayName(final LabelViewModel displayName)
    {
        updateField(ProductCellViewModelMeta.displayName, displayName);
    }

    public void setMadeInImage(final ImageViewModel madeInImage)
    {
        updateField(ProductCellViewModelMeta.madeInImage, madeInImage);
    }

    public void setBrand(final LabelViewModel brand)
    {
        updateField(ProductCellViewModelMeta.brand, brand);
    }

    public void setFormat(final LabelViewModel format)
    {
        updateField(ProductCellViewModelMeta.format, format);
    }

    public void setAvailableInStoreOnly(final LabelViewModel availableInStoreOnly)
    {
        updateField(ProductCellViewModelMeta.availableInStoreOnly, availableInStoreOnly);
    }

    public void setCurrentPrice(final ProductPriceLabelViewModel currentPrice)
    {
        updateField(ProductCellViewModelMeta.currentPrice, currentPrice);
    }

    public void setRegularPrice(final LabelViewModel regularPrice)
    {
        updateField(ProductCellViewModelMeta.regularPrice, regularPrice);
    }

    public void setComparisonPrice(final LabelViewModel comparisonPrice)
    {
        updateField(ProductCellViewModelMeta.comparisonPrice, comparisonPrice);
    }

    public void setTaxIndicator(final LabelViewModel taxIndicator)
    {
        updateField(ProductCellViewModelMeta.taxIndicator, taxIndicator);
    }

    public void setDepositFeeIndicator(final LabelViewModel depositFeeIndicator)
    {
        updateField(ProductCellViewModelMeta.depositFeeIndicator, depositFeeIndicator);
    }

    public void setMadeInCanadaIndicator(final LabelViewModel madeInCanadaIndicator)
    {
        updateField(ProductCellViewModelMeta.madeInCanadaIndicator, madeInCanadaIndicator);
    }

    public void setAddToCartButton(final ProductActionButtonViewModel addToCartButton)
    {
        updateField(ProductCellViewModelMeta.addToCartButton, addToCartButton);
    }

    public void setVoilaButton(final ButtonViewModel voilaButton)
    {
        updateField(ProductCellViewModelMeta.voilaButton, voilaButton);
    }

    public void setAddToListsButton(final ProductActionButtonViewModel addToListsButton)
    {
        updateField(ProductCellViewModelMeta.addToListsButton, addToListsButton);
    }

    public void setQuantityPickerCart(final QuantityPickerViewModel quantityPickerCart)
    {
        updateField(ProductCellViewModelMeta.quantityPickerCart, quantityPickerCart);
    }

    public void setQuantityPickerList(final QuantityPickerViewModel quantityPickerList)
    {
        updateField(ProductCellViewModelMeta.quantityPickerList, quantityPickerList);
    }

    public void setPriceValidityPeriod(final LabelViewModel priceValidityPeriod)
    {
        updateField(ProductCellViewModelMeta.priceValidityPeriod, priceValidityPeriod);
    }

    public void setPromotionBannerImage(@Nonnull final ImageViewModel promotionBannerImage)
    {
        updateField(ProductCellViewModelMeta.promotionBannerImage, promotionBannerImage);
    }

    public void setNavigationDelegate(@Nullable final ProductCellNavigationDelegate navigationDelegate)
    {
        updateField(ProductCellViewModelMeta.navigationDelegate, navigationDelegate);
    }

    public void setTapAction(@Nullable final ItemAction tapAction)
    {
        updateField(ProductCellViewModelMeta.tapAction, tapAction);
    }

    public void setIdentifier(@Nonnull final Object identifier)
    {
        updateField(ProductCellViewModelMeta.identifier, identifier);
    }

    /**
     * Data binding callbacks are registered on the adapter, not on the delegate. The adapter turns
     * the all-fields stream it was built with into property change notifications.
     */
    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback pCallback)
    {
        _androidObservableAdapter.addOnPropertyChangedCallback(pCallback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback pCallback)
    {
        _androidObservableAdapter.removeOnPropertyChangedCallback(pCallback);
    }

    /**
     * Opens one transaction, lets the applyDefaults hook fill it, then applies it, so all defaults
     * arrive as a single update. Returns this, so validateNonnull or other calls can follow in the
     * same chain.
     */
    public ProductCellViewModelBase applyDefaults()
    {
        final FieldsTransaction transaction = updateFields();
        applyDefaults(transaction);
        transaction.apply();
        return this;
    }

    /**
     * Returns a builder wrapped around a fresh transaction. Values set through the builder are
     * applied when its apply method is called.
     */
    public TransactionBuilder startTransaction()
    {
        return new TransactionBuilder(updateFields());
    }

    /**
     * Left empty here, so applyDefaults() applies an empty transaction unless a subclass overrides
     * this hook to put default values into transactionParam. The caller applies the transaction
     * itself afterwards, so an override only needs to put values.
     */
    public void applyDefaults(FieldsTransaction transactionParam)
    {

    }

    /**
     * Fluent wrapper over one FieldsTransaction: each method puts one field under its
     * ProductCellViewModelMeta key and returns the same builder, and apply commits the collected
     * values.
     */
    public static class TransactionBuilder
    {
        private final FieldsTransaction _transaction;

        /**
         * Package-private, so code outside this package obtains a builder only from
         * startTransaction.
         */
        TransactionBuilder(FieldsTransaction transaction)
        {
            this._transaction = transaction;
        }

        /**
         * The builder methods mirror the setters one to one and use the same keys. They only put
         * values into the transaction rather than updating the field at once.
         */
        public TransactionBuilder image(final ImageURIViewModel v)
        {
            this._transaction.put(ProductCellViewModelMeta.image, v);
            return this;
        }

        public TransactionBuilder largeImage(final ImageURIViewModel v)
        {
            this._transaction.put(ProductCellViewModelMeta.largeImage, v);
            return this;
        }

        public TransactionBuilder displayName(final LabelViewModel v)
        {
            this._transaction.put(ProductCellViewModelMeta.displayName, v);
            return this;
        }

        public TransactionBuilder madeInImage(final ImageViewModel v)
        {
            this._transaction.put(ProductCellViewModelMeta.madeInImage, v);
            return this;
        }

        public TransactionBuilder brand(final LabelViewModel v)
        {
            this._transaction.put(ProductCellViewModelMeta.brand, v);
            return this;
        }

        public TransactionBuilder format(final LabelViewModel v)
        {
            this._transaction.put(ProductCellViewModelMeta.format, v);
            return this;
        }

        public TransactionBuilder availableInStoreOnly(final LabelViewModel v)
        {
            this._transaction.put(ProductCellViewModelMeta.availableInStoreOnly, v);
            return this;
        }

        public TransactionBuilder currentPrice(final ProductPriceLabelViewModel v)
        {
            this._transaction.put(ProductCellViewModelMeta.currentPrice, v);
            return this;
        }

        public TransactionBuilder regularPrice(final LabelViewModel v)
        {
            this._transaction.put(ProductCellViewModelMeta.regularPrice, v);
            return this;
        }

        public TransactionBuilder comparisonPrice(final LabelViewModel v)
        {
            this._transaction.put(ProductCellViewModelMeta.comparisonPrice, v);
            return this;
        }

        public TransactionBuilder taxIndicator(final LabelViewModel v)
        {
            this._transaction.put(ProductCellViewModelMeta.taxIndicator, v);
            return this;
        }

        public TransactionBuilder depositFeeIndicator(final LabelViewModel v)
        {
            this._transaction.put(ProductCellViewModelMeta.depositFeeIndicator, v);
            return this;
        }

        public TransactionBuilder madeInCanadaIndicator(final LabelViewModel v)
        {
            this._transaction.put(ProductCellViewModelMeta.madeInCanadaIndicator, v);
            return this;
        }

        public TransactionBuilder addToCartButton(final ProductActionButtonViewModel v)
        {
            this._transaction.put(ProductCellViewModelMeta.addToCartButton, v);
            return this;
        }

        public TransactionBuilder voilaButton(final ButtonViewModel v)
        {
            this._transaction.put(ProductCellViewModelMeta.voilaButton, v);
            return this;
        }

        public TransactionBuilder addToListsButton(final ProductActionButtonViewModel v)
        {
            this._transaction.put(ProductCellViewModelMeta.addToListsButton, v);
            return this;
        }

        public TransactionBuilder quantityPickerCart(final QuantityPickerViewModel v)
        {
            this._transaction.put(ProductCellViewModelMeta.quantityPickerCart, v);
            return this;
        }

        public TransactionBuilder quantityPickerList(final QuantityPickerViewModel v)
        {
            this._transaction.put(ProductCellViewModelMeta.quantityPickerList, v);
            return this;
        }

        public TransactionBuilder priceValidityPeriod(final LabelViewModel v)
        {
            this._transaction.put(ProductCellViewModelMeta.priceValidityPeriod, v);
            return this;
        }

        public TransactionBuilder promotionBannerImage(@Nonnull final ImageViewModel v)
        {
            this._transaction.put(ProductCellViewModelMeta.promotionBannerImage, v);
            return this;
        }

        public TransactionBuilder navigationDelegate(@Nullable final ProductCellNavigationDelegate v)
        {
            this._transaction.put(ProductCellViewModelMeta.navigationDelegate, v);
            return this;
        }

        public TransactionBuilder tapAction(@Nullable final ItemAction v)
        {
            this._transaction.put(ProductCellViewModelMeta.tapAction, v);
            return this;
        }

        public TransactionBuilder identifier(@Nonnull final Object v)
        {
            this._transaction.put(ProductCellViewModelMeta.identifier, v);
            return this;
        }

        /**
         * Applies all values collected by this builder through the wrapped transaction, in one
         * call.
         */
        public void apply()
        {
            _transaction.apply();
        }
    }
}
