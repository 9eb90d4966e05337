/*
 * Builds the plain variant of the store selector binding: the text and both buttons are looked up
 * by id, and the root is kept as a private LinearLayout. The two views of the wide variant are
 * passed to the parent as null. As in the other bindings here, the constructor ends with
 * invalidateAll, which leaves one bit pending until executeBindings clears it. Nothing is bound
 * from data.
 */
package com.pelranex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelranex.R;

/**
 * Plain (phone) variant: no tablet panel, so content and loginContainer are null. The layout has
 * no variables or expressions; the single dirty bit only marks the first bind.
 */
public class ActivityStoreSelectorBindingImpl extends ActivityStoreSelectorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id follow the root (0).
        sViewsWithIds.put(R.id.tv_text_body, 1);
        sViewsWithIds.put(R.id.store_selector_choose_store, 2);
        // The slot numbers follow the constructor's reads: tv_text_body at 1,
        // store_selector_choose_store at 2, store_selector_choose_skip at 3.
        sViewsWithIds.put(R.id.store_selector_choose_skip, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityStoreSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots, indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityStoreSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two nulls fill the content and loginContainer parameters, which this layout lacks;
        // the buttons arrive skip first (slot 3), then store (slot 2).
        super(bindingComponent, root, 0
            , null
            , null
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared after mapBindings has read it; setRootTag then stores
        // this binding so that bind(view) can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after every field is set, so the rebind it requests runs against a fully
        // built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a bind is still owed; the value drops to zero only in executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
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
            // The flag is cleared under the lock; once it is zero, hasPendingBindings reports
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
