/*
 * Binds one pantry ingredient row: a constraint-layout root holding a single custom checkbox,
 * which is driven by the row view model's ingredient checkbox view model. setViewModel and the
 * change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those bits, re-reads the ingredient, moves the observer to it and hands it
 * to the checkbox adapter. Observed objects sit in two local slots, 0 for the ingredient and 1 for
 * the row view model, and each slot's dirty bit has the same position as its slot number.
 */
package com.pelranex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMealPlannerPantryItemsIngredientBindingImpl extends ItemMealPlannerPantryItemsIngredientBinding {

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
    private final com.pelranex.shared.views.FontAppCompatCheckBox mboundView1;

    public ItemMealPlannerPantryItemsIngredientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a two-entry array, with index 0 the root layout and
        // index 1 the checkbox. No includes or extra id lookups are needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMealPlannerPantryItemsIngredientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observer slots used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings read, leaving the views
        // untagged.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.pelranex.shared.views.FontAppCompatCheckBox) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the checkbox is filled even before any view model change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for a full rebind. It falls inside the 0x7 masks in
                // executeBindings, so a full pass re-reads the ingredient and rebinds the
                // checkbox.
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
        // 8: id of the viewModel variable
        if (8 == variableId) {
            setViewModel((com.pelranex.viewmodel.mealplanner.pantry.cells.MealPlannerPantryItemsIngredientCellViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelranex.viewmodel.mealplanner.pantry.cells.MealPlannerPantryItemsIngredientCellViewModel ViewModel) {
        // Moves the slot-1 observer from the old view model to the new one, so later notifications
        // from the old one no longer reach this binding. A null argument only drops the observer.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIngredient((com.pelranex.viewmodel.components.checkbox.CheckboxViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((com.pelranex.viewmodel.mealplanner.pantry.cells.MealPlannerPantryItemsIngredientCellViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIngredient(com.pelranex.viewmodel.components.checkbox.CheckboxViewModel ViewModelIngredient, int fieldId) {
        // Only field id 0 marks the ingredient dirty; any other property id returns false and
        // causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.pelranex.viewmodel.mealplanner.pantry.cells.MealPlannerPantryItemsIngredientCellViewModel ViewModel, int fieldId) {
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
            // Copy and reset inside the lock, so a change that arrives while the views are being
            // bound sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelranex.viewmodel.mealplanner.pantry.cells.MealPlannerPantryItemsIngredientCellViewModel viewModel = mViewModel;
        com.pelranex.viewmodel.components.checkbox.CheckboxViewModel viewModelIngredient = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model the ingredient stays null, the slot-0 observer is dropped
                // and the checkbox adapter receives null.
                if (viewModel != null) {
                    // read viewModel.ingredient
                    viewModelIngredient = viewModel.getIngredient();
                }
                // Re-registering on every pass keeps slot 0 attached to whatever ingredient the
                // view model currently returns. For example, an ingredient change sets 0x1; 0x1 &
                // 0x7 is non-zero, so this branch runs.
                updateRegistration(0, viewModelIngredient);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            com.pelranex.binding.CheckBoxBindingAdapters.bindAppCompatButtonViewModel(this.mboundView1, viewModelIngredient);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ingredient
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
