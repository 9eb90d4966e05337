/*
 * Binds a ProductCellViewModel to a product cell layout. It finds the cell's views from the
 * inflated root, listens to the view model and to seventeen of its child view models, and pushes
 * their values into the views through binding adapters. A change notification or a new view model
 * only sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits, re-reads only the affected children, moves the listeners onto them and calls the
 * matching adapters. The button layout included inside addToCartContainer is a nested binding;
 * this binding forwards invalidation, the lifecycle owner and execution to it.
 */
package com.pelranex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelranex.R;

/**
 * The only bound view kept here is the image with no id (mboundView2). Every other bound view is a
 * field of the superclass, filled in by the private constructor from the slot array.
 */
public class ItemProductDetailCellBindingImpl extends ItemProductDetailCellBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The binding array has 28 slots. The include table records that the view in slot 15 hosts
        // one included layout, and that layout's binding is stored in slot 20.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(15, 
            new String[] {"voila_shop_online_button"},
            new int[] {20},
            new int[] {R.layout.voila_shop_online_button});
        // Views that have an id but no binding expression get slots 21 to 27. These come after the
        // bound views (0 to 19) and the include (20), so each slot below 28 has exactly one owner.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_container, 21);
        sViewsWithIds.put(R.id.barrier, 22);
        sViewsWithIds.put(R.id.product_cell_separator_1, 23);
        sViewsWithIds.put(R.id.product_cell_separator_2, 24);
        sViewsWithIds.put(R.id.labelBarrier, 25);
        sViewsWithIds.put(R.id.cl_price_section, 26);
        sViewsWithIds.put(R.id.product_cell_separator_4, 27);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;

    /**
     * mapBindings walks the root once, using the view tags, the ids and the include table above.
     * It returns an array of 28 views and bindings indexed by slot, and the private constructor
     * then casts each slot to its field type.
     */
    public ItemProductDetailCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ItemProductDetailCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 19 is the number of observable local field ids this binding can register, 0 to 18, which
        // matches the cases handled in onFieldChange. Each argument is a cast of one fixed slot,
        // so a slot holding a different type fails here with ClassCastException.
        super(bindingComponent, root, 19
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.FrameLayout) bindings[21]
            , (com.pelranex.util.WatchableImageView) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[25]
            , (com.pelranex.product.ProductActionButton) bindings[16]
            , (com.pelranex.product.ProductActionButton) bindings[17]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[27]
            , (com.pelranex.shared.views.QuantityPicker) bindings[18]
            , (com.pelranex.shared.views.QuantityPicker) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (com.pelranex.shared.views.StrikedTextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (com.pelranex.databinding.VoilaShopOnlineButtonBinding) bindings[20]
            );
        // Clearing each tag removes the marker that mapBindings used to locate the bound view, so
        // the marker does not stay on the view after binding starts.
        this.addToCartContainer.setTag(null);
        this.availableInStoreLabel.setTag(null);
        this.cvProductContainer.setTag(null);
        this.ivDetailProductCellPicture.setTag(null);
        // The small image at slot 2 has no id, so it is kept in this class rather than the
        // superclass. executeBindings feeds it the madeInImage child.
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.pabProductCellAddToCart.setTag(null);
        this.pabProductCellAddToLists.setTag(null);
        this.productCellSeparator3.setTag(null);
        this.qpProductCellCart.setTag(null);
        this.qpProductCellList.setTag(null);
        this.tvPriceValidityPeriod.setTag(null);
        this.tvProductCellBrand.setTag(null);
        this.tvProductCellComparisonPrice.setTag(null);
        this.tvProductCellCurrentPrice.setTag(null);
        this.tvProductCellDepositFeeIndicator.setTag(null);
        this.tvProductCellFormat.setTag(null);
        this.tvProductCellMadeInCanada.setTag(null);
        this.tvProductCellProductName.setTag(null);
        this.tvProductCellRegularPrice.setTag(null);
        this.tvProductCellTaxIndicator.setTag(null);
        // Registers the included button binding as a child of this one, so its rebinds are driven
        // from this binding's cycle.
        setContainedBinding(this.voilaShopButton);
        // Associates the root view with this binding so the binding can be found again from that
        // view.
        setRootTag(root);
        // Replaces the initial all-ones flags with the invalidate-all bit and schedules the first
        // full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 19 alone is enough: every read and apply mask in executeBindings contains
                // 0x80000, so all children are re-read and every view is re-bound. Plain
                // assignment drops any finer bits, which this bit covers anyway.
                mDirtyFlags = 0x80000L;
        }
        // The included binding keeps its own dirty flags, so it has to be invalidated separately.
        voilaShopButton.invalidateAll();
        // Only schedules the pass; no view is written here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that the setters and change handlers use when
            // they set bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the included binding also counts, because executeBindings runs
        // that binding through executeBindingsOn.
        if (voilaShopButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 8 leaves variableSet false, so the caller can tell this layout has no
        // such variable. A non-null value of the wrong type for id 8 throws ClassCastException at
        // the cast.
        boolean variableSet = true;
        // 8 is the binding id of the viewModel variable
        if (8 == variableId) {
            setViewModel((com.pelranex.viewmodel.product.cells.ProductCellViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelranex.viewmodel.product.cells.ProductCellViewModel ViewModel) {
        // Moves the listener for local field id 18 from the old view model to the new one. Passing
        // null only drops the old listener.
        updateRegistration(18, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 18 is part of every read mask in executeBindings. A new view model therefore
            // makes every child be re-read, re-registered and re-bound, including children that
            // are unchanged.
            mDirtyFlags |= 0x40000L;
        }
        // Notifies observers of this binding that variable 8 has changed.
        notifyPropertyChanged(8);
        // The views are only updated on the next pass. A caller that needs them current at once
        // has to call executePendingBindings.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        voilaShopButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was given to updateRegistration. Each case casts the sender
        // to the type registered under that id and sets the dirty bit with the same number; for
        // example, id 6 (regularPrice) sets 0x40. An unknown id returns false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQuantityPickerList((com.pelranex.viewmodel.components.quantityPicker.QuantityPickerViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelAvailableInStoreOnly((com.mirego.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentPrice((com.pelranex.viewmodel.product.ProductPriceLabelViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelDepositFeeIndicator((com.mirego.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelDisplayName((com.mirego.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 5 :
                return onChangeViewModelAddToCartButton((com.pelranex.viewmodel.components.productAction.ProductActionButtonViewModel) object, fieldId);
            case 6 :
                return onChangeViewModelRegularPrice((com.mirego.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 7 :
                return onChangeViewModelQuantityPickerCart((com.pelranex.viewmodel.components.quantityPicker.QuantityPickerViewModel) object, fieldId);
            // Id 8 belongs to the included button binding. Its bit 0x100 is left out of the
            // 0xffeff mask in executeBindings, so on its own it reads no children there.
            case 8 :
                return onChangeVoilaShopButton((com.pelranex.databinding.VoilaShopOnlineButtonBinding) object, fieldId);
            case 9 :
                return onChangeViewModelFormat((com.mirego.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 10 :
                return onChangeViewModelImage((com.pelranex.viewmodel.components.imageURI.ImageURIViewModel) object, fieldId);
            case 11 :
                return onChangeViewModelPriceValidityPeriod((com.mirego.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 12 :
                return onChangeViewModelBrand((com.mirego.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 13 :
                return onChangeViewModelComparisonPrice((com.mirego.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 14 :
                return onChangeViewModelMadeInImage((com.mirego.scratch.viewmodel.components.image.ImageViewModel) object, fieldId);
            case 15 :
                return onChangeViewModelMadeInCanadaIndicator((com.mirego.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 16 :
                return onChangeViewModelTaxIndicator((com.mirego.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 17 :
                return onChangeViewModelAddToListsButton((com.pelranex.viewmodel.components.productAction.ProductActionButtonViewModel) object, fieldId);
            case 18 :
                return onChangeViewModel((com.pelranex.viewmodel.product.cells.ProductCellViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the child dirty. A notification with any other field id returns false
     * and sets no bit, so single-property changes on this child do not rebind it.
     */
    private boolean onChangeViewModelQuantityPickerList(com.pelranex.viewmodel.components.quantityPicker.QuantityPickerViewModel ViewModelQuantityPickerList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvailableInStoreOnly(com.mirego.scratch.viewmodel.components.label.LabelViewModel ViewModelAvailableInStoreOnly, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPrice(com.pelranex.viewmodel.product.ProductPriceLabelViewModel ViewModelCurrentPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDepositFeeIndicator(com.mirego.scratch.viewmodel.components.label.LabelViewModel ViewModelDepositFeeIndicator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 leads executeBindings to re-read displayName and rebind tvProductCellProductName,
     * and nothing else.
     */
    private boolean onChangeViewModelDisplayName(com.mirego.scratch.viewmodel.components.label.LabelViewModel ViewModelDisplayName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 makes executeBindings call bindProductActionButtonViewModel on
     * pabProductCellAddToCart with the current addToCartButton.
     */
    private boolean onChangeViewModelAddToCartButton(com.pelranex.viewmodel.components.productAction.ProductActionButtonViewModel ViewModelAddToCartButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRegularPrice(com.mirego.scratch.viewmodel.components.label.LabelViewModel ViewModelRegularPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuantityPickerCart(com.pelranex.viewmodel.components.quantityPicker.QuantityPickerViewModel ViewModelQuantityPickerCart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x100 for the included binding. executeBindings tests that bit in no mask, and the
     * included views are updated by executeBindingsOn at the end of the pass.
     */
    private boolean onChangeVoilaShopButton(com.pelranex.databinding.VoilaShopOnlineButtonBinding VoilaShopButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormat(com.mirego.scratch.viewmodel.components.label.LabelViewModel ViewModelFormat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 re-binds ivDetailProductCellPicture through the image URI adapter.
     */
    private boolean onChangeViewModelImage(com.pelranex.viewmodel.components.imageURI.ImageURIViewModel ViewModelImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriceValidityPeriod(com.mirego.scratch.viewmodel.components.label.LabelViewModel ViewModelPriceValidityPeriod, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBrand(com.mirego.scratch.viewmodel.components.label.LabelViewModel ViewModelBrand, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComparisonPrice(com.mirego.scratch.viewmodel.components.label.LabelViewModel ViewModelComparisonPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMadeInImage(com.mirego.scratch.viewmodel.components.image.ImageViewModel ViewModelMadeInImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMadeInCanadaIndicator(com.mirego.scratch.viewmodel.components.label.LabelViewModel ViewModelMadeInCanadaIndicator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTaxIndicator(com.mirego.scratch.viewmodel.components.label.LabelViewModel ViewModelTaxIndicator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 (0x20000) is tested in executeBindings through the mask 0xe0000 rather than one of
     * the 0xc… masks.
     */
    private boolean onChangeViewModelAddToListsButton(com.pelranex.viewmodel.components.productAction.ProductActionButtonViewModel ViewModelAddToListsButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets the same bit (0x40000) as setViewModel. A full change notification on the view model
     * itself therefore re-reads every child, exactly as a replacement would.
     */
    private boolean onChangeViewModel(com.pelranex.viewmodel.product.cells.ProductCellViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the flags and clears them in one locked step. A change that arrives while views
        // are being written sets fresh bits and requests another pass, so it is handled on that
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works on one view model even if setViewModel
        // is called meanwhile.
        com.pelranex.viewmodel.product.cells.ProductCellViewModel viewModel = mViewModel;
        // Every child starts as null, and a child whose bit is clear stays null. Its adapter below
        // is then skipped by the same mask, so null reaches an adapter only when the view model or
        // that child really is null.
        com.pelranex.viewmodel.components.productAction.ProductActionButtonViewModel viewModelAddToCartButton = null;
        com.mirego.scratch.viewmodel.components.label.LabelViewModel viewModelPriceValidityPeriod = null;
        java.lang.Boolean viewModelMadeInCanadaIndicatorIsHidden = null;
        com.pelranex.viewmodel.components.productAction.ProductActionButtonViewModel viewModelAddToListsButton = null;
        com.pelranex.viewmodel.components.quantityPicker.QuantityPickerViewModel viewModelQuantityPickerList = null;
        com.pelranex.viewmodel.product.ProductPriceLabelViewModel viewModelCurrentPrice = null;
        com.pelranex.viewmodel.components.quantityPicker.QuantityPickerViewModel viewModelQuantityPickerCart = null;
        com.mirego.scratch.viewmodel.components.label.LabelViewModel viewModelDisplayName = null;
        com.pelranex.viewmodel.components.imageURI.ImageURIViewModel viewModelImage = null;
        com.mirego.scratch.viewmodel.components.label.LabelViewModel viewModelAvailableInStoreOnly = null;
        com.mirego.scratch.viewmodel.components.label.LabelViewModel viewModelFormat = null;
        com.mirego.scratch.viewmodel.components.label.LabelViewModel viewModelBrand = null;
        com.mirego.scratch.viewmodel.components.label.LabelViewModel viewModelMadeInCanadaIndicator = null;
        com.mirego.scratch.viewmodel.components.image.ImageViewModel viewModelMadeInImage = null;
        com.mirego.scratch.viewmodel.components.label.LabelViewModel viewModelComparisonPrice = null;
        com.mirego.scratch.viewmodel.components.label.LabelViewModel viewModelRegularPrice = null;
        // Starts at 0, the value of View.VISIBLE. It is only used when bit 15, 18 or 19 is set.
        int viewModelMadeInCanadaIndicatorVMMadeInCanadaIndicatorIsHiddenViewGONEViewVISIBLE = 0;
        com.mirego.scratch.viewmodel.components.label.LabelViewModel viewModelTaxIndicator = null;
        com.mirego.scratch.viewmodel.components.label.LabelViewModel viewModelDepositFeeIndicator = null;

        // 0xffeff is bits 0 to 19 without bit 8. Any dirty child, a new view model or
        // invalidate-all reaches the reads. A pass flagged only with 0x100 skips every block and
        // goes straight to executeBindingsOn.
        if ((dirtyFlags & 0xffeffL) != 0) {


            // Each mask is the child's own bit plus 0xc0000 (bits 18 and 19). For example, after
            // only regularPrice fired, dirtyFlags is 0x40. Since 0x40 & 0xc0040 is nonzero, only
            // regularPrice is re-read and only tvProductCellRegularPrice is re-bound.
            if ((dirtyFlags & 0xc0001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.quantityPickerList
                        viewModelQuantityPickerList = viewModel.getQuantityPickerList();
                    }
                // updateRegistration moves the listener for id 0 onto the current child, or
                // removes it when the child is null. onFieldChange therefore keeps hearing from
                // the object the views actually show.
                updateRegistration(0, viewModelQuantityPickerList);
            }
            if ((dirtyFlags & 0xc0002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.availableInStoreOnly
                        viewModelAvailableInStoreOnly = viewModel.getAvailableInStoreOnly();
                    }
                updateRegistration(1, viewModelAvailableInStoreOnly);
            }
            if ((dirtyFlags & 0xc0004L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.currentPrice
                        viewModelCurrentPrice = viewModel.getCurrentPrice();
                    }
                updateRegistration(2, viewModelCurrentPrice);
            }
            if ((dirtyFlags & 0xc0008L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.depositFeeIndicator
                        viewModelDepositFeeIndicator = viewModel.getDepositFeeIndicator();
                    }
                updateRegistration(3, viewModelDepositFeeIndicator);
            }
            if ((dirtyFlags & 0xc0010L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.displayName
                        viewModelDisplayName = viewModel.getDisplayName();
                    }
                updateRegistration(4, viewModelDisplayName);
            }
            if ((dirtyFlags & 0xc0020L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.addToCartButton
                        viewModelAddToCartButton = viewModel.getAddToCartButton();
                    }
                updateRegistration(5, viewModelAddToCartButton);
            }
            if ((dirtyFlags & 0xc0040L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.regularPrice
                        viewModelRegularPrice = viewModel.getRegularPrice();
                    }
                updateRegistration(6, viewModelRegularPrice);
            }
            if ((dirtyFlags & 0xc0080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.quantityPickerCart
                        viewModelQuantityPickerCart = viewModel.getQuantityPickerCart();
                    }
                updateRegistration(7, viewModelQuantityPickerCart);
            }
            if ((dirtyFlags & 0xc0200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.format
                        viewModelFormat = viewModel.getFormat();
                    }
                updateRegistration(9, viewModelFormat);
            }
            if ((dirtyFlags & 0xc0400L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.image
                        viewModelImage = viewModel.getImage();
                    }
                updateRegistration(10, viewModelImage);
            }
            // Also uses the view model only when it is non-null. With a null view model, the
            // registration for id 11 is cleared and the label adapter receives null.
            if ((dirtyFlags & 0xc0800L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.priceValidityPeriod
                        viewModelPriceValidityPeriod = viewModel.getPriceValidityPeriod();
                    }
                updateRegistration(11, viewModelPriceValidityPeriod);
            }
            if ((dirtyFlags & 0xc1000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.brand
                        viewModelBrand = viewModel.getBrand();
                    }
                updateRegistration(12, viewModelBrand);
            }
            if ((dirtyFlags & 0xc2000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.comparisonPrice
                        viewModelComparisonPrice = viewModel.getComparisonPrice();
                    }
                updateRegistration(13, viewModelComparisonPrice);
            }
            if ((dirtyFlags & 0xc4000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.madeInImage
                        viewModelMadeInImage = viewModel.getMadeInImage();
                    }
                updateRegistration(14, viewModelMadeInImage);
            }
            if ((dirtyFlags & 0xc8000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.madeInCanadaIndicator
                        viewModelMadeInCanadaIndicator = viewModel.getMadeInCanadaIndicator();
                    }
                updateRegistration(15, viewModelMadeInCanadaIndicator);


                    // isHidden is read from the indicator just fetched. With a null view model or
                    // a null indicator, it stays null.
                    if (viewModelMadeInCanadaIndicator != null) {
                        // read viewModel.madeInCanadaIndicator.isHidden
                        viewModelMadeInCanadaIndicatorIsHidden = viewModelMadeInCanadaIndicator.isHidden();
                    }
            // Bits 20 and 21 are set only in the local copy of the flags to mark which visibility
            // branch applies. The value itself is computed directly on the next line.
            if((dirtyFlags & 0xc8000L) != 0) {
                if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelMadeInCanadaIndicatorIsHidden)) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
                        // safeUnbox turns null into false. A missing indicator or a null isHidden
                        // therefore leaves productCellSeparator3 VISIBLE, and true makes it GONE.
                        viewModelMadeInCanadaIndicatorVMMadeInCanadaIndicatorIsHiddenViewGONEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelMadeInCanadaIndicatorIsHidden)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    }
            // 0xd0000 is bit 16 plus bits 18 and 19, and 0xe0000 below is bit 17 plus the same
            // two. It is the same rule as the 0xc… masks, with the high bits merged.
            if ((dirtyFlags & 0xd0000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.taxIndicator
                        viewModelTaxIndicator = viewModel.getTaxIndicator();
                    }
                updateRegistration(16, viewModelTaxIndicator);
            }
            if ((dirtyFlags & 0xe0000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.addToListsButton
                        viewModelAddToListsButton = viewModel.getAddToListsButton();
                    }
                updateRegistration(17, viewModelAddToListsButton);
            }
        }
        // Each apply block uses exactly the mask of its read block above. If the two ever differ,
        // an adapter could run with a child that was never read and receive null.
        if ((dirtyFlags & 0xc0002L) != 0) {
            com.mirego.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.availableInStoreLabel, viewModelAvailableInStoreOnly);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {
            // The product picture goes through an app adapter that takes an image URI view model,
            // whereas mboundView2 below uses the library's image adapter.
            com.pelranex.binding.ImageURLBindingAdapterObject.bindImageViewModel(this.ivDetailProductCellPicture, viewModelImage);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {
            com.mirego.scratch.viewmodel.android.BindingAdapters.bindImageViewModel(this.mboundView2, viewModelMadeInImage);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {
            com.pelranex.binding.ButtonBindingAdapters.bindProductActionButtonViewModel(this.pabProductCellAddToCart, viewModelAddToCartButton);
        }
        if ((dirtyFlags & 0xe0000L) != 0) {
            com.pelranex.binding.ButtonBindingAdapters.bindProductActionButtonViewModel(this.pabProductCellAddToLists, viewModelAddToListsButton);
        }
        // The separator's visibility follows madeInCanadaIndicator's isHidden. Both views are
        // updated together under the same mask, so they cannot get out of step.
        if ((dirtyFlags & 0xc8000L) != 0) {
            this.productCellSeparator3.setVisibility(viewModelMadeInCanadaIndicatorVMMadeInCanadaIndicatorIsHiddenViewGONEViewVISIBLE);
            com.mirego.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.tvProductCellMadeInCanada, viewModelMadeInCanadaIndicator);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {
            com.pelranex.binding.QuantityPickerBindingAdapters.bindQuantityPicker(this.qpProductCellCart, viewModelQuantityPickerCart);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {
            com.pelranex.binding.QuantityPickerBindingAdapters.bindQuantityPicker(this.qpProductCellList, viewModelQuantityPickerList);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {
            com.mirego.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.tvPriceValidityPeriod, viewModelPriceValidityPeriod);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {
            com.mirego.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.tvProductCellBrand, viewModelBrand);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {
            com.mirego.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.tvProductCellComparisonPrice, viewModelComparisonPrice);
        }
        // The current price goes through a price-specific adapter on ProductPriceLabelViewModel,
        // while the regular and comparison prices are bound as plain labels.
        if ((dirtyFlags & 0xc0004L) != 0) {
            com.pelranex.binding.LabelBindingAdapters.bindProductPriceView(this.tvProductCellCurrentPrice, viewModelCurrentPrice);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {
            com.mirego.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.tvProductCellDepositFeeIndicator, viewModelDepositFeeIndicator);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {
            com.mirego.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.tvProductCellFormat, viewModelFormat);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {
            com.mirego.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.tvProductCellProductName, viewModelDisplayName);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {
            com.mirego.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.tvProductCellRegularPrice, viewModelRegularPrice);
        }
        // The tax label depends on bit 16 through 0xd0000, the same mask as its read block.
        if ((dirtyFlags & 0xd0000L) != 0) {
            com.mirego.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.tvProductCellTaxIndicator, viewModelTaxIndicator);
        }
        // Runs the included binding's own pending work on every pass, whatever bits were set here,
        // after this binding's views are written.
        executeBindingsOn(voilaShopButton);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.quantityPickerList
        flag 1 (0x2L): viewModel.availableInStoreOnly
        flag 2 (0x4L): viewModel.currentPrice
        flag 3 (0x8L): viewModel.depositFeeIndicator
        flag 4 (0x10L): viewModel.displayName
        flag 5 (0x20L): viewModel.addToCartButton
        flag 6 (0x40L): viewModel.regularPrice
        flag 7 (0x80L): viewModel.quantityPickerCart
        flag 8 (0x100L): voilaShopButton
        flag 9 (0x200L): viewModel.format
        flag 10 (0x400L): viewModel.image
        flag 11 (0x800L): viewModel.priceValidityPeriod
        flag 12 (0x1000L): viewModel.brand
        flag 13 (0x2000L): viewModel.comparisonPrice
        flag 14 (0x4000L): viewModel.madeInImage
        flag 15 (0x8000L): viewModel.madeInCanadaIndicator
        flag 16 (0x10000L): viewModel.taxIndicator
        flag 17 (0x20000L): viewModel.addToListsButton
        flag 18 (0x40000L): viewModel
        flag 19 (0x80000L): invalidate all
        flag 20 (0x100000L): viewModel.madeInCanadaIndicator.isHidden ? View.GONE : View.VISIBLE
        flag 21 (0x200000L): viewModel.madeInCanadaIndicator.isHidden ? View.GONE : View.VISIBLE
    flag mapping end*/
}
