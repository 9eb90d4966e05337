/*
 * Keeps a filter chip's title and delete icon in step with a ProductFilterViewModel. Unlike the
 * grid-section binding, it registers the model in observable slot 0. As a result, a whole-object
 * change notification from the model also sets bit 0x1, and onFieldChange's true result makes the
 * base class schedule a rebind. executeBindings takes the bits under the lock and, when either is
 * set, rebinds both views; a null model binds both with null.
 */
package com.pelranex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirego.scratch.viewmodel.android.BindingAdapters;
import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;
import com.pelranex.viewmodel.product.search.ProductFilterViewModel;

/**
 * Binds a ProductFilterViewModel: the filter's title and its delete button. Dirty bits: 0x1 the
 * view model, 0x2 a full rebind.
 */
public class ItemProductFilterBindingImpl extends ItemProductFilterBinding  {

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

    public ItemProductFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the root, 1 the title TextView and 2 the delete ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemProductFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, which is slot 0, used by updateRegistration for the view model.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.ivFilterDelete.setTag(null);
        this.tvFilterTitle.setTag(null);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The full-rebind bit guarantees a first bind even if setViewModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (com.pelranex.BR.viewModel == variableId) {
            setViewModel((ProductFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ProductFilterViewModel ViewModel) {
        // Registering first moves the listener from any previous model to the new one; with null,
        // the old listener is simply dropped.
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
            // Returning true tells the base class the change matters, so it schedules a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps a notification that arrives mid-bind from being lost;
            // it sets a new bit for the next pass.
            mDirtyFlags = 0;
        }
        ProductFilterViewModel viewModel = mViewModel;
        LabelViewModel viewModelTitle = null;
        ButtonViewModel viewModelDeleteButton = null;

        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 is 2, so both views are
        // rebound.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.title and deleteButton
                viewModelTitle = viewModel.getTitle();
                viewModelDeleteButton = viewModel.getDeleteButton();
            }
            BindingAdapters.bindLabelViewModel(this.tvFilterTitle, viewModelTitle);
            // The delete control is an ImageView, yet it goes through bindButtonViewModel, the
            // same adapter the grid section uses on a TextView.
            BindingAdapters.bindButtonViewModel(this.ivFilterDelete, viewModelDeleteButton);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
