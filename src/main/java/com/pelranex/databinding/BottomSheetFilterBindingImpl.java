/*
 * Keeps the reset and apply buttons of the filter sheet in step with a FilterViewModel.
 * setViewModel and the observer callbacks only set dirty bits and request a rebind.
 * executeBindings later takes those bits and clears them under the lock. It then reads the two
 * button view models from the current view model, re-registers observers on them, and hands each
 * one to ButtonBindingAdapters. The lock guards only mDirtyFlags, so a change flagged during a
 * rebind is kept for the next pass and not lost.
 */
package com.pelranex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.pelranex.R;
import com.pelranex.binding.ButtonBindingAdapters;
import com.pelranex.viewmodel.grocery.filtering.FilterViewModel;

/**
 * Dirty bits are 0x1 for resetButton, 0x2 for applyButton, 0x4 for viewModel and 0x8 for full
 * invalidation. Mask 0xd drives the reset button and 0xe the apply button. This folder's layout
 * has the combined filter list only, so onlyBrandList and onlyFilterList are null.
 */
public class BottomSheetFilterBindingImpl extends BottomSheetFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views looked up by id fill indices 3 and 4. Indices 0 to 2 are the root and the two
        // buttons.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.filter_list, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final Button mboundView1;
    @NonNull
    private final Button mboundView2;

    public BottomSheetFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 5 is the highest index in sViewsWithIds plus one, so every tagged or
        // id-looked-up view has a place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BottomSheetFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: 0 resetButton, 1 applyButton, 2 viewModel.
        super(bindingComponent, root, 3
            , (RecyclerView) bindings[4]
            , null
            , null
            , (Toolbar) bindings[3]
            );
        // The root LinearLayout takes no binding, but it is kept so its mapping tag can be
        // cleared.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the view can carry ordinary
        // tags afterwards; the two buttons below are handled the same way.
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        // Tags the root with this binding, so a later bind on the same view returns this instance
        // instead of a second one.
        setRootTag(root);
        // Sets 0x8, which matches both 0xd and 0xe, so the first executeBindings binds both
        // buttons even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because the full-invalidation bit alone already
                // selects every binding.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a requested rebind has not run yet.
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
            // The cast throws ClassCastException if an object other than a FilterViewModel arrives
            // under id 8.
            setViewModel((FilterViewModel) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable FilterViewModel ViewModel) {
        // Moves the slot-2 observer from the previous view model to this one; passing null just
        // drops the old observer.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies the binding's own property listeners that the viewModel property, id 8,
        // changed.
        notifyPropertyChanged(8);
        // Only schedules executeBindings, so the buttons show the new view model on the next pass,
        // not during this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers match the updateRegistration calls: slots 0 and 1 come from
                // executeBindings and slot 2 from setViewModel.
                return onChangeViewModelResetButton((ButtonViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelApplyButton((ButtonViewModel) object, fieldId);
            case 2 :
                return onChangeViewModel((FilterViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelResetButton(ButtonViewModel ViewModelResetButton, int fieldId) {
        // Only field id 0 sets the bit and returns true, which makes the base class request a
        // rebind; any other field id returns false and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelApplyButton(ButtonViewModel ViewModelApplyButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(FilterViewModel ViewModel, int fieldId) {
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
        // The flags are copied and cleared together under the lock, so a bit set after this point
        // survives for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so both buttons come from the same view model even if setViewModel runs
        // during this pass.
        FilterViewModel viewModel = mViewModel;
        ButtonViewModel viewModelResetButton = null;
        ButtonViewModel viewModelApplyButton = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: when only the apply button changed, dirtyFlags is 0x2. Then 0x2 & 0xd is 0
            // and this branch is skipped, while 0x2 & 0xe is 0x2, so only the apply button is read
            // and rebound.
            if ((dirtyFlags & 0xdL) != 0) {

                    // With a null view model the button stays null, and that null still goes
                    // through registration and binding below.
                    if (viewModel != null) {
                        // read viewModel.resetButton
                        viewModelResetButton = viewModel.getResetButton();
                    }
                    // Moves the slot-0 listener to the button object the view model holds now; a
                    // null button drops the old listener.
                    updateRegistration(0, viewModelResetButton);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.applyButton
                        viewModelApplyButton = viewModel.getApplyButton();
                    }
                    updateRegistration(1, viewModelApplyButton);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the same mask as the read above, so viewModelResetButton here is the value just
            // read, null only when the view model or its button is null.
            ButtonBindingAdapters.bindButtonViewModel(this.mboundView1, viewModelResetButton);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Guarded like the read of the apply button, so a reset-only change (0x1) leaves this
            // button untouched.
            ButtonBindingAdapters.bindButtonViewModel(this.mboundView2, viewModelApplyButton);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.resetButton
        flag 1 (0x2L): viewModel.applyButton
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
