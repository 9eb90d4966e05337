/*
 * Binds a flyer cell view model to two text views and an included image binding. Setting the view
 * model, or a change reported by an observed label, sets bits in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits and re-reads only the labels whose
 * bits are set. It re-registers listeners on those labels, applies them through the label binding
 * adapter, then passes the view model to the included binding and runs that binding's pending
 * work. The included binding also receives this binding's invalidation, pending-work check and
 * lifecycle owner.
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

public class ItemFlyerCellBindingImpl extends ItemFlyerCellBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 4 matches the binding slots that mapBindings fills below. The root in slot 0
        // includes include_flyer_image into slot 3, so bindings[3] holds that layout's binding
        // object rather than a view.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"include_flyer_image"}, new int[] {3}, new int[] {R.layout.include_flyer_image});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final com.pelranex.databinding.IncludeFlyerImageBinding mboundView01;

    /**
     * Pending-work bits: 0x1 display name label changed, 0x2 validity period label changed, 0x4
     * view model replaced or changed, 0x8 full invalidation. Starting at -1 sets every bit, so
     * hasPendingBindings is true before the first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemFlyerCellBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFlyerCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local field ids, matching onFieldChange: 0 is the display name label, 1
        // the validity period label, 2 the view model itself.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.pelranex.databinding.IncludeFlyerImageBinding) bindings[3];
        setContainedBinding(this.mboundView01);
        this.tvFlyerCellRegion.setTag(null);
        this.tvFlyerCellValidityPeriod.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning is enough, because 0x8 is part of every mask tested in executeBindings
                // and so already forces every output to refresh.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated as well, so a full refresh also reaches the image
        // views.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any local bit is set or the included binding still has work of
            // its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 8 is the only one accepted; any other id leaves the binding untouched and
        // returns false to report that it was not handled.
        if (8 == variableId) {
            setViewModel((com.pelranex.viewmodel.flyer.cells.FlyerCellViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelranex.viewmodel.flyer.cells.FlyerCellViewModel ViewModel) {
        // Re-pointing local field 2 moves the listener from the previous view model to the new
        // one, or to none when it is null, so later changes arrive through onFieldChange case 2.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches change notifications by the local field id passed to updateRegistration;
        // returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDisplayName((com.mirego.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelValidityPeriod((com.mirego.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 2 :
                return onChangeViewModel((com.pelranex.viewmodel.flyer.cells.FlyerCellViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDisplayName(com.mirego.scratch.viewmodel.components.label.LabelViewModel ViewModelDisplayName, int fieldId) {
        // Only field id 0 marks the label dirty; any other field id returns false and triggers no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidityPeriod(com.mirego.scratch.viewmodel.components.label.LabelViewModel ViewModelValidityPeriod, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.pelranex.viewmodel.flyer.cells.FlyerCellViewModel ViewModel, int fieldId) {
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
        // The bits are copied and cleared under the lock, so changes arriving during the pass set
        // fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirego.scratch.viewmodel.components.label.LabelViewModel viewModelDisplayName = null;
        com.mirego.scratch.viewmodel.components.label.LabelViewModel viewModelValidityPeriod = null;
        com.pelranex.viewmodel.flyer.cells.FlyerCellViewModel viewModel = mViewModel;

        // 0xf is the union of all four bits, so this check only skips the reads when nothing is
        // dirty.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is 0x8|0x4|0x1, so the display name is re-read on invalidation, a new view
                // model or its own change. Example: dirtyFlags 0x2 gives 0x2 & 0xd = 0, so it is
                // skipped.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.displayName
                            viewModelDisplayName = viewModel.getDisplayName();
                        }
                        // Called even with null, so a label left over from a previous view model
                        // stops being observed.
                        updateRegistration(0, viewModelDisplayName);
                }
                if ((dirtyFlags &0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.validityPeriod
                            viewModelValidityPeriod = viewModel.getValidityPeriod();
                        }
                        updateRegistration(1, viewModelValidityPeriod);

                }
        }
        // 0xc is 0x8|0x4, so the included binding receives the view model only when it was set or
        // everything was invalidated, not on label changes.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView01.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.mirego.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.tvFlyerCellRegion, viewModelDisplayName);
        }
        if ((dirtyFlags &0xeL) != 0) {
            com.mirego.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.tvFlyerCellValidityPeriod, viewModelValidityPeriod);
        }
        // Runs the included binding's pending work in this same pass, after it received the view
        // model above.
        executeBindingsOn(mboundView01);
    }
}
