/*
 * Binds the sort and filter button titles of ProductSearchResultViewModel to two label TextViews
 * held in slots 1 and 2. setViewModel observes the model in slot 2. Each executeBindings pass
 * re-reads the buttons it needs and registers them in slots 0 and 1, so a whole-object change on
 * the model or on either button sets a dirty bit and schedules another pass. The bits are taken
 * and cleared under the lock first, and each label is rewritten only when its own mask matches.
 */
package com.pelranex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.pelranex.R;
import com.pelranex.viewmodel.product.search.ProductSearchResultViewModel;

/**
 * Dirty bits are 0x1 for sortButton, 0x2 for filterButton, 0x4 for viewModel and 0x8 for full
 * invalidation. Mask 0xd drives the sort label and 0xe the filter label. Only the titles are
 * bound; the fragment handles clicks and the enabled state of the two areas.
 */
public class FragmentFilterSearchResultsBindingImpl extends FragmentFilterSearchResultsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views looked up by id fill indices 3 to 5. Indices 0 to 2 are the root and the two
        // labels.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sort_btn_area, 3);
        sViewsWithIds.put(R.id.filter_btn_area, 4);
        sViewsWithIds.put(R.id.rv_products, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public FragmentFilterSearchResultsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the two tagged labels, then the three views found by id at slots 3
        // to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFilterSearchResultsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: 0 sortButton, 1 filterButton, 2 viewModel.
        super(bindingComponent, root, 3
            , (FrameLayout) bindings[4]
            , (RecyclerView) bindings[5]
            , (FrameLayout) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x8, which both masks include, so the
                // first pass sets both labels.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8: viewModel
        if (8 == variableId) {
            setViewModel((ProductSearchResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ProductSearchResultViewModel ViewModel) {
        // Slot 2 now follows the new model, so events from a replaced model stop arriving.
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
        // The slot ids match the updateRegistration calls: 0 for the sort button, 1 for the filter
        // button and 2 for the model.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSortButton((ButtonViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelFilterButton((ButtonViewModel) object, fieldId);
            case 2 :
                return onChangeViewModel((ProductSearchResultViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSortButton(ButtonViewModel ViewModelSortButton, int fieldId) {
        // Field id 0 is a whole-object change of the button; other ids return false and leave the
        // label as it is.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterButton(ButtonViewModel ViewModelFilterButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change of the model sets 0x4, which both masks include, so both buttons are
     * read again from it.
     */
    private boolean onChangeViewModel(ProductSearchResultViewModel ViewModel, int fieldId) {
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
            // Take the bits and clear them under the lock, so bits set by a change during the pass
            // wait for the next pass.
            mDirtyFlags = 0;
        }
        ProductSearchResultViewModel viewModel = mViewModel;
        ButtonViewModel viewModelSortButton = null;
        String viewModelSortButtonTitle = null;
        ButtonViewModel viewModelFilterButton = null;
        String viewModelFilterButtonTitle = null;

        // 0xf covers all four bits; the inner masks decide which label's work is done.
        if ((dirtyFlags & 0xfL) != 0) {


            // For example, a filter button change sets only 0x2, and 0x2 & 0xd is 0, so the sort
            // button is neither read nor registered again.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sortButton
                        viewModelSortButton = viewModel.getSortButton();
                    }
                    // Registering the freshly read button, even a null one, keeps slot 0 on the
                    // sort button of the current model.
                    updateRegistration(0, viewModelSortButton);


                    if (viewModelSortButton != null) {
                        // read viewModel.sortButton.title
                        viewModelSortButtonTitle = viewModelSortButton.getTitle();
                    }
            }
            // For example, a sort button change sets only 0x1, and 0x1 & 0xe is 0, so this block
            // is skipped.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.filterButton
                        viewModelFilterButton = viewModel.getFilterButton();
                    }
                    updateRegistration(1, viewModelFilterButton);


                    if (viewModelFilterButton != null) {
                        // read viewModel.filterButton.title
                        viewModelFilterButtonTitle = viewModelFilterButton.getTitle();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // This uses the same mask as the read, so a title that is null only because its block
            // was skipped is never written.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelSortButtonTitle);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null model or filter button leaves the title null, and that null is passed to the
            // label.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelFilterButtonTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sortButton
        flag 1 (0x2L): viewModel.filterButton
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
