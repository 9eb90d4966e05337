/*
 * Binds a product cell layout to a ProductCellViewModel. The constructor finds the views,
 * setViewModel stores the model and marks it dirty, and executeBindings later pushes each
 * sub-view-model into its view through static binding adapter calls. All state is shared through
 * one long, mDirtyFlags: bits 0–13 stand for the sub-view-models, bit 14 for the whole view model
 * and bit 15 for a full refresh. Listeners registered by updateRegistration call onFieldChange,
 * which only sets bits and returns true. The view updates themselves happen in executeBindings, so
 * several changes made before it runs collapse into one pass.
 */
package com.pelranex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelranex.R;

public class ItemProductCellBindingImpl extends ItemProductCellBinding  {

    /**
     * No included layouts, so mapBindings has no nested binding to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots 15–20 for views that have an id but carry no binding
     * expression; slots 0–14 are found through the layout's binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_product_cell_info_box, 15);
        sViewsWithIds.put(R.id.price_barrier, 16);
        sViewsWithIds.put(R.id.product_cell_separator_1, 17);
        sViewsWithIds.put(R.id.product_cell_separator_2, 18);
        sViewsWithIds.put(R.id.label_barrier, 19);
        sViewsWithIds.put(R.id.cl_price_section, 20);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;

    /**
     * mapBindings walks the view tree under root and fills a 21-element array, one slot per
     * indexed view (0–20), which the private constructor then casts into typed fields.
     */
    public ItemProductCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * The 15 passed to super is the number of observable listener slots, matching the local field
     * ids 0–14 used by updateRegistration and onFieldChange. Each cast relies on that bindings
     * index holding a view of the stated type; for example, index 0 must be a CardView and index
     * 20 a ConstraintLayout.
     */
    private ItemProductCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 15
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            , (com.pelranex.product.ProductActionButton) bindings[12]
            , (com.pelranex.product.ProductActionButton) bindings[13]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (com.pelranex.shared.views.QuantityPicker) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.pelranex.shared.views.StrikedTextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the binding tags that mapBindings read to locate each view.
        this.cvProductContainer.setTag(null);
        this.ivMadeQc.setTag(null);
        this.ivProductCellPicture.setTag(null);
        // Index 1 is an ImageView the base class does not expose; it is kept in this private field
        // and receives the promotion banner image in executeBindings.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.pabProductCellAddToCart.setTag(null);
        this.pabProductCellAddToLists.setTag(null);
        this.qpProductCell.setTag(null);
        this.tvProductCellBrand.setTag(null);
        this.tvProductCellComparisonPrice.setTag(null);
        this.tvProductCellCurrentPrice.setTag(null);
        this.tvProductCellDepositFeeIndicator.setTag(null);
        this.tvProductCellFormat.setTag(null);
        this.tvProductCellProductName.setTag(null);
        this.tvProductCellRegularPrice.setTag(null);
        this.tvProductCellTaxIndicator.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        // Starts with a full refresh, so the first executeBindings pass reads and binds
        // everything, including the fixed corner radii.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags. Bit 15 alone is enough because every bind mask in
     * executeBindings includes 0x8000, so all views are refreshed. The assignment also replaces
     * the all-ones initial value of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // Schedules a later pass rather than binding now, so several invalidations before it runs
        // still lead to a single executeBindings call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a flag set on another thread is seen; any
        // non-zero bit means executeBindings still has work to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 8 returns false, so the caller can tell the variable was not taken; a
        // value of the wrong type for id 8 fails the cast.
        boolean variableSet = true;
        // 8 is the id of the viewModel variable
        if (8 == variableId) {
            setViewModel((com.pelranex.viewmodel.product.cells.ProductCellViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration moves listener slot 14 onto the new model. Setting bit 14, which every
     * bind mask includes, makes the next pass reread every sub-view-model from the new model.
     * notifyPropertyChanged(8) tells observers of this binding that the viewModel property
     * changed. A null model is accepted: every local then stays null, and each adapter is called
     * with null.
     */
    public void setViewModel(@Nullable com.pelranex.viewmodel.product.cells.ProductCellViewModel ViewModel) {
        updateRegistration(14, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number that was given to updateRegistration, so each case sends a
     * slot to its handler; for example, slot 5 goes to the current price. An unknown slot returns
     * false and marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFormat((com.mirego.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelImage((com.pelranex.viewmodel.components.imageURI.ImageURIViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelBrand((com.mirego.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelComparisonPrice((com.mirego.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelMadeInImage((com.mirego.scratch.viewmodel.components.image.ImageViewModel) object, fieldId);
            case 5 :
                return onChangeViewModelCurrentPrice((com.pelranex.viewmodel.product.ProductPriceLabelViewModel) object, fieldId);
            case 6 :
                return onChangeViewModelDepositFeeIndicator((com.mirego.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 7 :
                return onChangeViewModelDisplayName((com.mirego.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 8 :
                return onChangeViewModelPromotionBannerImage((com.mirego.scratch.viewmodel.components.image.ImageViewModel) object, fieldId);
            case 9 :
                return onChangeViewModelAddToCartButton((com.pelranex.viewmodel.components.productAction.ProductActionButtonViewModel) object, fieldId);
            case 10 :
                return onChangeViewModelTaxIndicator((com.mirego.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 11 :
                return onChangeViewModelRegularPrice((com.mirego.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 12 :
                return onChangeViewModelQuantityPickerCart((com.pelranex.viewmodel.components.quantityPicker.QuantityPickerViewModel) object, fieldId);
            case 13 :
                return onChangeViewModelAddToListsButton((com.pelranex.viewmodel.components.productAction.ProductActionButtonViewModel) object, fieldId);
            case 14 :
                return onChangeViewModel((com.pelranex.viewmodel.product.cells.ProductCellViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below follows the same rule: only fieldId 0 sets its bit and returns true, and
     * any other field id returns false. For example, a format notification sets 0x1. With only
     * that bit set, 0xc001 is the only mask that matches, so the next pass rereads format alone
     * and rebinds only the format label.
     */
    private boolean onChangeViewModelFormat(com.mirego.scratch.viewmodel.components.label.LabelViewModel ViewModelFormat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImage(com.pelranex.viewmodel.components.imageURI.ImageURIViewModel ViewModelImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBrand(com.mirego.scratch.viewmodel.components.label.LabelViewModel ViewModelBrand, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComparisonPrice(com.mirego.scratch.viewmodel.components.label.LabelViewModel ViewModelComparisonPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMadeInImage(com.mirego.scratch.viewmodel.components.image.ImageViewModel ViewModelMadeInImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPrice(com.pelranex.viewmodel.product.ProductPriceLabelViewModel ViewModelCurrentPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDepositFeeIndicator(com.mirego.scratch.viewmodel.components.label.LabelViewModel ViewModelDepositFeeIndicator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayName(com.mirego.scratch.viewmodel.components.label.LabelViewModel ViewModelDisplayName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPromotionBannerImage(com.mirego.scratch.viewmodel.components.image.ImageViewModel ViewModelPromotionBannerImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddToCartButton(com.pelranex.viewmodel.components.productAction.ProductActionButtonViewModel ViewModelAddToCartButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTaxIndicator(com.mirego.scratch.viewmodel.components.label.LabelViewModel ViewModelTaxIndicator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRegularPrice(com.mirego.scratch.viewmodel.components.label.LabelViewModel ViewModelRegularPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuantityPickerCart(com.pelranex.viewmodel.components.quantityPicker.QuantityPickerViewModel ViewModelQuantityPickerCart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddToListsButton(com.pelranex.viewmodel.components.productAction.ProductActionButtonViewModel ViewModelAddToListsButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 is the same bit setViewModel sets, so a notification from the model itself rereads
     * every sub-view-model and moves every listener slot, just as if the model had been
     * reassigned.
     */
    private boolean onChangeViewModel(com.pelranex.viewmodel.product.cells.ProductCellViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step. A change that arrives while views are
        // being updated then sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local below stays null unless its mask matches. The bind blocks use the same masks,
        // so a null local reaches an adapter only when the model is null or its getter returns
        // null.
        com.pelranex.viewmodel.product.cells.ProductCellViewModel viewModel = mViewModel;
        com.mirego.scratch.viewmodel.components.label.LabelViewModel viewModelFormat = null;
        com.pelranex.viewmodel.components.imageURI.ImageURIViewModel viewModelImage = null;
        com.mirego.scratch.viewmodel.components.label.LabelViewModel viewModelBrand = null;
        com.mirego.scratch.viewmodel.components.label.LabelViewModel viewModelComparisonPrice = null;
        com.mirego.scratch.viewmodel.components.image.ImageViewModel viewModelMadeInImage = null;
        com.pelranex.viewmodel.product.ProductPriceLabelViewModel viewModelCurrentPrice = null;
        com.mirego.scratch.viewmodel.components.label.LabelViewModel viewModelDepositFeeIndicator = null;
        com.mirego.scratch.viewmodel.components.label.LabelViewModel viewModelDisplayName = null;
        com.mirego.scratch.viewmodel.components.image.ImageViewModel viewModelPromotionBannerImage = null;
        com.pelranex.viewmodel.components.productAction.ProductActionButtonViewModel viewModelAddToCartButton = null;
        com.mirego.scratch.viewmodel.components.label.LabelViewModel viewModelTaxIndicator = null;
        com.mirego.scratch.viewmodel.components.label.LabelViewModel viewModelRegularPrice = null;
        com.pelranex.viewmodel.components.quantityPicker.QuantityPickerViewModel viewModelQuantityPickerCart = null;
        com.pelranex.viewmodel.components.productAction.ProductActionButtonViewModel viewModelAddToListsButton = null;

        // 0xffff covers all sixteen flag bits. When none is set, the read phase is skipped, and
        // the bind blocks, which use the same masks, do nothing either.
        if ((dirtyFlags & 0xffffL) != 0) {


            // 0xc001 is bit 0 plus bits 14 and 15, so format is reread when it changed itself,
            // when the model changed, or on a full refresh. updateRegistration then moves listener
            // slot 0 onto the object just read, or clears the slot when that object is null.
            if ((dirtyFlags & 0xc001L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.format
                            viewModelFormat = viewModel.getFormat();
                        }
                updateRegistration(0, viewModelFormat);
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.image
                            viewModelImage = viewModel.getImage();
                        }
                updateRegistration(1, viewModelImage);
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.brand
                            viewModelBrand = viewModel.getBrand();
                        }
                updateRegistration(2, viewModelBrand);
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.comparisonPrice
                            viewModelComparisonPrice = viewModel.getComparisonPrice();
                        }
                updateRegistration(3, viewModelComparisonPrice);
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.madeInImage
                            viewModelMadeInImage = viewModel.getMadeInImage();
                        }
                updateRegistration(4, viewModelMadeInImage);
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.currentPrice
                            viewModelCurrentPrice = viewModel.getCurrentPrice();
                        }
                updateRegistration(5, viewModelCurrentPrice);
            }
            if ((dirtyFlags & 0xc040L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.depositFeeIndicator
                            viewModelDepositFeeIndicator = viewModel.getDepositFeeIndicator();
                        }
                updateRegistration(6, viewModelDepositFeeIndicator);
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.displayName
                            viewModelDisplayName = viewModel.getDisplayName();
                        }
                updateRegistration(7, viewModelDisplayName);
            }
            if ((dirtyFlags & 0xc100L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.promotionBannerImage
                            viewModelPromotionBannerImage = viewModel.getPromotionBannerImage();
                        }
                updateRegistration(8, viewModelPromotionBannerImage);
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.addToCartButton
                            viewModelAddToCartButton = viewModel.getAddToCartButton();
                        }
                updateRegistration(9, viewModelAddToCartButton);
            }
            if ((dirtyFlags & 0xc400L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.taxIndicator
                            viewModelTaxIndicator = viewModel.getTaxIndicator();
                        }
                updateRegistration(10, viewModelTaxIndicator);
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.regularPrice
                            viewModelRegularPrice = viewModel.getRegularPrice();
                        }
                updateRegistration(11, viewModelRegularPrice);
            }
            // These masks read 0xd000 and 0xe000 because bits 12 and 13 share a hex digit with
            // bits 14 and 15: 0x1000 | 0x4000 | 0x8000 = 0xd000, and 0x2000 | 0x4000 | 0x8000 =
            // 0xe000.
            if ((dirtyFlags & 0xd000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.quantityPickerCart
                            viewModelQuantityPickerCart = viewModel.getQuantityPickerCart();
                        }
                updateRegistration(12, viewModelQuantityPickerCart);
            }
            if ((dirtyFlags & 0xe000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.addToListsButton
                            viewModelAddToListsButton = viewModel.getAddToListsButton();
                        }
                updateRegistration(13, viewModelAddToListsButton);
            }
        }
        // Each bind block reuses the mask under which its value was read above, so a view is
        // updated only with a freshly read value.
        if ((dirtyFlags & 0xc010L) != 0) {

            // The made-in and promotion banner images go through an adapter taking an
            // ImageViewModel, while the product picture uses a separate adapter taking an
            // ImageURIViewModel.
            com.mirego.scratch.viewmodel.android.BindingAdapters.bindImageViewModel(this.ivMadeQc, viewModelMadeInImage);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            com.pelranex.binding.ImageURLBindingAdapterObject.bindImageViewModel(this.ivProductCellPicture, viewModelImage);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            com.mirego.scratch.viewmodel.android.BindingAdapters.bindImageViewModel(this.mboundView1, viewModelPromotionBannerImage);
        }
        // Only a full refresh sets bit 15, so the fixed 8 dp corner radius of both action buttons
        // is applied after construction or invalidateAll, not on each model change.
        if ((dirtyFlags & 0x8000L) != 0) {

            com.mirego.scratch.viewmodel.android.BindingAdapterPropertyAndroid.bindCornerRadiusDp(this.pabProductCellAddToCart, 8.0f);
            com.mirego.scratch.viewmodel.android.BindingAdapterPropertyAndroid.bindCornerRadiusDp(this.pabProductCellAddToLists, 8.0f);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            com.pelranex.binding.ButtonBindingAdapters.bindProductActionButtonViewModel(this.pabProductCellAddToCart, viewModelAddToCartButton);
        }
        if ((dirtyFlags & 0xe000L) != 0) {

            com.pelranex.binding.ButtonBindingAdapters.bindProductActionButtonViewModel(this.pabProductCellAddToLists, viewModelAddToListsButton);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            com.pelranex.binding.QuantityPickerBindingAdapters.bindQuantityPicker(this.qpProductCell, viewModelQuantityPickerCart);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            com.mirego.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.tvProductCellBrand, viewModelBrand);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            com.mirego.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.tvProductCellComparisonPrice, viewModelComparisonPrice);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            // The current price goes through a price-specific adapter, unlike the other text
            // views, which use the generic label adapter.
            com.pelranex.binding.LabelBindingAdapters.bindProductPriceView(this.tvProductCellCurrentPrice, viewModelCurrentPrice);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            com.mirego.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.tvProductCellDepositFeeIndicator, viewModelDepositFeeIndicator);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            com.mirego.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.tvProductCellFormat, viewModelFormat);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            com.mirego.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.tvProductCellProductName, viewModelDisplayName);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            com.mirego.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.tvProductCellRegularPrice, viewModelRegularPrice);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            com.mirego.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.tvProductCellTaxIndicator, viewModelTaxIndicator);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.format
        flag 1 (0x2L): viewModel.image
        flag 2 (0x4L): viewModel.brand
        flag 3 (0x8L): viewModel.comparisonPrice
        flag 4 (0x10L): viewModel.madeInImage
        flag 5 (0x20L): viewModel.currentPrice
        flag 6 (0x40L): viewModel.depositFeeIndicator
        flag 7 (0x80L): viewModel.displayName
        flag 8 (0x100L): viewModel.promotionBannerImage
        flag 9 (0x200L): viewModel.addToCartButton
        flag 10 (0x400L): viewModel.taxIndicator
        flag 11 (0x800L): viewModel.regularPrice
        flag 12 (0x1000L): viewModel.quantityPickerCart
        flag 13 (0x2000L): viewModel.addToListsButton
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): null
    flag mapping end*/
}
