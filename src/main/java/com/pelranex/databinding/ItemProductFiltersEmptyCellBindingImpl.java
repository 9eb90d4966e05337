/*
 * Keeps the empty-filters cell's icon, message and reset button in step with a
 * ProductFiltersEmptyCellViewModel. The model is registered in observable slot 0, so both
 * setViewModel and a whole-object change notification set bit 0x1 and lead to a rebind.
 * executeBindings reads the three parts under the dirty mask and pushes them to the views, binding
 * nulls when no model is set. The search icon view is held only here, since the base binding does
 * not expose it.
 */
package com.pelranex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirego.scratch.viewmodel.android.BindingAdapters;
import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.mirego.scratch.viewmodel.components.image.ImageViewModel;
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;
import com.pelranex.binding.ButtonBindingAdapters;
import com.pelranex.viewmodel.product.search.ProductFiltersEmptyCellViewModel;

/**
 * Binds a ProductFiltersEmptyCellViewModel: the search icon, the message and the reset button. Dirty bits: 0x1 the
 * view model, 0x2 a full rebind.
 */
public class ItemProductFiltersEmptyCellBindingImpl extends ItemProductFiltersEmptyCellBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final View mboundView0;
    @NonNull
    private final ImageView mboundView1;

    public ItemProductFiltersEmptyCellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the search ImageView, 2 the message TextView and 3 the
        // reset Button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemProductFiltersEmptyCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, which is slot 0, is reserved for observing the view model.
        super(bindingComponent, root, 1
            , (Button) bindings[3]
            , (TextView) bindings[2]
            );
        this.btnResetFilters.setTag(null);
        this.tvEmptyMessage.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts at the full-rebind bit so all three views are bound on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces rather than ORs the bits, which is harmless because both bits
                // trigger the same full pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than viewModel returns false without storing anything; a value of the wrong
        // type fails the cast.
        if (com.pelranex.BR.viewModel == variableId) {
            setViewModel((ProductFiltersEmptyCellViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ProductFiltersEmptyCellViewModel ViewModel) {
        // Moves the change listener from the previous model, if any, to this one; passing null
        // only removes it.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.pelranex.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change (field id 0) of the view model marks the views dirty.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // True makes the base class schedule a rebind for the bit set above.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps a change that arrives during the bind for the next
            // pass.
            mDirtyFlags = 0;
        }
        ProductFiltersEmptyCellViewModel viewModel = mViewModel;
        ImageViewModel viewModelSearchIcon = null;
        LabelViewModel viewModelMessage = null;
        ButtonViewModel viewModelResetFiltersButton = null;

        // Example: setViewModel after a finished bind leaves 0x1, and 0x1 & 0x3 is 1, so all three
        // views are rebound.
        if ((dirtyFlags & 0x3L) != 0) {
            // Without a model, all three values stay null and each adapter receives null.
            if (viewModel != null) {
                // read viewModel.searchIcon, message and resetFiltersButton
                viewModelSearchIcon = viewModel.getSearchIcon();
                viewModelMessage = viewModel.getMessage();
                viewModelResetFiltersButton = viewModel.getResetFiltersButton();
            }
            // mboundView1, the search icon, is private to this class because the base binding has
            // no field for it.
            BindingAdapters.bindImageViewModel(this.mboundView1, viewModelSearchIcon);
            BindingAdapters.bindLabelViewModel(this.tvEmptyMessage, viewModelMessage);
            // The reset button goes through ButtonBindingAdapters, not the BindingAdapters button
            // adapter that the filter chip uses.
            ButtonBindingAdapters.bindButtonViewModel(this.btnResetFilters, viewModelResetFiltersButton);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
