/*
 * Binds a recipe header row: a constraint-layout root with an image view for the recipe image, a
 * text view for the recipe name, and a card view that callers can reach but that is not bound to
 * data. Three observer slots are used: 0 for the recipe name label, 1 for the recipe image and 2
 * for the row view model. Dirty bits 0x1, 0x2 and 0x4 match those slots, and 0x8 means a full
 * rebind. Callbacks and setViewModel only set bits and request a rebind; executeBindings then uses
 * per-view masks, so a change to one child re-reads and rebinds only the view that depends on it.
 */
package com.pelranex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.iga.app.R;

public class ItemMealPlannerPantryItemsRecipeHeaderBindingImpl extends ItemMealPlannerPantryItemsRecipeHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The card has an id but no binding expression, so it is found by id into slot 3, after
        // the three views that carry expressions.
        sViewsWithIds.put(R.id.recipe_image, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemMealPlannerPantryItemsRecipeHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four entries: 0 is the root, 1 the image view, 2 the name text view and 3
        // the card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMealPlannerPantryItemsRecipeHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 counts the observer slots: name, image and view model.
        super(bindingComponent, root, 3
            , (androidx.cardview.widget.CardView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so both views are filled before any change notification.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 falls inside both the 0xd and 0xe masks, so a full pass rebinds both the
                // image and the name.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 8 is handled; any other id returns false and changes nothing.
        boolean variableSet = true;
        // 8: id of the viewModel variable
        if (8 == variableId) {
            setViewModel((com.pelranex.viewmodel.mealplanner.pantry.cells.MealPlannerPantryItemsRecipeHeaderCellViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelranex.viewmodel.mealplanner.pantry.cells.MealPlannerPantryItemsRecipeHeaderCellViewModel ViewModel) {
        // Slot 2 observes the row view model, and replacing it detaches the old one. Bit 0x4 is in
        // both masks, so a new view model rebinds both views.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a notification by the slot that raised it; each slot sets only its own bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRecipeName((com.mirego.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelRecipeImage((com.pelranex.viewmodel.components.imageURI.ImageURIViewModel) object, fieldId);
            case 2 :
                return onChangeViewModel((com.pelranex.viewmodel.mealplanner.pantry.cells.MealPlannerPantryItemsRecipeHeaderCellViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRecipeName(com.mirego.scratch.viewmodel.components.label.LabelViewModel ViewModelRecipeName, int fieldId) {
        // Only field id 0 marks the name dirty; notifications for other property ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecipeImage(com.pelranex.viewmodel.components.imageURI.ImageURIViewModel ViewModelRecipeImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.pelranex.viewmodel.mealplanner.pantry.cells.MealPlannerPantryItemsRecipeHeaderCellViewModel ViewModel, int fieldId) {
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
            // Copy and reset under the lock, so changes made during binding are kept for the next
            // pass.
            mDirtyFlags = 0;
        }
        com.mirego.scratch.viewmodel.components.label.LabelViewModel viewModelRecipeName = null;
        com.pelranex.viewmodel.components.imageURI.ImageURIViewModel viewModelRecipeImage = null;
        com.pelranex.viewmodel.mealplanner.pantry.cells.MealPlannerPantryItemsRecipeHeaderCellViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd covers name (0x1), view model (0x4) and full (0x8). An image-only change
            // (0x2) gives 0x2 & 0xd = 0, so the name is neither re-read nor rebound.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recipeName
                        viewModelRecipeName = viewModel.getRecipeName();
                    }
                    // With a null view model the label stays null, the slot-0 observer is dropped
                    // and the text adapter receives null.
                    updateRegistration(0, viewModelRecipeName);
            }
            // Mask 0xe covers image (0x2), view model (0x4) and full (0x8), so a name-only change
            // (0x1) skips this block.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recipeImage
                        viewModelRecipeImage = viewModel.getRecipeImage();
                    }
                    updateRegistration(1, viewModelRecipeImage);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // The adapters use the same masks as the reads above, so each view is written only
            // when its own source or the view model changed, and only after every observer has
            // been moved.
            com.pelranex.binding.ImageURLBindingAdapterObject.bindImageViewModel(this.mboundView1, viewModelRecipeImage);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.mirego.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.mboundView2, viewModelRecipeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.recipeName
        flag 1 (0x2L): viewModel.recipeImage
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
