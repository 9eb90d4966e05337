/*
 * Keeps a frame holding one image view in step with the current cell view model. Setting a model,
 * or a whole-object change notice from it, sets dirty bit 0x1 and asks for a rebind.
 * executeBindings then takes and clears the bits and, if any was set and a model is present, lets
 * the URL adapter fill the image view. Every read and write of mDirtyFlags happens under the
 * binding's own lock.
 */
package com.pelranex.databinding;
import com.pelranex.R;
import com.pelranex.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
/**
 * The flyer's image, drawn by the flyer image adapter from the cell's view model. The adapter is an
 * instance adapter; this binding keeps its own, as the app's binding component holds none.
 */
@SuppressWarnings("unchecked")
public class IncludeFlyerImageBindingImpl extends IncludeFlyerImageBinding  {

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
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // variables
    // values
    private final com.pelranex.binding.ImageFlyerURLBindingAdapter mImageFlyerURLBindingAdapter = new com.pelranex.binding.ImageFlyerURLBindingAdapter();
    // listeners
    // Inverse Binding Event Handlers

    public IncludeFlyerImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Gathers the two tagged views, the frame and the image, into the array that the private
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private IncludeFlyerImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed slot, index 0, and it holds the view model so that the model's
        // change events reach onFieldChange.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones start value with just the invalidate bit. 0x2 lies
                // inside the 0x3 mask, so the first rebind still draws once a model is set.
                mDirtyFlags = 0x2L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.pelranex.viewmodel.flyer.cells.FlyerCellViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.pelranex.viewmodel.flyer.cells.FlyerCellViewModel ViewModel) {
        // Moves the change listener from the old model to this one, or removes it when the
        // argument is null.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.pelranex.viewmodel.flyer.cells.FlyerCellViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.pelranex.viewmodel.flyer.cells.FlyerCellViewModel ViewModel, int fieldId) {
        // Only a whole-object notice marks the image dirty. A change to a single property returns
        // false and causes no rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelranex.viewmodel.flyer.cells.FlyerCellViewModel viewModel = mViewModel;

        // The 0x3 mask covers a model change (0x1) and invalidateAll (0x2). Example: setViewModel
        // leaves flags at 0x1, and 0x1 & 0x3 is nonzero, so with a non-null model the adapter
        // draws the image. With a null model the adapter is not called and the image view keeps
        // what it had.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            // api target 1

            mImageFlyerURLBindingAdapter.bind(this.mboundView1, viewModel);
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
