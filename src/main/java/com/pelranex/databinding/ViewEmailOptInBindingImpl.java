/*
 * Binds an EmailOptInViewModel to a layout holding a close button, an icon, a header title, a
 * description and a subscribe button, and tracks what needs redrawing in one bitmask. setViewModel
 * and the onChange handlers only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears the mask under the object lock, re-reads only the child view models whose
 * bits are set, re-registers listeners on them and pushes them into their views. Bits 0x1 to 0x10
 * belong to the five child models, 0x20 to the view model itself and 0x40 to a full invalidation.
 */
package com.pelranex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.mirego.scratch.viewmodel.components.image.ImageViewModel;
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;
import com.pelranex.R;
import com.pelranex.viewmodel.home.emailoptin.EmailOptInViewModel;

public class ViewEmailOptInBindingImpl extends ViewEmailOptInBinding  {

    /**
     * No included layouts are used here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lets mapBindings place the view with id items_container in slot 6 of the bindings array.
     * That is the slot the constructor passes on as the LinearLayout, and no setter in this class
     * writes to it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.items_container, 6);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x40, so
     * the first executeBindings binds every view.
     */
    private long mDirtyFlags = -1L;

    public ViewEmailOptInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array (indices 0 to 6) with the layout's views, which the
        // private constructor casts and hands to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewEmailOptInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots (0 to 5) that updateRegistration uses: five child
        // view models plus the view model itself.
        super(bindingComponent, root, 6
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            );
        // Clears the tags on the six bound views now that mapBindings has located them.
        this.closeButton.setTag(null);
        this.description.setTag(null);
        this.headerTitle.setTag(null);
        this.icon.setTag(null);
        this.subscribeButton.setTag(null);
        this.viewEmailOptIn.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x40 is in every mask executeBindings tests
                // (0x61, 0x62, 0x64, 0x68, 0x70). That bit alone forces all five views to rebind,
                // so any earlier bits are redundant.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including one set by an observable callback that has not
        // been handled yet.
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
            // 8 is the only variable id this binding accepts; any other id returns false so the
            // caller knows the variable is not used here.
            if (8 == variableId) {
                setViewModel((EmailOptInViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(@Nullable EmailOptInViewModel ViewModel) {
        // Moves the slot-5 listener to the new view model, so a whole-object change notification
        // from it reaches onChangeViewModel.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every child mask, so a new view model makes executeBindings
            // re-read all five children.
            mDirtyFlags |= 0x20L;
        }
        // Uses the same id 8 as setVariable, so observers of this binding learn that the view
        // model changed.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so the cases must match the slots
        // used elsewhere: 0 header title, 1 close button, 2 description, 3 icon, 4 subscribe
        // button, 5 view model. Returning true means a bit was set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeaderTitle((LabelViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelCloseButton((ButtonViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelDescription((LabelViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelIcon((ImageViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelSubscribeButton((ButtonViewModel) object, fieldId);
            case 5 :
                return onChangeViewModel((EmailOptInViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHeaderTitle(LabelViewModel ViewModelHeaderTitle, int fieldId) {
        // fieldId 0 means the whole object changed; notifications for a single property id return
        // false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCloseButton(ButtonViewModel ViewModelCloseButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(LabelViewModel ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIcon(ImageViewModel ViewModelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubscribeButton(ButtonViewModel ViewModelSubscribeButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(EmailOptInViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask under the lock means a change signalled while binding sets
        // fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelranex.viewmodel.home.emailoptin.EmailOptInViewModel viewModel = mViewModel;
        com.mirego.scratch.viewmodel.components.label.LabelViewModel viewModelHeaderTitle = null;
        com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel viewModelCloseButton = null;
        com.mirego.scratch.viewmodel.components.label.LabelViewModel viewModelDescription = null;
        com.mirego.scratch.viewmodel.components.image.ImageViewModel viewModelIcon = null;
        com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel viewModelSubscribeButton = null;

        // 0x7f covers all seven bits; if none is set, nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: a header title change sets 0x1, which matches 0x61 but none of 0x62, 0x64,
            // 0x68 or 0x70. Only the title is re-read and rebound, while the other four locals
            // stay null and their views are left alone.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headerTitle
                        viewModelHeaderTitle = viewModel.getHeaderTitle();
                    }
                    // Registering the freshly read child, even null when viewModel is null, moves
                    // slot 0 to it, so notifications from a replaced header title no longer
                    // arrive.
                    updateRegistration(0, viewModelHeaderTitle);


            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.closeButton
                        viewModelCloseButton = viewModel.getCloseButton();
                    }
                    updateRegistration(1, viewModelCloseButton);


            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
                    updateRegistration(2, viewModelDescription);


            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.icon
                        viewModelIcon = viewModel.getIcon();
                    }
                    updateRegistration(3, viewModelIcon);


            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subscribeButton
                        viewModelSubscribeButton = viewModel.getSubscribeButton();
                    }
                    updateRegistration(4, viewModelSubscribeButton);


            }
        }
        // Each view update uses the same mask as the read above it, so a local is only bound after
        // it was read; with a null viewModel the adapters receive null.
        if ((dirtyFlags & 0x62L) != 0) {

            com.mirego.scratch.viewmodel.android.BindingAdapters.bindButtonViewModel(this.closeButton, viewModelCloseButton);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.mirego.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.description, viewModelDescription);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.mirego.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.headerTitle, viewModelHeaderTitle);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.mirego.scratch.viewmodel.android.BindingAdapters.bindImageViewModel(this.icon, viewModelIcon);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Unlike the close button, the subscribe button goes through the app's
            // ButtonBindingAdapters rather than the library's BindingAdapters.
            com.pelranex.binding.ButtonBindingAdapters.bindButtonViewModel(this.subscribeButton, viewModelSubscribeButton);
        }
    }
}
