/*
 * Keeps the tutorial's close button in step with its view model. setViewModel and onFieldChange
 * set bits in mDirtyFlags under the instance lock and request a rebind. executeBindings takes and
 * clears the bits, reads closeButton from the view model, registers it in observation slot 0 and
 * binds the button through ButtonBindingAdapters. The view model itself is never registered. A
 * rebind therefore follows only a setViewModel call, a full invalidation or a notice from the
 * current close button.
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
import androidx.viewpager.widget.ViewPager;

import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.pelranex.R;
import com.pelranex.binding.ButtonBindingAdapters;
import com.pelranex.shared.views.ViewPagerIndicator;
import com.pelranex.viewmodel.mealplanner.tutorials.MealPlannerRecipeTutorialViewModel;

/**
 * Dirty bits are 0x1 for closeButton, 0x2 for viewModel and 0x4 for full invalidation; each leads
 * to the button update. The pages are set by the fragment.
 */
public class FragmentMealPlannerRecipeTutorialContainerBindingImpl extends FragmentMealPlannerRecipeTutorialContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Pager and indicator take slots 2 and 3; slots 0 and 1 are the tagged root layout and
        // button.
        sViewsWithIds.put(R.id.swipe_tutorials, 2);
        sViewsWithIds.put(R.id.tutorials_pager_indicator, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final Button mboundView1;

    public FragmentMealPlannerRecipeTutorialContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots in all: root LinearLayout, button, pager and indicator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMealPlannerRecipeTutorialContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0: closeButton.
        super(bindingComponent, root, 1
            , (ViewPager) bindings[2]
            , (ViewPagerIndicator) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Lookup tags are cleared; setRootTag then ties the root view to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts with the full-invalidation bit, so the first pass binds the button, passing null
        // if no view model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setViewModel((MealPlannerRecipeTutorialViewModel) variable);
        }
        else {
            // Unknown ids change nothing and return false; for id 8, a value of another type fails
            // the cast with ClassCastException.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MealPlannerRecipeTutorialViewModel ViewModel) {
        // The view model is stored without being observed. The 0x2 bit and the rebind request make
        // the next pass read closeButton again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners of this binding's viewModel property before the pass is scheduled.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the close button, is observed, and only notices with property id 0 count.
        // Returning true makes the base class schedule a rebind.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits set during this pass for the
            // following one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MealPlannerRecipeTutorialViewModel viewModel = mViewModel;
        ButtonViewModel viewModelCloseButton = null;

        // Any of the three bits triggers both steps. For example, flags 0x2 after
        // setViewModel(null) leave viewModelCloseButton null, so slot 0 watches nothing and the
        // adapter receives null.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.closeButton
                    viewModelCloseButton = viewModel.getCloseButton();
                }
                // Moves the slot 0 watch to the button just read, so its later notices come back
                // as bit 0x1.
                updateRegistration(0, viewModelCloseButton);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            ButtonBindingAdapters.bindButtonViewModel(this.mboundView1, viewModelCloseButton);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.closeButton
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
