/*
 * Binds a SortViewModel to the sort sheet. The apply button goes through ButtonBindingAdapters,
 * and the sort options become rows of the sort list. setViewModel and the observer callbacks set
 * dirty bits and request a rebind. executeBindings takes and clears the bits under the lock, reads
 * both the apply button and the radio-button group, re-registers an observer on the button, and
 * then pushes both to the views. Only the button and the view model are observed, so the options
 * are reread only when one of them, or a full invalidation, marks the binding dirty.
 */
package com.pelranex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirego.scratch.viewmodel.ViewModel;
import com.mirego.scratch.viewmodel.android.adapter.ViewModelAdapter;
import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.pelranex.R;
import com.pelranex.binding.ButtonBindingAdapters;
import com.pelranex.viewmodel.components.checkbox.RadioButtonGroupViewModel;
import com.pelranex.viewmodel.components.checkbox.RadioButtonViewModel;
import com.pelranex.viewmodel.grocery.filtering.SortOptionViewModelBase;
import com.pelranex.viewmodel.grocery.filtering.SortViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Dirty bits are 0x1 for applyButton, 0x2 for viewModel and 0x4 for full invalidation. Every bit
 * leads to the same button update, so a single 0x7 mask covers them all. The sort list's adapter
 * is set by the dialog fragment.
 */
public class BottomSheetSortBindingImpl extends BottomSheetSortBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The list is the only view looked up by id, at index 2. Indices 0 and 1 are the root and
        // the apply button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sort_list, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final Button mboundView1;

    public BottomSheetSortBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 3 is the highest index in sViewsWithIds plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BottomSheetSortBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: 0 applyButton, 1 viewModel.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root; the button's tag is cleared the
        // same way below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding, so a later bind on the same view returns this instance.
        setRootTag(root);
        // Sets 0x4, which falls inside the 0x7 mask, so the first pass binds both the button and
        // the list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment is enough, because 0x4 alone already triggers every binding.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8: viewModel
        if (8 == variableId) {
            // The cast throws ClassCastException if an object other than a SortViewModel arrives
            // under id 8.
            setViewModel((SortViewModel) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SortViewModel ViewModel) {
        // Slot 1 observes the view model; slot 0 is left to the apply button, which
        // executeBindings registers.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies the binding's own property listeners that the viewModel property, id 8,
        // changed.
        notifyPropertyChanged(8);
        // Only schedules executeBindings, so the views change on the next pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers match the updateRegistration calls: slot 0 comes from
                // executeBindings and slot 1 from setViewModel.
                return onChangeViewModelApplyButton((ButtonViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((SortViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelApplyButton(ButtonViewModel ViewModelApplyButton, int fieldId) {
        // Only field id 0 sets the bit and returns true, which makes the base class request a
        // rebind; other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(SortViewModel ViewModel, int fieldId) {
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
        // The flags are copied and cleared together under the lock, so a bit set after this point
        // is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the button and the options in one pass come from the same view model.
        SortViewModel viewModel = mViewModel;
        ButtonViewModel viewModelApplyButton = null;
        RadioButtonGroupViewModel viewModelSortOptions = null;

        // Any of the three bits rereads both values. For example, 0x1 from an apply-button change
        // also resubmits the sort rows.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model both values stay null: the button is bound to null, and
                // the list receives an empty row list.
                if (viewModel != null) {
                    // read viewModel.applyButton
                    viewModelApplyButton = viewModel.getApplyButton();
                    // read viewModel.sortOptions
                    viewModelSortOptions = viewModel.getSortOptions();
                }
                // The sort options are read but not registered, so a change inside the group alone
                // does not start this pass.
                updateRegistration(0, viewModelApplyButton);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            ButtonBindingAdapters.bindButtonViewModel(this.mboundView1, viewModelApplyButton);
            // Works on the inherited sortList field, whose adapter may not be set yet on an early
            // pass.
            bindSortOptions(this.sortList, viewModelSortOptions);
        }
    }

    /**
     * One row per radio button of the group, in its order, for the list's view-model adapter.
     */
    @SuppressWarnings("unchecked")
    private static void bindSortOptions(RecyclerView view, @Nullable RadioButtonGroupViewModel sortOptions) {
        // The check is also false when no adapter is set, so the method returns early and the rows
        // are filled only on a later rebind after the adapter is attached.
        if (!(view.getAdapter() instanceof ViewModelAdapter)) {
            return;
        }
        List<ViewModel> rows = new ArrayList<>();
        // A null group leaves the list empty, and submitting that clears any rows shown before.
        if (sortOptions != null) {
            for (RadioButtonViewModel radioButton : sortOptions.getRadioButtons()) {
                // Each row wraps one radio button through the builder, so the row count equals the
                // group's button count; three sort options give the adapter three rows in the same
                // order.
                rows.add(SortOptionViewModelBase.builder().radioButtonViewModel(radioButton).build());
            }
        }
        ((ViewModelAdapter<ViewModel>) view.getAdapter()).submitList(rows);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.applyButton
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
