/*
 * Keeps the add-recipe text view in step with the add button of a ShoppingListHeaderCellViewModel.
 * setViewModel registers a listener on the view model in slot 1. Each binding pass re-reads the
 * add button and registers it in slot 0, so a whole-object change to either one sets a dirty bit
 * and schedules a rebind. executeBindings reads and clears the bits under the instance lock and,
 * for any set bit, passes the current button view model to the button adapter.
 */
package com.pelranex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a ShoppingListHeaderCellViewModel's add button to the add-recipe text view. Each dirty bit
 * is 1 << the listener slot of the same name, plus 0x4 for a full rebind.
 */
public class ItemShoppingListHeaderBindingImpl extends ItemShoppingListHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemShoppingListHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged views are mapped: index 0 is the ConstraintLayout root and 1 is the
        // add-recipe text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemShoppingListHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 allocates the two observed slots used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.addRecipeButton.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // Overwrites the -1 initial value with 0x4, so the first pass binds even without a view
        // model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (com.pelranex.BR.viewModel == variableId) {
            setViewModel((com.pelranex.viewmodel.shoppinglist.cell.ShoppingListHeaderCellViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelranex.viewmodel.shoppinglist.cell.ShoppingListHeaderCellViewModel ViewModel) {
        // Registering before the field is replaced moves the listener from the previous view model
        // to the new one; null just empties slot 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.pelranex.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 the add button, 1 the view model.
        switch (localFieldId) {
            case 0 :
                // Example: the add button reports a change with field id 0, so 0x1 is set and true
                // is returned. The base binding then requests a rebind.
                return onChange(0x1L, fieldId);
            case 1 :
                return onChange(0x2L, fieldId);
        }
        return false;
    }
    private boolean onChange(long flag, int fieldId) {
        // Only a whole-object change (field id 0) marks the view dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= flag;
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
            // Clearing under the lock means a change raised while binding sets new bits and
            // triggers another pass.
            mDirtyFlags = 0;
        }
        com.pelranex.viewmodel.shoppinglist.cell.ShoppingListHeaderCellViewModel viewModel = mViewModel;
        com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel viewModelAddButton = null;

        // 0x7 covers all three bits, so any change rebinds the button.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.addButton
                viewModelAddButton = viewModel.getAddButton();
            }
            // Re-registering on each pass moves slot 0 to whatever button the view model now
            // returns. A null view model or button leaves slot 0 empty, and the adapter gets null.
            updateRegistration(0, viewModelAddButton);
            com.mirego.scratch.viewmodel.android.BindingAdapters.bindButtonViewModel(this.addRecipeButton, viewModelAddButton);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.addButton
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
