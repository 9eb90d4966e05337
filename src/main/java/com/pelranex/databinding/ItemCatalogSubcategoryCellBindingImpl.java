package com.pelranex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelranex.R;

/**
 * One sub-category row: name and product count; the separator is only looked up by id. Dirty bits
 * are 0x1 for name, 0x2 for productCount, 0x4 for viewModel and 0x8 for full invalidation.
 */
public class ItemCatalogSubcategoryCellBindingImpl extends ItemCatalogSubcategoryCellBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The separator is found by id and placed in slot 3, after the tagged views 0-2.
        sViewsWithIds.put(R.id.separator, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemCatalogSubcategoryCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCatalogSubcategoryCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 observed fields: 0 is name, 1 is productCount, 2 is viewModel.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.productCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 8: id of the viewModel variable, the one GenericViewModelAdapter sets
        if (8 == variableId) {
            setViewModel((com.pelranex.viewmodel.catalog.subcategory.CatalogSubcategoryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelranex.viewmodel.catalog.subcategory.CatalogSubcategoryItemViewModel ViewModel) {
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
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((com.mirego.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelProductCount((com.mirego.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 2 :
                return onChangeViewModel((com.pelranex.viewmodel.catalog.subcategory.CatalogSubcategoryItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(com.mirego.scratch.viewmodel.components.label.LabelViewModel ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProductCount(com.mirego.scratch.viewmodel.components.label.LabelViewModel ViewModelProductCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.pelranex.viewmodel.catalog.subcategory.CatalogSubcategoryItemViewModel ViewModel, int fieldId) {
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
            mDirtyFlags = 0;
        }
        com.mirego.scratch.viewmodel.components.label.LabelViewModel viewModelName = null;
        com.mirego.scratch.viewmodel.components.label.LabelViewModel viewModelProductCount = null;
        com.pelranex.viewmodel.catalog.subcategory.CatalogSubcategoryItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x1|0x4|0x8: a name change, a new view model, or invalidateAll.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateRegistration(0, viewModelName);
            }
            // 0xe = 0x2|0x4|0x8, so a name-only change (0x1) leaves the count untouched.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.productCount
                        viewModelProductCount = viewModel.getProductCount();
                    }
                    updateRegistration(1, viewModelProductCount);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            com.mirego.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.mboundView1, viewModelName);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A hidden count (isHidden) leaves the row with its name only.
            com.mirego.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.productCount, viewModelProductCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.name
        flag 1 (0x2L): viewModel.productCount
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
