/*
 * Binds a RecipeOfTheWeekViewModel to a phone carousel page by passing its image and title view
 * models to an ImageView and a TextView through binding adapters. setViewModel and invalidateAll
 * record changes as bits in mDirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits under the instance lock. If the view-model bit or the full-invalidation bit is
 * set, it re-reads both children and hands them to the adapters. No child object is observed, so a
 * change inside the view model shows only after setViewModel or invalidateAll runs again.
 */
package com.pelranex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The phone layout of a recipe-of-the-week carousel page: the recipe's image under its title. This
 * layout has no tablet content, so recipeOfTheWeekContentTablet is null; the quick-info theme is
 * kept but this layout shows no quick info.
 */
public class ItemRecipeCarouselBindingImpl extends ItemRecipeCarouselBinding  {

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
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemRecipeCarouselBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root for three tagged views and returns them indexed 0 to 2: the
        // FrameLayout root, the image and the title text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRecipeCarouselBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , null
            );
        // Clearing the tags left by the layout keeps them from being read as binding tags later;
        // the views stay reachable through the fields.
        this.ivRecipeItemImage.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts as all ones and this call overwrites it with 0x4. That bit still
        // passes the 0x6 mask in executeBindings, so the first pass binds the image and title even
        // with no view model set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any bits already pending are replaced by the
                // invalidation bit.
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
        // An id matching neither variable returns false; an object of the wrong type for a matched
        // id throws ClassCastException at the cast.
        if (com.pelranex.BR.quickInfoTheme == variableId) {
            setQuickInfoTheme((com.pelranex.recipe.QuickInfoTheme) variable);
        }
        else if (com.pelranex.BR.viewModel == variableId) {
            setViewModel((com.pelranex.viewmodel.recipe.cells.RecipeOfTheWeekViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuickInfoTheme(@Nullable com.pelranex.recipe.QuickInfoTheme QuickInfoTheme) {
        // This only stores the theme: it sets no dirty bit, requests no rebind, and
        // executeBindings never reads it.
        this.mQuickInfoTheme = QuickInfoTheme;
    }

    @Override
    public void setViewModel(@Nullable com.pelranex.viewmodel.recipe.cells.RecipeOfTheWeekViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps bits already pending, so a full invalidation queued earlier is not lost.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.pelranex.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given 0 observed slots, so no field change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock means a setter running during this pass sets
            // fresh bits and causes another pass rather than being lost.
            mDirtyFlags = 0;
        }
        com.pelranex.viewmodel.recipe.cells.RecipeOfTheWeekViewModel viewModel = mViewModel;
        com.pelranex.viewmodel.components.imageURI.ImageURIViewModel viewModelImage = null;
        com.mirego.scratch.viewmodel.components.label.LabelViewModel viewModelTitle = null;

        // 0x6 covers the viewModel bit 0x2 and the invalidation bit 0x4, while 0x1 alone would
        // skip binding. Example: after setViewModel only, flags are 0x2, and 0x2 & 0x6 = 0x2, so
        // both views are rebound.
        if ((dirtyFlags & 0x6L) != 0) {

            if (viewModel != null) {
                // read viewModel.image
                viewModelImage = viewModel.getImage();
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
            }
            // With a null view model both adapters receive null, so clearing the view model still
            // reaches the views.
            com.pelranex.binding.ImageURLBindingAdapterObject.bindImageViewModel(this.ivRecipeItemImage, viewModelImage);
            com.mirego.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.mboundView2, viewModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): quickInfoTheme
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
