/*
 * Looks up the names screen and its one include in a single pass. mapBindings fills four slots:
 * the root at 0, login_container by id at 1, the linear layout that hosts the include at 2, and
 * the include's binding at 3. The constructor registers that include as contained. invalidateAll,
 * hasPendingBindings and executeBindings each handle this binding's single flag, then pass through
 * to the include.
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
public class ActivitySocialNetworkNamesBindingImpl extends ActivitySocialNetworkNamesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 4 is the binding count. setIncludes places the include inside slot 2 and puts its
        // binding in slot 3, which is why the constructor casts bindings[3] to the container
        // binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(2, new String[] {"activity_social_network_names_container"}, new int[] {3}, new int[] {R.layout.activity_social_network_names_container});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_container, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivitySocialNetworkNamesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 covers the root, login_container, the include's host and the include's binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySocialNetworkNamesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pelranex.databinding.ActivitySocialNetworkNamesContainerBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // socialNamesContent has no entry in sViewsWithIds, so mapBindings found it at slot 2 by
        // its tag; that tag is cleared here, as the root's is.
        this.socialNamesContent.setTag(null);
        // Makes this binding the include's container, so rebind requests raised by the include are
        // passed up to this binding rather than scheduled on their own.
        setContainedBinding(this.container);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidates the include as well, so the next executeBindings has work in both bindings.
        container.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks this binding's own flag first, then the include's; either one being pending makes
        // the whole screen pending.
        if (container.hasPendingBindings()) {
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
        // Runs the include's pending bindings in this same pass, after this binding's flag has
        // been cleared.
        executeBindingsOn(container);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
