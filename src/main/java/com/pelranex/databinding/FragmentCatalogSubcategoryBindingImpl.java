/*
 * One-column binding for the subcategory screen. It maps the tagged root and header, plus the
 * search bar, scroll view and list found by id. setViewModel registers the model in observed slot
 * 1, sets bit 0x2 and schedules a rebind, and whole-object change events from the model or its
 * header set 0x2 or 0x1 through onFieldChange. Each executeBindings pass takes and clears the bits
 * under the lock, re-reads the header, registers it in slot 0 and hands it to the header view.
 */
package com.pelranex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelranex.R;

/**
 * One-column variant: the rows sit in rvSubCategories, so the two column fields are null. Dirty
 * bits are 0x1 for viewModel.header, 0x2 for viewModel and 0x4 for full invalidation; only the
 * header view is bound.
 */
public class FragmentCatalogSubcategoryBindingImpl extends FragmentCatalogSubcategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id follow the root (0) and the tagged header (1).
        sViewsWithIds.put(R.id.search_view, 2);
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.rv_sub_categories, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCatalogSubcategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots, indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCatalogSubcategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for viewModel.header and 1 for the view model.
        super(bindingComponent, root, 2
            , (com.pelranex.catalog.CatalogSubcategoryIconView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , null
            , null
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.pelranex.search.SearchBarView) bindings[2]
            );
        // Clears the tag used to locate the header, so it is free after mapping.
        this.header.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the all-ones starting value, so after construction only 0x4
                // is set until setViewModel adds 0x2.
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
            setViewModel((com.pelranex.viewmodel.catalog.subcategory.CatalogSubcategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelranex.viewmodel.catalog.subcategory.CatalogSubcategoryViewModel ViewModel) {
        // Moves observed slot 1 to the new model, so change events from the previous model stop
        // reaching onFieldChange.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Reports property id 8 (viewModel) to observers of this binding before the rebind is
        // queued.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls: 0 for the header and 1 for the
        // model; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeader((com.pelranex.viewmodel.catalog.subcategory.CatalogSubcategoryIconViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((com.pelranex.viewmodel.catalog.subcategory.CatalogSubcategoryViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHeader(com.pelranex.viewmodel.catalog.subcategory.CatalogSubcategoryIconViewModel ViewModelHeader, int fieldId) {
        // Only a whole-object change of the header (field id 0) sets 0x1; other field ids return
        // false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.pelranex.viewmodel.catalog.subcategory.CatalogSubcategoryViewModel ViewModel, int fieldId) {
        // Only a whole-object change (field id 0) dirties the view model; the header is read
        // again from it.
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
            // Taking and clearing the bits under the lock means a change that arrives during the
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelranex.viewmodel.catalog.subcategory.CatalogSubcategoryIconViewModel viewModelHeader = null;
        com.pelranex.viewmodel.catalog.subcategory.CatalogSubcategoryViewModel viewModel = mViewModel;

        // All three bits fall inside 0x7, so any change re-reads the header. For example,
        // setViewModel alone leaves 0x2, and 0x2 & 0x7 is 2, so the header is fetched.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null model the header stays null, and that null is then registered and
                // passed to the header view.
                if (viewModel != null) {
                    // read viewModel.header
                    viewModelHeader = viewModel.getHeader();
                }
                // Registering again on each pass keeps slot 0 on the header of the current model,
                // so later header changes come through onChangeViewModelHeader.
                updateRegistration(0, viewModelHeader);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            this.header.setViewModel(viewModelHeader);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.header
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
