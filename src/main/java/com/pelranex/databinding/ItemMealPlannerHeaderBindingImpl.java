/*
 * Binds a MealPlannerHeaderCellViewModel to a header row, putting its title label in the title
 * TextView and its description label in a second TextView. The model and its two labels hold
 * observation slots 0, 1 and 2. A whole-object notification from any of them sets one dirty bit
 * and requests a rebind. executeBindings then re-reads and rebinds only the labels whose masks
 * include a set bit, and invalidateAll sets bit 0x8, which both masks contain, to force a full
 * pass.
 */
package com.pelranex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMealPlannerHeaderBindingImpl extends ItemMealPlannerHeaderBinding  {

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
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemMealPlannerHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 3 tagged views: index 0 the ConstraintLayout, 1 the TextView handed
        // to the parent as title, and 2 the TextView that shows the description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMealPlannerHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observation slots: the model plus its title and description labels.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared once mapping is done, setRootTag links this binding to root, and
        // invalidateAll then schedules the first full bind.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing all bits with 0x8 drops the -1 initial value; since 0x8 is in both 0xb
                // and 0xd, both labels rebind.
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
     * Only variable id 8 is accepted, and it is cast to the header cell model. Any other id
     * returns false and leaves state alone.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((com.pelranex.viewmodel.shoppinglist.cell.MealPlannerHeaderCellViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelranex.viewmodel.shoppinglist.cell.MealPlannerHeaderCellViewModel ViewModel) {
        // Slot 0 now watches the new model. Bit 0x1 is in both label masks, so both labels are
        // re-read from it, and notifyPropertyChanged(8) tells this binding's listeners the
        // variable changed.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Slot numbers match the updateRegistration calls. Only fieldId 0, a whole-object change, sets
     * a bit; any other property id or slot returns false and schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.pelranex.viewmodel.shoppinglist.cell.MealPlannerHeaderCellViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((com.mirego.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelDescription((com.mirego.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.pelranex.viewmodel.shoppinglist.cell.MealPlannerHeaderCellViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(com.mirego.scratch.viewmodel.components.label.LabelViewModel ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(com.mirego.scratch.viewmodel.components.label.LabelViewModel ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: the description notifies and bit 0x4 is set. 0x4 & 0xd is non-zero, so the
     * description is re-read, re-registered in slot 2 and rebound, while 0x4 & 0xb is zero, so the
     * title is untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock makes any change during this pass schedule
        // another pass rather than be lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When the model is null, both labels stay null and bindLabelViewModel is called with
        // null.
        com.pelranex.viewmodel.shoppinglist.cell.MealPlannerHeaderCellViewModel viewModel = mViewModel;
        com.mirego.scratch.viewmodel.components.label.LabelViewModel viewModelTitle = null;
        com.mirego.scratch.viewmodel.components.label.LabelViewModel viewModelDescription = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xb covers a full rebind, the model, or the title bit 0x2.
            if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // Re-points slot 1 at the current title label, or clears it when null, so a
                // replaced label is no longer observed.
                updateRegistration(1, viewModelTitle);
            }
            // 0xd covers a full rebind, the model, or the description bit 0x4.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
                updateRegistration(2, viewModelDescription);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.mirego.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.mboundView2, viewModelDescription);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.mirego.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.title, viewModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.description
        flag 3 (0x8L): full rebind
    flag mapping end*/
}
