/*
 * Binds a RecipeQuickInfoViewModel's icon and quantity label to an image view and a text view
 * inside a LinearLayout, keeping those views in private fields. mDirtyFlags uses 0x1 for the icon
 * model, 0x2 for the view model, 0x4 for the quantity model and 0x8 for a full invalidation.
 * setViewModel and observable callbacks only set bits and request a rebind. executeBindings takes
 * and clears the mask, re-reads and re-registers the children whose bits are set, and hands them
 * to the library's binding adapters.
 */
package com.pelranex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirego.scratch.viewmodel.components.image.ImageViewModel;
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;
import com.pelranex.viewmodel.recipe.details.components.RecipeQuickInfoViewModel;

public class ViewMealPlannerRecipeInfoBindingImpl extends ViewMealPlannerRecipeInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Slot 0 of the bindings array, the root; no expression binds it, and it is used only to clear
     * its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1, receives the icon model.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Slot 2, receives the quantity label model.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * All bits are set until invalidateAll in the constructor replaces them with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ViewMealPlannerRecipeInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewMealPlannerRecipeInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: 0 the icon, 1 the view model, 2 the quantity.
        super(bindingComponent, root, 3
            );
        // Each view is cast from its slot and has its binding tag cleared once it is located.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both 0xb and 0xe, so this bit alone rebinds the icon and the quantity.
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
        boolean variableSet = true;
            // 8 is the only accepted variable id; any other id yields false.
            if (8 == variableId) {
                setViewModel((RecipeQuickInfoViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(@Nullable RecipeQuickInfoViewModel ViewModel) {
        // Registering in slot 1 routes whole-object notifications from the view model to
        // onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies in both 0xb and 0xe, so a new view model re-reads both children.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases must match the slots passed to updateRegistration; true tells the base class a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIcon((ImageViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((RecipeQuickInfoViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelQuantity((LabelViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIcon(ImageViewModel ViewModelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(RecipeQuickInfoViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuantity(LabelViewModel ViewModelQuantity, int fieldId) {
        // Only fieldId 0 counts; notifications for single properties of the quantity model are
        // ignored.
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
            // Reading and zeroing under the lock keeps changes that arrive mid-bind for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelranex.viewmodel.recipe.details.components.RecipeQuickInfoViewModel viewModel = mViewModel;
        com.mirego.scratch.viewmodel.components.image.ImageViewModel viewModelIcon = null;
        com.mirego.scratch.viewmodel.components.label.LabelViewModel viewModelQuantity = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: after setViewModel the mask is 0x2, and both 0x2 & 0xb and 0x2 & 0xe are
            // non-zero, so the icon and quantity are both re-read. After a quantity-only change
            // (0x4), only the second block runs.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.icon
                        viewModelIcon = viewModel.getIcon();
                    }
                    // With a null viewModel, viewModelIcon stays null and is still registered and
                    // bound, so the image view receives null.
                    updateRegistration(0, viewModelIcon);


            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.quantity
                        viewModelQuantity = viewModel.getQuantity();
                    }
                    updateRegistration(2, viewModelQuantity);


            }
        }
        // Uses the same masks as the reads, so each adapter gets the value just read.
        if ((dirtyFlags & 0xbL) != 0) {

            com.mirego.scratch.viewmodel.android.BindingAdapters.bindImageViewModel(this.mboundView1, viewModelIcon);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.mirego.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.mboundView2, viewModelQuantity);
        }
    }
}
