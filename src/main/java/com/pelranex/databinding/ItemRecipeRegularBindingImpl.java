/*
 * Fills a recipe grid cell from a RecipeRegularViewModel: executeBindings reads its image and
 * title view models and hands them to the image and label binding adapters. setViewModel and
 * invalidateAll mark bits in mDirtyFlags and request a rebind. The later binding pass reads and
 * clears those bits under the instance lock before touching any view. Nothing inside the view
 * model is observed, so later changes to it appear only when setViewModel or invalidateAll runs
 * again.
 */
package com.pelranex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a RecipeRegularViewModel: the recipe's image (its placeholder until it loads) and title.
 */
public class ItemRecipeRegularBindingImpl extends ItemRecipeRegularBinding  {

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
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemRecipeRegularBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views are mapped: index 0 is the CardView root, 1 the image and 2 the
        // title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRecipeRegularBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The tags served only to locate the views during mapping, so they are cleared once the
        // views are held in fields.
        this.mboundView0.setTag(null);
        this.ivRecipeRegularImage.setTag(null);
        this.tvRecipeRegularTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x2, so the first pass binds both views even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. Assigning drops any pending 0x1, and the 0x3
                // mask in executeBindings still matches.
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
        if (com.pelranex.BR.viewModel == variableId) {
            setViewModel((com.pelranex.viewmodel.recipe.cells.RecipeRegularViewModel) variable);
        }
        else {
            // An unknown id returns false; a wrong object type for viewModel throws
            // ClassCastException at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelranex.viewmodel.recipe.cells.RecipeRegularViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 marks the view model, and OR keeps an earlier invalidation bit pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.pelranex.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cell's parts are set once, when the cell is built, so none of them is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits set by a setter after this point are kept for the next pass instead of being
            // wiped by this one.
            mDirtyFlags = 0;
        }
        com.pelranex.viewmodel.recipe.cells.RecipeRegularViewModel viewModel = mViewModel;
        com.pelranex.viewmodel.components.imageURI.ImageURIViewModel viewModelImage = null;
        com.mirego.scratch.viewmodel.components.label.LabelViewModel viewModelTitle = null;
        // 0x3 matches either bit. Example: after setViewModel, flags are 0x1, and 0x1 & 0x3 = 0x1,
        // so both views are rebound.
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                // read viewModel.image
                viewModelImage = viewModel.getImage();
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
            }
            // A null view model passes null to both adapters.
            com.pelranex.binding.ImageURLBindingAdapterObject.bindImageViewModel(this.ivRecipeRegularImage, viewModelImage);
            com.mirego.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.tvRecipeRegularTitle, viewModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
