/*
 * Keeps the pantry screen's transfer button in step with its view model. setViewModel and
 * onFieldChange set bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings then takes and clears the bits, reads the view model's transferToCartButton,
 * re-registers it and hands it to ButtonBindingAdapters for the button. Two observation slots join
 * these steps: slot 1 watches the view model and slot 0 watches the current button. A change in
 * either therefore returns through onFieldChange and schedules another pass.
 */
package com.pelranex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.pelranex.R;
import com.pelranex.binding.ButtonBindingAdapters;
import com.pelranex.viewmodel.mealplanner.pantry.MealPlannerPantryItemsViewModel;

/**
 * Dirty bits are 0x1 for transferToCartButton, 0x2 for viewModel and 0x4 for full invalidation;
 * each leads to the button update. The grid and the loading overlay are driven by the fragment.
 */
public class FragmentMealPlannerPantryItemsBindingImpl extends FragmentMealPlannerPantryItemsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id fill slots 2 and 3 of the array; slots 0 and 1 hold the tagged root
        // and button.
        sViewsWithIds.put(R.id.rv_pantry_items_list, 2);
        sViewsWithIds.put(R.id.blocking_loading, 3);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final Button mboundView1;

    public FragmentMealPlannerPantryItemsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots in all: root FrameLayout, button, RecyclerView and blocking overlay.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMealPlannerPantryItemsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: 0 transferToCartButton, 1 viewModel.
        super(bindingComponent, root, 2
            , (FrameLayout) bindings[3]
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Lookup tags are cleared after the views are found; setRootTag then links the root view
        // to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Leaves the full-invalidation bit set, so the first pass binds the button even before a
        // view model exists, passing null.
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
        // 8: viewModel
        if (8 == variableId) {
            setViewModel((MealPlannerPantryItemsViewModel) variable);
        }
        else {
            // Other ids return false and change nothing; for id 8, a value of another type fails
            // the cast with ClassCastException.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MealPlannerPantryItemsViewModel ViewModel) {
        // Registering the new view model in slot 1 replaces the watch on the previous one. After
        // this, only the current view model's notices reach onFieldChange, as bit 0x2.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding's own viewModel property, then schedules a pass.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only notices with property id 0 count. Slot 0 maps to bit 0x1 and slot 1 to 0x2, and
        // returning true makes the base class schedule a rebind.
        if ((localFieldId == 0 || localFieldId == 1) && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set while this pass runs are kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MealPlannerPantryItemsViewModel viewModel = mViewModel;
        ButtonViewModel viewModelTransferToCartButton = null;

        // The mask covers all three bits, so any change triggers this step. For example, 0x1
        // alone, after the button itself changed, re-reads the button from the view model and
        // rebinds it.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.transferToCartButton
                    viewModelTransferToCartButton = viewModel.getTransferToCartButton();
                }
                // Moves the slot 0 watch to the button just read. With a null view model this
                // passes null, and no button is watched.
                updateRegistration(0, viewModelTransferToCartButton);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            ButtonBindingAdapters.bindButtonViewModel(this.mboundView1, viewModelTransferToCartButton);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.transferToCartButton
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
