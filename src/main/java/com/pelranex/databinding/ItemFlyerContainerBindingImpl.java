/*
 * Binds a personalized flyer header view model to the container layout: a description label, a
 * more-flyers button, and a nested flyer cell binding that receives the header's flyer content
 * view model. setViewModel and change notifications from the header, its label, its content view
 * model and its button each set their own bit in mDirtyFlags and request a rebind. executeBindings
 * takes and clears the bits, calls only the getters whose masks match, re-registers listeners on
 * what they return, and applies the results through the label and button adapters. It then runs
 * the nested binding, which also shares this binding's invalidation, pending checks and lifecycle
 * owner.
 */
package com.pelranex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pelranex.R;

public class ItemFlyerContainerBindingImpl extends ItemFlyerContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: the root at 0, the description at 1, the button at 2, and
        // item_flyer_cell included into slot 3, which mapBindings fills with that layout's binding
        // object.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"item_flyer_cell"}, new int[] {3}, new int[] {R.layout.item_flyer_cell});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Bits: 0x1 description label, 0x2 nested cell binding, 0x4 header view model, 0x8 flyer
     * content view model, 0x10 more-flyers button, 0x20 full invalidation. Starting at -1 makes
     * every bit pending before the first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemFlyerContainerBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFlyerContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed local field ids, matching the cases of onFieldChange: 0 the description
        // label, 1 the nested binding, 2 the header, 3 the content view model, 4 the button.
        super(bindingComponent, root, 5
            , (com.pelranex.databinding.ItemFlyerCellBinding) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFlyerCellDescription.setTag(null);
        this.viewAllFlyers.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidation bit is needed, because 0x20 is part of every mask tested
                // in executeBindings.
                mDirtyFlags = 0x20L;
        }
        // Passes the invalidation down, so the nested cell binding also rebinds all of its views.
        clViewpager.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (clViewpager.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 8 is the only one handled; any other id returns false and changes nothing.
        if (8 == variableId) {
            setViewModel((com.pelranex.viewmodel.flyer.cells.PersonalizedFlyerHeaderCell) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelranex.viewmodel.flyer.cells.PersonalizedFlyerHeaderCell ViewModel) {
        // Moves the local field 2 listener from the old header to the new one before storing it,
        // so header changes reach onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that variable 8 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner for any lifecycle-aware observation it does.
        clViewpager.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts the object to the type registered under that id; returning true makes
        // the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDescriptionLabel((com.mirego.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 1 :
                return onChangeClViewpager((com.pelranex.databinding.ItemFlyerCellBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((com.pelranex.viewmodel.flyer.cells.PersonalizedFlyerHeaderCell) object, fieldId);
            case 3 :
                return onChangeViewModelFlyerContentViewModel((com.pelranex.viewmodel.flyer.cells.FlyerCellViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelMoreFlyersButton((com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDescriptionLabel(com.mirego.scratch.viewmodel.components.label.LabelViewModel ViewModelDescriptionLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClViewpager(com.pelranex.databinding.ItemFlyerCellBinding ClViewpager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 appears in no mask in executeBindings, so it only marks the binding
                    // pending. The pass it triggers still ends by running the nested binding.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.pelranex.viewmodel.flyer.cells.PersonalizedFlyerHeaderCell ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlyerContentViewModel(com.pelranex.viewmodel.flyer.cells.FlyerCellViewModel ViewModelFlyerContentViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMoreFlyersButton(com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel ViewModelMoreFlyersButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are taken and cleared under the lock, so changes made while binding set new
        // bits and schedule another pass instead of being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirego.scratch.viewmodel.components.label.LabelViewModel viewModelDescriptionLabel = null;
        com.pelranex.viewmodel.flyer.cells.PersonalizedFlyerHeaderCell viewModel = mViewModel;
        com.pelranex.viewmodel.flyer.cells.FlyerCellViewModel viewModelFlyerContentViewModel = null;
        com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel viewModelMoreFlyersButton = null;

        // 0x3d covers every bit except 0x2, so a change reported only by the nested binding skips
        // all getter calls.
        if ((dirtyFlags & 0x3dL) != 0) {


                // 0x25 is 0x20|0x4|0x1, so the description is re-read on invalidation, a new
                // header or its own change. Example: if only the button fired, dirtyFlags is 0x10
                // and 0x10 & 0x25 = 0, so the label is left as is.
                if ((dirtyFlags & 0x25L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.descriptionLabel
                            viewModelDescriptionLabel = viewModel.getDescriptionLabel();
                        }
                        // Registering even a null label drops the listener on any label from a
                        // previous header.
                        updateRegistration(0, viewModelDescriptionLabel);
                }
                // 0x2c is 0x20|0x8|0x4. A change on the content view model itself also re-reads
                // it, so the nested binding receives it again below and marks itself dirty.
                if ((dirtyFlags & 0x2cL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.flyerContentViewModel
                            viewModelFlyerContentViewModel = viewModel.getFlyerContentViewModel();
                        }
                        updateRegistration(3, viewModelFlyerContentViewModel);

                }
                // 0x34 is 0x20|0x10|0x4 and covers the button: invalidation, a new header, or the
                // button's own change.
                if ((dirtyFlags & 0x34L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.moreFlyersButton
                            viewModelMoreFlyersButton = viewModel.getMoreFlyersButton();
                        }
                        updateRegistration(4, viewModelMoreFlyersButton);

                }
        }
        // Uses the same mask as the read above, so the nested binding only receives a value read
        // in this pass; a null header passes null.
        if ((dirtyFlags & 0x2cL) != 0) {

            this.clViewpager.setViewModel((com.pelranex.viewmodel.flyer.cells.FlyerCellViewModel) viewModelFlyerContentViewModel);
        }
        if ((dirtyFlags &0x25L) != 0) {

            com.mirego.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.tvFlyerCellDescription, viewModelDescriptionLabel);
        }
        if ((dirtyFlags &0x34L) != 0) {

            com.pelranex.binding.ButtonBindingAdapters.bindButtonViewModel(this.viewAllFlyers, viewModelMoreFlyersButton);
        }
        // Runs the nested binding's pending work now, after it received its view model, so both
        // update in one pass.
        executeBindingsOn(clViewpager);
    }
}
