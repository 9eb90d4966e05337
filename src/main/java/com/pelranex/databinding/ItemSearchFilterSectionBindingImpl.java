/*
 * Keeps a section header's text view and reset button in step with a FilterSectionCellViewModel
 * and its two nested models: a LabelViewModel for the name and a ButtonViewModel for the reset
 * button. Setting the model, or a change on any observed model, only sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then reads and clears the bits and refreshes only the
 * affected views. The bits are 0x1 for the section name, 0x2 for the reset button, 0x4 for the
 * cell model and 0x8 for full invalidation. Local field ids 0, 1 and 2 match the
 * updateRegistration slots.
 */
package com.pelranex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirego.scratch.viewmodel.android.BindingAdapters;
import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;
import com.pelranex.binding.ButtonBindingAdapters;
import com.pelranex.viewmodel.grocery.filtering.FilterSectionCellViewModel;

public class ItemSearchFilterSectionBindingImpl extends ItemSearchFilterSectionBinding  {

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
    private final ConstraintLayout mboundView0;

    public ItemSearchFilterSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bound views: index 0 is the root layout, 1 the text view and 2 the reset button,
        // as passed to the super constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSearchFilterSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for the section name, 1 for the reset button, 2 for the cell
        // model.
        super(bindingComponent, root, 3
            , (Button) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sectionReset.setTag(null);
        this.textField.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 belongs to both masks, 0xd and 0xe, so this one bit refreshes both views.
                mDirtyFlags = 0x8L;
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

    /**
     * Only variable id 8 is accepted; other ids return false. A value of the wrong type throws
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((FilterSectionCellViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable FilterSectionCellViewModel ViewModel) {
        // Slot 2 follows the cell model itself; its nested models take slots 0 and 1 during
        // executeBindings.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks, so a new cell model rereads both nested models.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSectionName((LabelViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelResetButton((ButtonViewModel) object, fieldId);
            case 2 :
                return onChangeViewModel((FilterSectionCellViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSectionName(LabelViewModel labelViewModel, int fieldId) {
        // Only field id 0 marks the label dirty; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResetButton(ButtonViewModel buttonViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(FilterSectionCellViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Read and cleared together under the lock, so changes arriving during this pass set
            // new bits for the next one.
            mDirtyFlags = 0;
        }
        FilterSectionCellViewModel viewModel = mViewModel;
        LabelViewModel viewModelSectionName = null;
        ButtonViewModel viewModelResetButton = null;

        // 0xf is the union of the two masks below; with no bit set, all work is skipped.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd = 0x8|0x4|0x1, so the name is reread only on full invalidation, a new cell model
            // or a label change; for example, a reset-button change alone (0x2) skips this branch.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sectionName
                        viewModelSectionName = viewModel.getSectionName();
                    }
                    // Null when there is no cell model, which also drops the listener on the
                    // previous label.
                    updateRegistration(0, viewModelSectionName);
            }
            // 0xe = 0x8|0x4|0x2; a section-name change alone (0x1) leaves the button untouched.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.resetButton
                        viewModelResetButton = viewModel.getResetButton();
                    }
                    updateRegistration(1, viewModelResetButton);
            }
        }
        // Uses the value read in the block above, which runs under the same mask, so the value is
        // current or null.
        if ((dirtyFlags & 0xeL) != 0) {

            ButtonBindingAdapters.bindButtonViewModel(this.sectionReset, viewModelResetButton);
        }
        // The label adapter receives the name model read above, or null when no cell model is set.
        if ((dirtyFlags & 0xdL) != 0) {

            BindingAdapters.bindLabelViewModel(this.textField, viewModelSectionName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
