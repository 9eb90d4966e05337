/*
 * Keeps a grid section's header views in step with a GridSectionCellViewModel. The constructor
 * takes the views found in the inflated layout, hands four of them to the base class and calls
 * invalidateAll, so the first pass binds every view even before a model is set. setViewModel,
 * called directly or through setVariable, stores the model and sets bit 0x1 in mDirtyFlags.
 * executeBindings later takes and clears those bits under the lock, then pushes the title,
 * subtitle, see-more button and separator visibility to the views. The model is never registered
 * for change callbacks, so changes made inside it show only after another set or invalidateAll.
 */
package com.pelranex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a GridSectionCellViewModel: title, subtitle, the "see more" button, and the separator
 * shown only when the section asks for one.
 */
public class ItemGridSectionBindingImpl extends ItemGridSectionBinding  {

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
    private final android.widget.LinearLayout mboundView0;

    public ItemGridSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array from the root's view tree: slot 0 is the root
        // LinearLayout, and slots 1 to 4 are the views passed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemGridSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable slot is reserved, which matches onFieldChange
        // ignoring every callback.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSectionSeeMore.setTag(null);
        this.tvSectionSubtitle.setTag(null);
        this.tvSectionTitle.setTag(null);
        this.vSectionSeparator.setTag(null);
        setRootTag(root);
        // Starts from the full-rebind bit, so the views are bound once with null values even if no
        // model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, so a pending 0x1 is replaced; that does no harm
                // because executeBindings treats 0x1 and 0x2 alike.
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
        // Only the viewModel id is accepted. Any other id returns false and stores nothing, and a
        // value of another type fails the cast.
        if (com.pelranex.BR.viewModel == variableId) {
            setViewModel((com.pelranex.viewmodel.recipe.cells.GridSectionCellViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelranex.viewmodel.recipe.cells.GridSectionCellViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting the same model again still sets the bit, so all four views are bound again.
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
            // The bits are zeroed inside the lock, so a change that arrives during the bind sets a
            // fresh bit and gets its own pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.pelranex.viewmodel.recipe.cells.GridSectionCellViewModel viewModel = mViewModel;
        com.mirego.scratch.viewmodel.components.label.LabelViewModel viewModelTitle = null;
        com.mirego.scratch.viewmodel.components.label.LabelViewModel viewModelSubtitle = null;
        com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel viewModelSeeMoreButton = null;
        boolean viewModelHasSeparator = false;
        // Mask 0x3 covers both bits, and either one rebinds every view, because there is no bit
        // per view.
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
                // read viewModel.subtitle
                viewModelSubtitle = viewModel.getSubtitle();
                // read viewModel.seeMoreButton
                viewModelSeeMoreButton = viewModel.getSeeMoreButton();
                // read viewModel.hasSeparator
                viewModelHasSeparator = viewModel.hasSeparator();
            }
            com.mirego.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.tvSectionTitle, viewModelTitle);
            com.mirego.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.tvSectionSubtitle, viewModelSubtitle);
            com.mirego.scratch.viewmodel.android.BindingAdapters.bindButtonViewModel(this.tvSectionSeeMore, viewModelSeeMoreButton);
            // Example: hasSeparator true gives VISIBLE, while false or no model gives GONE, so the
            // separator takes no space.
            this.vSectionSeparator.setVisibility(viewModelHasSeparator ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
