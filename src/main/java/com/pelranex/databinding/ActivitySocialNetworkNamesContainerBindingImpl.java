/*
 * Builds the three includes of the container layout and drives them as one unit. mapBindings fills
 * four slots: the root at 0, and the header, fields and footer bindings at 1, 2 and 3, all
 * included directly under the root. Each include is registered as contained. invalidateAll,
 * hasPendingBindings and executeBindings handle this binding's own flag first, then visit the
 * includes in the fixed order header, fields, footer.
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
public class ActivitySocialNetworkNamesContainerBindingImpl extends ActivitySocialNetworkNamesContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Index 0 means all three includes are children of the root. The three arrays are
        // parallel, so the nth name, slot and layout id describe one include; for example, the
        // names content layout goes to slot 2.
        sIncludes.setIncludes(0, new String[] {"activity_social_network_header", "activity_social_network_names_content", "activity_social_network_footer"}, new int[] {1, 2, 3}, new int[] {R.layout.activity_social_network_header, R.layout.activity_social_network_names_content, R.layout.activity_social_network_footer});
        // Nothing here is looked up by id, so every slot comes from the root or from an include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySocialNetworkNamesContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySocialNetworkNamesContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the parent's parameter order (fields, footer, header), hence 2,
        // 3, 1 rather than in ascending order.
        super(bindingComponent, root, 0
            , (com.pelranex.databinding.ActivitySocialNetworkNamesContentBinding) bindings[2]
            , (com.pelranex.databinding.ActivitySocialNetworkFooterBinding) bindings[3]
            , (com.pelranex.databinding.ActivitySocialNetworkHeaderBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each include reports its rebind requests to this binding. The names screen binding
        // contains this one in turn, so a request from deep down reaches the outermost binding.
        setContainedBinding(this.header);
        setContainedBinding(this.fields);
        setContainedBinding(this.footer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // All three includes are invalidated along with this binding, so a full refresh reaches
        // every included view.
        header.invalidateAll();
        fields.invalidateAll();
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Stops at the first pending include; the later checks run only while everything before
        // them is clean.
        if (header.hasPendingBindings()) {
            return true;
        }
        if (fields.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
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
        // Pending work in the includes is done here, in the same order in which they are
        // registered in the constructor.
        executeBindingsOn(header);
        executeBindingsOn(fields);
        executeBindingsOn(footer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
