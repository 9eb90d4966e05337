/*
 * Keeps the create-shopping-list EditText in step with the view model's name input. Setting a view
 * model, or a whole-object change on either observed object, ORs a bit into mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits under the lock, reads name and
 * its text field, points observation slot 0 at that text field, and passes name to
 * TextInputBindingAdapters. Slot 1 watches the view model itself.
 */
package com.pelranex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirego.scratch.viewmodel.components.control.textfield.TextFieldViewModel;
import com.pelranex.binding.TextInputBindingAdapters;
import com.pelranex.viewmodel.shoppinglist.create.CreateShoppingListCellViewModel;
import com.pelranex.viewmodel.textfield.TextInputViewModel;

/**
 * Binds a CreateShoppingListCellViewModel's name input to the edit text. The input's text field
 * is observed (it is what reports the changes). Dirty bits: 0x1 the text field, 0x2 the view
 * model, 0x4 a full rebind.
 */
public class ItemCreateShoppingListBindingImpl extends ItemCreateShoppingListBinding  {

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

    public ItemCreateShoppingListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 2 views, with the root at index 0 and the EditText at
        // index 1, which is how the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCreateShoppingListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here 2 is the count of observation slots, matching the two cases handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (EditText) bindings[1]
            );
        this.createListEdit.setTag(null);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs the first pass even before any view model is set; in that pass name is null and the
        // adapter receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x4 alone already triggers the full pass,
                // since executeBindings tests all bits together with mask 0x7.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means executeBindings has not yet consumed some change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and changes nothing. A
        // value of another type fails the cast with ClassCastException.
        if (com.pelranex.BR.viewModel == variableId) {
            setViewModel((CreateShoppingListCellViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CreateShoppingListCellViewModel ViewModel) {
        // Points slot 1 at the new view model before storing it, so that whole-object changes on
        // this object, and no longer on the previous one, set 0x2.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: flags 0 become 0x2; executeBindings then computes 0x2 & 0x7 = 0x2, which is
            // non-zero, and rebinds.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.pelranex.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 the name input's text field, 1 the view model.
        switch (localFieldId) {
            case 0 :
                // Example: when the text field reports field id 0 on slot 0, 0x1 is ORed in and
                // true is returned; a specific property id such as 5 returns false, and nothing is
                // rebound.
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
            // Copying and clearing under the lock means bits set while binding runs are kept for a
            // new pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CreateShoppingListCellViewModel viewModel = mViewModel;
        TextInputViewModel viewModelName = null;
        TextFieldViewModel viewModelNameTextField = null;

        // 0x7 covers all three bits, so any change rebinds the whole cell; there is no per-bit
        // branch.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.name
                viewModelName = viewModel.getName();
            }
            // A null view model or a null name leaves the text field null.
            if (viewModelName != null) {
                // read viewModel.name.textField
                viewModelNameTextField = viewModelName.getTextField();
            }
            // Re-registered on each pass so that slot 0 follows the current text field; it is
            // handed null when the chain yields none.
            updateRegistration(0, viewModelNameTextField);
            // Also called with null when the view model or its name is null.
            TextInputBindingAdapters.bindTextInputViewModel(this.createListEdit, viewModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.name.textField
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
