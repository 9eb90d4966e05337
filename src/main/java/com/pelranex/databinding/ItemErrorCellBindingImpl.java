/*
 * Writes an ErrorCellViewModel's title and message into the cell's two TextViews. It registers no
 * observation slots. Rebinds are triggered by setViewModel, which ORs 0x1 into mDirtyFlags, and by
 * invalidateAll, which sets 0x2; both request a rebind. executeBindings takes and clears the bits
 * under the lock and, if either is set, reads title and message and passes them to the scratch
 * BindingAdapters.
 */
package com.pelranex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds an ErrorCellViewModel: its title and message.
 */
public class ItemErrorCellBindingImpl extends ItemErrorCellBinding  {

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

    public ItemErrorCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 3 slots: the root at 0, the title TextView at 1 and the message
        // TextView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemErrorCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observation slots; the views are passed as index 2 then index 1 to match the
        // base constructor's message-then-title order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvErrorCellMessage.setTag(null);
        this.tvErrorCellTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone triggers the full pass, because executeBindings checks both bits with
                // mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means a change is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a value of the wrong type throws ClassCastException at the
        // cast.
        if (com.pelranex.BR.viewModel == variableId) {
            setViewModel((com.pelranex.viewmodel.components.grid.ErrorCellViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelranex.viewmodel.components.grid.ErrorCellViewModel ViewModel) {
        // Stored without updateRegistration, so changes inside this view model do not mark the
        // cell dirty; only another setViewModel or invalidateAll does.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: flags 0 become 0x1; 0x1 & 0x3 is non-zero, so the next pass rebinds both
            // labels.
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
            // Copying and clearing under the lock means bits set while binding runs start a new
            // pass.
            mDirtyFlags = 0;
        }
        com.pelranex.viewmodel.components.grid.ErrorCellViewModel viewModel = mViewModel;
        com.mirego.scratch.viewmodel.components.label.LabelViewModel viewModelTitle = null;
        com.mirego.scratch.viewmodel.components.label.LabelViewModel viewModelMessage = null;
        // Either bit gives one full read; with a null view model, both labels are bound to null.
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
                // read viewModel.message
                viewModelMessage = viewModel.getMessage();
            }
            com.mirego.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.tvErrorCellTitle, viewModelTitle);
            com.mirego.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.tvErrorCellMessage, viewModelMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
