/*
 * Concrete binding for the checkout review product row. The constructor maps the view tree into a
 * 20-slot array, fills the parent's fields from those slots, and registers the included
 * price-and-subtotal binding as a child observed in local field 0. Two dirty bits drive refreshes:
 * bit 1, set by invalidateAll, makes executeBindings write the localized comment label, and bit 0
 * is raised when the child reports a whole change. Every pass also runs the child's bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each forward to the child, so the pair
 * acts as one unit.
 */
package com.pelranex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mirego.circumflex.android.LocalizedStringBindingAdapter;
import com.pelranex.R;
import com.pelranex.core.LocalizedString;

public class ItemCheckoutReviewProductBindingImpl extends ItemCheckoutReviewProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // Declares that slot 0, the root, contains one included layout whose binding takes slot 2,
        // so mapBindings creates the child binding while it walks the tree.
        sIncludes.setIncludes(0, 
            new String[] {"view_product_cell_price_with_subtotal"},
            new int[] {2},
            new int[] {R.layout.view_product_cell_price_with_subtotal});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id take slots 3 to 19. Slot 0 (the root) and slot 1 (the comment label)
        // are found through their binding tags instead.
        sViewsWithIds.put(R.id.layout_product_image, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.item_image_done, 5);
        sViewsWithIds.put(R.id.brand_name, 6);
        sViewsWithIds.put(R.id.name, 7);
        sViewsWithIds.put(R.id.format, 8);
        sViewsWithIds.put(R.id.item_tax_indicator, 9);
        sViewsWithIds.put(R.id.item_deposit_fee_indicator, 10);
        sViewsWithIds.put(R.id.quantity_button, 11);
        sViewsWithIds.put(R.id.quantity_button_background, 12);
        sViewsWithIds.put(R.id.item_count, 13);
        sViewsWithIds.put(R.id.substitution, 14);
        sViewsWithIds.put(R.id.commentContent, 15);
        sViewsWithIds.put(R.id.cart_additions, 16);
        sViewsWithIds.put(R.id.separatorBackground, 17);
        sViewsWithIds.put(R.id.headerSeparator, 18);
        sViewsWithIds.put(R.id.productSeparator, 19);
    }

    public ItemCheckoutReviewProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemCheckoutReviewProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for observing priceAndSubtotal. The casts pair
        // array slots with constructor parameters; for example, slot 1 becomes itemCommentLabel
        // and slot 2 becomes the child binding.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.pelranex.databinding.ViewProductCellPriceWithSubtotalBinding) bindings[2]
            , (android.view.View) bindings[19]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the binding tags on the two tag-located views once mapping is done.
        this.container.setTag(null);
        this.itemCommentLabel.setTag(null);
        // Registers the child so that changes it reports reach onFieldChange with local id 0.
        setContainedBinding(this.priceAndSubtotal);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any pending child-change bit with the full-refresh bit.
                // The child is invalidated separately on the next line.
                mDirtyFlags = 0x2L;
        }
        priceAndSubtotal.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Clear flags on this binding are not enough: a pending pass in the child still counts as
        // pending.
        if (priceAndSubtotal.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData inside the included layout is observed with the same owner as
        // this binding.
        priceAndSubtotal.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePriceAndSubtotal((com.pelranex.databinding.ViewProductCellPriceWithSubtotalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePriceAndSubtotal(com.pelranex.databinding.ViewProductCellPriceWithSubtotalBinding PriceAndSubtotal, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 0x2, so the label text is set. After a child
        // change alone they are 0x1, the test fails, and the label is left as it is.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setText(this.itemCommentLabel, LocalizedStringBindingAdapter.convertLocalizedString(LocalizedString.CHECKOUT_REVIEW_PRODUCT_COMMENT));
        }
        // Runs whatever the flags are, so the child applies its own pending bindings within this
        // pass.
        executeBindingsOn(priceAndSubtotal);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): priceAndSubtotal
        flag 1 (0x2L): null
    flag mapping end*/
}
