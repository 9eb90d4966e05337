/*
 * Binds an EmailOptInItemViewModel's icon and title to an image view and a text view inside a
 * ConstraintLayout. Bits in mDirtyFlags record what changed: 0x1 the icon model, 0x2 the item view
 * model, 0x4 the title model and 0x8 a full invalidation. Setters and observable callbacks set
 * bits and request a rebind. executeBindings clears the mask, re-reads and re-registers the
 * changed children and pushes them into the views, while the container's corner radius is applied
 * only on a full invalidation.
 */
package com.pelranex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirego.scratch.viewmodel.components.image.ImageViewModel;
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;
import com.pelranex.viewmodel.home.emailoptin.EmailOptInItemViewModel;

public class ViewEmailOptInItemBindingImpl extends ViewEmailOptInItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views looked up by id alone, so the bindings array holds just
        // the three bound views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows the mask to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ViewEmailOptInItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: slot 0 holds the ConstraintLayout root, slot 1 the icon and slot 2
        // the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewEmailOptInItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 3 is the observable slot count: slot 0 the icon, slot 1 the view model, slot 2 the
        // title.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.icon.setTag(null);
        this.title.setTag(null);
        this.viewEmailOptInItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches 0xb, 0xe and 0x8, so one full invalidation rebinds the icon, the
                // title and the corner radius.
                mDirtyFlags = 0x8L;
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
            // Only variable id 8 is handled; any other id returns false.
            if (8 == variableId) {
                setViewModel((EmailOptInItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(@Nullable EmailOptInItemViewModel ViewModel) {
        // The view model sits in slot 1, between the icon (0) and the title (2); onFieldChange's
        // cases follow the same numbering.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in both 0xb and 0xe but not in the 0x8 test, so a new view model re-reads the
            // icon and title without reapplying the corner radius.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result means a dirty bit was set; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIcon((ImageViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((EmailOptInItemViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((LabelViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIcon(ImageViewModel ViewModelIcon, int fieldId) {
        // Only fieldId 0, a whole-object change, marks the icon dirty; other property ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(EmailOptInItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(LabelViewModel ViewModelTitle, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping under the lock lets changes that arrive during binding set new bits for a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelranex.viewmodel.home.emailoptin.EmailOptInItemViewModel viewModel = mViewModel;
        com.mirego.scratch.viewmodel.components.image.ImageViewModel viewModelIcon = null;
        com.mirego.scratch.viewmodel.components.label.LabelViewModel viewModelTitle = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: a title change sets 0x4. Since 0x4 & 0xb is 0 and 0x4 & 0xe is 4, only the
            // title is re-read and rebound, and viewModelIcon stays null without the icon view
            // being touched.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.icon
                        viewModelIcon = viewModel.getIcon();
                    }
                    // Registering the freshly read child, null included, moves slot 0 to it so the
                    // icon view follows the current icon model.
                    updateRegistration(0, viewModelIcon);


            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(2, viewModelTitle);


            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.mirego.scratch.viewmodel.android.BindingAdapters.bindImageViewModel(this.icon, viewModelIcon);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.mirego.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.title, viewModelTitle);
        }
        // The 5.0f dp radius is constant, so it is applied only on the invalidation pass, not when
        // the view model or its children change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.mirego.scratch.viewmodel.android.BindingAdapterPropertyAndroid.bindCornerRadiusDp(this.viewEmailOptInItem, 5.0f);
        }
    }
}
