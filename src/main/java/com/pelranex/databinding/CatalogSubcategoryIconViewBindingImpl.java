/*
 * Shows a subcategory's icon and name from a CatalogSubcategoryIconViewModel. setViewModel and the
 * change callbacks for the view model, its icon and its name only set dirty bits and request a
 * rebind. executeBindings takes and clears the bits under the lock and rereads only the parts
 * whose masks match. It then moves the observers to the objects it read and passes those objects
 * to the shared image and label binding adapters. Observer slots 0 to 2 tie each registration to
 * the bit its callback sets.
 */
package com.pelranex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Merge layout: its icon and name become children of CatalogSubcategoryIconView, so the binding
 * receives both roots. Dirty bits are 0x1 for icon, 0x2 for name, 0x4 for viewModel and 0x8 for
 * full invalidation.
 */
public class CatalogSubcategoryIconViewBindingImpl extends CatalogSubcategoryIconViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; both are found by their binding tags alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * mapBindings scans every root and fills 2 slots, one for the icon and one for the name.
     */
    public CatalogSubcategoryIconViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Two roots, tagged layout/catalog_subcategory_icon_view_0 and _1.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private CatalogSubcategoryIconViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // There are 3 observed fields: 0 is icon, 1 is name, 2 is viewModel.
        super(bindingComponent, roots[0], 3
            );
        this.mboundView0 = (android.widget.ImageView) bindings[0];
        // Clears the tag that mapBindings used to find this view; the name view is handled the
        // same way below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Tags each root with this binding, so binding either merged view finds this same
        // instance.
        setRootTag(roots);
        // Sets 0x8, which meets both 0xd and 0xe, so the first pass binds the icon and the name.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment is enough, because 0x8 alone already selects every binding.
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
        // 8: id of the viewModel variable
        if (8 == variableId) {
            // The cast throws ClassCastException for any other type passed under id 8.
            setViewModel((com.pelranex.viewmodel.catalog.subcategory.CatalogSubcategoryIconViewModel) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelranex.viewmodel.catalog.subcategory.CatalogSubcategoryIconViewModel ViewModel) {
        // Slot 2 observes the view model; slots 0 and 1 belong to its icon and name and are
        // registered in executeBindings.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies the binding's own property listeners that the viewModel property, id 8,
        // changed.
        notifyPropertyChanged(8);
        // Only schedules executeBindings, so the views update on the next pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIcon((com.mirego.scratch.viewmodel.components.image.ImageViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelName((com.mirego.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 2 :
                return onChangeViewModel((com.pelranex.viewmodel.catalog.subcategory.CatalogSubcategoryIconViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIcon(com.mirego.scratch.viewmodel.components.image.ImageViewModel ViewModelIcon, int fieldId) {
        // Only field id 0 sets the bit and returns true, which makes the base class request a
        // rebind; the name and view-model callbacks below follow the same rule with 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(com.mirego.scratch.viewmodel.components.label.LabelViewModel ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.pelranex.viewmodel.catalog.subcategory.CatalogSubcategoryIconViewModel ViewModel, int fieldId) {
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
            // The flags are copied and cleared together under the lock, so a bit set after this
            // point is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirego.scratch.viewmodel.components.image.ImageViewModel viewModelIcon = null;
        com.mirego.scratch.viewmodel.components.label.LabelViewModel viewModelName = null;
        // Read once, so the icon and the name in one pass come from the same view model.
        com.pelranex.viewmodel.catalog.subcategory.CatalogSubcategoryIconViewModel viewModel = mViewModel;

        // Example: after setViewModel, dirtyFlags is 0x4. Both 0x4 & 0xd and 0x4 & 0xe are
        // nonzero, so the icon and the name are both reread and rebound.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x1|0x4|0x8: an icon change, a new view model, or invalidateAll.
            if ((dirtyFlags & 0xdL) != 0) {

                    // With a null view model the icon stays null, and that null is still
                    // registered and bound below.
                    if (viewModel != null) {
                        // read viewModel.icon
                        viewModelIcon = viewModel.getIcon();
                    }
                    // Moves the slot-0 listener from the old icon to the one just read; null drops
                    // it.
                    updateRegistration(0, viewModelIcon);
            }
            // 0xe = 0x2|0x4|0x8, so an icon-only change (0x1) leaves the name untouched.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    // Moves the slot-1 listener to the name just read, or drops it when that name
                    // is null.
                    updateRegistration(1, viewModelName);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the same mask as the read, so viewModelIcon here is the value just read, not
            // the unread default.
            com.mirego.scratch.viewmodel.android.BindingAdapters.bindImageViewModel(this.mboundView0, viewModelIcon);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Guarded like the read of the name, so an icon-only change leaves the label as it
            // was.
            com.mirego.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.mboundView1, viewModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.icon
        flag 1 (0x2L): viewModel.name
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
