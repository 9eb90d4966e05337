/*
 * Binds the checkbox root of item_search_filter_checkbox to the checkbox view model that the cell
 * view model holds. Slot 0 observes the cell view model and slot 1 observes its checkbox view
 * model. Slot 1 is registered again on each rebind, so it follows whatever object the cell
 * currently returns. Observed changes set dirty bits and request a rebind; executeBindings then
 * reads the bits and clears them under the lock.
 */
package com.pelranex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelranex.binding.CheckBoxBindingAdapters;
import com.pelranex.shared.views.FontAppCompatCheckBox;
import com.pelranex.viewmodel.components.checkbox.CheckboxViewModel;
import com.pelranex.viewmodel.grocery.filtering.FilterCheckboxCellViewModel;

/**
 * Dirty bits are 0x1 for viewModel, 0x2 for its checkboxViewModel and 0x4 for full
 * invalidation. Every bit leads to the same checkbox update, so a single 0x7 mask covers them all.
 */
public class ItemSearchFilterCheckboxBindingImpl extends ItemSearchFilterCheckboxBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; the checkbox root is the only view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FontAppCompatCheckBox mboundView0;

    public ItemSearchFilterCheckboxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, the root checkbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemSearchFilterCheckboxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed slots: 0 for the cell view model and 1 for its checkbox view model.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (FontAppCompatCheckBox) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags instead of adding to them, but any earlier bit would
                // lead to the same update anyway.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((FilterCheckboxCellViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable FilterCheckboxCellViewModel ViewModel) {
        // This moves the slot 0 observation from the old model to the new one. With null, nothing
        // is observed.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This notifies observers of the binding itself that property 8, viewModel, changed.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((FilterCheckboxCellViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelCheckboxViewModel((CheckboxViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(FilterCheckboxCellViewModel ViewModel, int fieldId) {
        // A change marks the bit only when it reports field id 0. Any other field id returns false
        // and schedules no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckboxViewModel(CheckboxViewModel checkboxViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        FilterCheckboxCellViewModel viewModel = mViewModel;
        // This stays null when no cell model is set, so both the registration and the adapter
        // receive null.
        CheckboxViewModel viewModelCheckboxViewModel = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.checkboxViewModel
                    viewModelCheckboxViewModel = viewModel.getCheckboxViewModel();
                }
                // Suppose the cell model swaps in a new checkbox model and reports field 0. That
                // sets 0x1, so this rebind reads the new object and moves slot 1 to it. A later
                // field 0 change on that object then sets 0x2.
                updateRegistration(1, viewModelCheckboxViewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // This update runs for any of the three dirty bits.
            CheckBoxBindingAdapters.bindAppCompatButtonViewModel(this.mboundView0, viewModelCheckboxViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
