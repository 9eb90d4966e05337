/*
 * Fills the empty-flyers cell's ImageView and two TextViews from the view model. Calling
 * setViewModel, or a whole-object change on the observed view model, ORs 0x1 into mDirtyFlags and
 * requests a rebind; invalidateAll sets 0x2. executeBindings takes and clears the bits under the
 * lock. If either bit is set, it reads the three parts and hands each to the scratch
 * BindingAdapters. Each part is null when no view model is set.
 */
package com.pelranex.databinding;
import com.pelranex.R;
import com.pelranex.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
/**
 * The empty-flyers cell: its image, title and subtitle.
 */
@SuppressWarnings("unchecked")
public class ItemEmptyBindingImpl extends ItemEmptyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots: the root LinearLayout at 0, then the ImageView and the two
        // TextViews at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observation slot, slot 0, which holds the view model itself.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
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
        if (BR.viewModel == variableId) {
            setViewModel((com.pelranex.viewmodel.flyer.cells.EmptyFlyersCellViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.pelranex.viewmodel.flyer.cells.EmptyFlyersCellViewModel ViewModel) {
        // Moves slot 0 to the new view model, so the previous one is no longer observed, before
        // storing it.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: starting from 0, flags become 0x1; 0x1 & 0x3 is non-zero, so the next pass
            // reads all three parts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The object is cast here, but onChangeViewModel only looks at fieldId.
                return onChangeViewModel((com.pelranex.viewmodel.flyer.cells.EmptyFlyersCellViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.pelranex.viewmodel.flyer.cells.EmptyFlyersCellViewModel ViewModel, int fieldId) {
        // Only a whole-object notification marks the cell dirty; a notification for one property
        // returns false and the cell is not rebound.
        if (fieldId == BR._all) {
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
            // Copying and clearing under the lock means bits set while binding runs start a new
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelranex.viewmodel.flyer.cells.EmptyFlyersCellViewModel viewModel = mViewModel;

        com.mirego.scratch.viewmodel.components.image.ImageViewModel viewModelImage = null;
        com.mirego.scratch.viewmodel.components.label.LabelViewModel viewModelTitle = null;
        com.mirego.scratch.viewmodel.components.label.LabelViewModel viewModelSubtitle = null;

        // Either bit leads to the same full read; with a null view model, all three values stay
        // null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.image
                    viewModelImage = viewModel.getImage();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getSubtitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.mirego.scratch.viewmodel.android.BindingAdapters.bindImageViewModel(this.mboundView1, viewModelImage);
            // Title goes to the second mapped view and subtitle to the third; both adapters
            // receive null when no view model is set.
            com.mirego.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.mboundView2, viewModelTitle);
            com.mirego.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.mboundView3, viewModelSubtitle);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
