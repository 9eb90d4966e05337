/*
 * Binds a card of four views to a FeaturedOfferCellViewModel, whose child view models supply a
 * background image, a logo image and an all-offers button. Setting the view model, or a change
 * reported by it or by a registered child, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits, then re-reads and re-binds only the views
 * those bits cover. Bits 0x1, 0x2, 0x4 and 0x8 follow registration slots 0 to 3 as numbered in
 * onFieldChange, and 0x10 forces every view.
 */
package com.pelranex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemHomeAirmilesBindingImpl extends ItemHomeAirmilesBinding  {

    /**
     * Both are null: the layout has no included layouts and no views looked up by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * These two image views have no public field in the parent binding, so they are held here:
     * mboundView1 shows the background image and mboundView2 the logo.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemHomeAirmilesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of four views indexed by binding slot, which the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomeAirmilesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable registration slots used by onFieldChange and
        // executeBindings; array slot 0 is the root card and slot 3 the button.
        super(bindingComponent, root, 4
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.Button) bindings[3]
            );
        // The tag of each captured view is cleared, setRootTag then tags the root with this
        // binding, and invalidateAll schedules the first full pass.
        this.cardContainer.setTag(null);
        this.homeAllOffersButton.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone matches every mask in
                // executeBindings; the field's all-ones starting value is replaced here by this
                // single bit during construction.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits left by field changes made after the
            // last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the view model's returns false, so callers can tell the variable was
        // not taken.
        boolean variableSet = true;
        // 8 is the id of the "viewModel" binding variable
        if (8 == variableId) {
            setViewModel((com.pelranex.viewmodel.components.myoffer.FeaturedOfferCellViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelranex.viewmodel.components.myoffer.FeaturedOfferCellViewModel ViewModel) {
        // Registers the new view model in slot 1, so its own change notifications reach
        // onChangeViewModel and set 0x2.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 appears in masks 0x13, 0x16 and 0x1a, so a new view model re-reads all three
            // children in the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; true asks for a rebind, and an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBackgroundImage((com.mirego.scratch.viewmodel.components.image.ImageViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((com.pelranex.viewmodel.components.myoffer.FeaturedOfferCellViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelMyOfferLogo((com.mirego.scratch.viewmodel.components.image.ImageViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelAllOffersButton((com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBackgroundImage(com.mirego.scratch.viewmodel.components.image.ImageViewModel ViewModelBackgroundImage, int fieldId) {
        // Only fieldId 0 sets the bit; any other field id returns false and causes no rebind, and
        // the same holds for the three handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.pelranex.viewmodel.components.myoffer.FeaturedOfferCellViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMyOfferLogo(com.mirego.scratch.viewmodel.components.image.ImageViewModel ViewModelMyOfferLogo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllOffersButton(com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel ViewModelAllOffersButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so changes that arrive while views
            // are being bound set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirego.scratch.viewmodel.components.image.ImageViewModel viewModelBackgroundImage = null;
        com.mirego.scratch.viewmodel.components.image.ImageViewModel viewModelMyOfferLogo = null;
        com.pelranex.viewmodel.components.myoffer.FeaturedOfferCellViewModel viewModel = mViewModel;
        com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel viewModelAllOffersButton = null;
        // Example: a logo change alone leaves 0x4, which passes 0x1f and 0x16 but fails 0x13 and
        // 0x1a, so only the logo is re-read, re-registered in slot 2 and bound to mboundView2.
        if((dirtyFlags & 0x1fL) != 0) {


            if((dirtyFlags & 0x13L) != 0) {
                    // read viewModel != null ? viewModel.getBackgroundImage() : null
                    viewModelBackgroundImage = ((viewModel) != null) ? viewModel.getBackgroundImage() : null;
                    // Re-registering after each read makes slot 0 follow whichever ImageViewModel
                    // the view model currently returns, including null when there is no view
                    // model.
                    updateRegistration(0, viewModelBackgroundImage);
            }
            if((dirtyFlags & 0x16L) != 0) {
                    // read viewModel != null ? viewModel.getMyOfferLogo() : null
                    viewModelMyOfferLogo = ((viewModel) != null) ? viewModel.getMyOfferLogo() : null;
                    updateRegistration(2, viewModelMyOfferLogo);
            }
            if((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel != null ? viewModel.getAllOffersButton() : null
                    viewModelAllOffersButton = ((viewModel) != null) ? viewModel.getAllOffersButton() : null;
                    updateRegistration(3, viewModelAllOffersButton);
            }
        }
        // The bind calls use the same masks as the reads above, so each adapter runs only after
        // its local has been filled; a null view model reaches the adapters as null children.
        if ((dirtyFlags & 0x1aL) != 0) {
            com.pelranex.binding.ButtonBindingAdapters.bindButtonViewModel(this.homeAllOffersButton, viewModelAllOffersButton);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            com.mirego.scratch.viewmodel.android.BindingAdapters.bindImageViewModel(this.mboundView1, viewModelBackgroundImage);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            com.mirego.scratch.viewmodel.android.BindingAdapters.bindImageViewModel(this.mboundView2, viewModelMyOfferLogo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
