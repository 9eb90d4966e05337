/*
 * Connects the looked-up views of the card number layout to the abstract binding and carries the
 * nested link binding along. The constructor maps the view tree into a five-slot array, hands the
 * slots to the parent fields, then marks everything dirty. Invalidation, the pending check and the
 * bind pass are each forwarded to the included link binding, so a rebind of this layout also
 * rebinds the link.
 */
package com.pelranex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelranex.R;

/**
 * No variables or expressions: the views and included layouts are only looked up; the single dirty bit marks the first bind.
 */
public class ViewNoAirmilesBindingImpl extends ViewNoAirmilesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits in the view at slot 0, the root LinearLayout, and its binding of
        // R.layout.view_no_airmiles_link goes to slot 4.
        sIncludes.setIncludes(0, new String[] {"view_no_airmiles_link"}, new int[] {4}, new int[] {R.layout.view_no_airmiles_link});
        sViewsWithIds = new SparseIntArray();
        // Keys are view ids and values are slot indexes: slot 0 is the root, slots 1 to 3 are
        // these views and slot 4 is the include, hence the size 5.
        sViewsWithIds.put(R.id.airmiles_number, 1);
        sViewsWithIds.put(R.id.airmiles_validity, 2);
        sViewsWithIds.put(R.id.airmiles_save_home, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewNoAirmilesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewNoAirmilesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not the slot order: the Button at slot 3
        // comes second and the ImageView at slot 2 third.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.pelranex.databinding.ViewNoAirmilesLinkBinding) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included binding to this one, so its rebind requests go through this binding
        // instead of being scheduled alone.
        setContainedBinding(this.included);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        included.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        executeBindingsOn(included);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
