package com.pelranex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds viewModel.itemCount to the count switcher: its text, and GONE while the label is hidden.
 * The item count label is not observable itself; a new label arrives as a change of viewModel.
 */
public class ViewNavigationCartBindingImpl extends ViewNavigationCartBinding  {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewNavigationCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: root layout 0 and the count switcher 1, both found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewNavigationCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot: 0 follows viewModel.
        super(bindingComponent, root, 1
            , (android.widget.TextSwitcher) bindings[1]
            );
        this.ivCartCount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8: viewModel
        if (8 == variableId) {
            setViewModel((com.pelranex.viewmodel.cart.CartStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.pelranex.viewmodel.cart.CartStatusViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.pelranex.viewmodel.cart.CartStatusViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.pelranex.viewmodel.cart.CartStatusViewModel ViewModel, int fieldId) {
        // 0: all properties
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
        com.mirego.scratch.viewmodel.components.label.LabelViewModel viewModelItemCount = null;
        java.lang.Boolean viewModelItemCountIsHidden = null;
        java.lang.String viewModelItemCountText = null;
        int viewModelItemCountIsHiddenViewGONEViewVISIBLE = 0;
        com.pelranex.viewmodel.cart.CartStatusViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemCount
                    viewModelItemCount = viewModel.getItemCount();
                }


                if (viewModelItemCount != null) {
                    // read viewModel.itemCount.isHidden
                    viewModelItemCountIsHidden = viewModelItemCount.isHidden();
                    // read viewModel.itemCount.text
                    viewModelItemCountText = viewModelItemCount.getText();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelItemCountIsHidden)) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // A null view model or label counts as not hidden, with no text.
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.itemCount.isHidden) ? View.GONE : View.VISIBLE
                viewModelItemCountIsHiddenViewGONEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelItemCountIsHidden)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // TextSwitcher.setText shows the new count on the switcher's next view with the in and
            // out animations.
            this.ivCartCount.setText(viewModelItemCountText);
            this.ivCartCount.setVisibility(viewModelItemCountIsHiddenViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.itemCount.isHidden ? View.GONE : View.VISIBLE
        flag 3 (0x8L): viewModel.itemCount.isHidden ? View.GONE : View.VISIBLE
        flag mapping end*/
}
