/*
 * Binds a banner cell's views to a HomeCmsBannerViewModel. The view model's background and overlay
 * colors, overlay flag, title, subtitle, button and two images are pushed into a layout whose
 * overlay container and image-only container swap visibility. Pending work is kept as bits in
 * mDirtyFlags: setViewModel and invalidateAll mark everything, while each child observable
 * registered in slots 0 to 4 marks only its own bit through onFieldChange. executeBindings takes
 * and clears those bits, re-reads and re-registers only the affected children, and then calls the
 * binding adapters only for views whose bits are set.
 */
package com.pelranex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelranex.viewmodel.home.cells.HomeCmsBannerViewModel;

public class ItemHomeCmsBannerBindingSw600dpImpl extends ItemHomeCmsBannerBinding {

    /**
     * Both are null, so the layout has no included bindings and no views located by id alone, and
     * mapBindings resolves every view from its binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Container at index 1, which receives viewModel.backgroundColor whenever the view model is
     * set or everything is invalidated.
     */
    @NonNull
    private final ConstraintLayout mboundView1;
    /**
     * Index 4, filled from the subtitle label view model.
     */
    @NonNull
    private final TextView mboundView4;
    /**
     * Index 5, filled from the title label view model.
     */
    @NonNull
    private final TextView mboundView5;
    /**
     * Index 6, driven by the button view model in observable slot 0.
     */
    @NonNull
    private final Button mboundView6;
    /**
     * Bits 0x1 to 0x10 stand for the five child observables, 0x20 for a new view model and 0x40
     * for a full invalidation. Starting at -1 keeps hasPendingBindings true until the
     * constructor's invalidateAll narrows the value to 0x40.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and returns an 11-slot array, indices 0 to 10, which the private
     * constructor splits between the superclass fields and the mboundView fields.
     */
    public ItemHomeCmsBannerBindingSw600dpImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemHomeCmsBannerBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots later used by updateRegistration (button,
        // background image, content image, title, subtitle); the null entries are superclass view
        // fields that receive no view here.
        super(bindingComponent, root, 5
                , null
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.ImageView) bindings[7]
                , null
                , null
                , null
                );
        // Each captured view's tag is cleared; setRootTag then stores this binding on the root
        // view so it can be found from that view.
        this.info.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.onlyContentImage.setTag(null);
        this.onlyTabletBackgroundImage.setTag(null);
        this.onlyTabletImageOrContentContainer.setTag(null);
        this.overlayAndSideContentImageContainer.setTag(null);
        this.sideContentImage.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every view is populated even before a view model is
        // set; in that case the adapters receive nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x40 alone satisfies every mask tested in
                // executeBindings (0x7f, 0x61, 0x62, 0x60, 0x64, 0x68, 0x70), so keeping the other
                // bits would add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including one set by a child change, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is handled, and any other id returns false so the caller can tell the
        // variable was not consumed. A value of another type under id 8 fails the cast with a
        // ClassCastException.
        if (8 == variableId) {
            setViewModel((HomeCmsBannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The view model itself is not registered for change callbacks here. Changes to its own
     * overlay flag and colors therefore reach the views only through another setViewModel or
     * invalidateAll call.
     */
    public void setViewModel(@Nullable HomeCmsBannerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every mask that contains 0x60, so the next pass re-reads all five
            // children as well as the overlay flag and both colors.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 button, 1 background image, 2
        // content image, 3 title, 4 subtitle. Returning true asks the framework for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelButton((com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelTabletBackgroundImage((com.pelranex.viewmodel.components.imageURI.ImageURIViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelTabletContentImage((com.pelranex.viewmodel.components.imageURI.ImageURIViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((com.mirego.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelSubtitle((com.mirego.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelButton(com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel ViewModelButton, int fieldId) {
        // Only fieldId 0 counts as a change; any other field id from the button is ignored and
        // schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTabletBackgroundImage(com.pelranex.viewmodel.components.imageURI.ImageURIViewModel ViewModelTabletBackgroundImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTabletContentImage(com.pelranex.viewmodel.components.imageURI.ImageURIViewModel ViewModelTabletContentImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(com.mirego.scratch.viewmodel.components.label.LabelViewModel ViewModelTitle, int fieldId) {
        // Example: a title change arrives as localFieldId 3 with fieldId 0 and sets 0x8. In
        // executeBindings, 0x8 matches only the 0x68 masks, so only the title is re-read and
        // re-registered, and only mboundView5 is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(com.mirego.scratch.viewmodel.components.label.LabelViewModel ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the bits under the lock means a change that arrives while the
            // views are being updated sets fresh bits for a later pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasTabletOverlay = false;
        int androidxDatabindingViewDataBindingViewModelHasTabletOverlayViewGONEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingViewModelHasTabletOverlayViewVISIBLEViewGONE = 0;
        com.pelranex.viewmodel.components.imageURI.ImageURIViewModel viewModelTabletBackgroundImage = null;
        com.mirego.scratch.viewmodel.components.label.LabelViewModel viewModelTitle = null;
        com.pelranex.viewmodel.components.imageURI.ImageURIViewModel viewModelTabletContentImage = null;
        com.mirego.scratch.viewmodel.components.label.LabelViewModel viewModelSubtitle = null;
        com.mirego.scratch.viewmodel.color.Color viewModelTabletOverlayColor = null;
        com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel viewModelButton = null;
        com.mirego.scratch.viewmodel.color.Color viewModelBackgroundColor = null;
        java.lang.Boolean viewModelHasTabletOverlay = null;
        // The field is read once, so the whole pass works on the same view model even if
        // setViewModel runs meanwhile.
        com.pelranex.viewmodel.home.cells.HomeCmsBannerViewModel viewModel = mViewModel;

        // 0x7f covers every bit that is set outside this method. With no pending bit, nothing is
        // read and no adapter runs.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.button
                        viewModelButton = viewModel.getButton();
                    }
                    // Re-registering slot 0 with the freshly read button moves change tracking to
                    // that object; when the view model is null, the slot is given null.
                    updateRegistration(0, viewModelButton);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tabletBackgroundImage
                        viewModelTabletBackgroundImage = viewModel.getTabletBackgroundImage();
                    }
                    updateRegistration(1, viewModelTabletBackgroundImage);
            }
            if ((dirtyFlags & 0x60L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.hasTabletOverlay()
                            viewModelHasTabletOverlay = viewModel.hasTabletOverlay();
                            // read viewModel.tabletOverlayColor
                            viewModelTabletOverlayColor = viewModel.getTabletOverlayColor();
                            // read viewModel.backgroundColor
                            viewModelBackgroundColor = viewModel.getBackgroundColor();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasTabletOverlay())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelHasTabletOverlay = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasTabletOverlay);
                    if((dirtyFlags & 0x60L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelHasTabletOverlay) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasTabletOverlay()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingViewModelHasTabletOverlayViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelHasTabletOverlay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasTabletOverlay()) ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingViewModelHasTabletOverlayViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelHasTabletOverlay) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tabletContentImage
                        viewModelTabletContentImage = viewModel.getTabletContentImage();
                    }
                    updateRegistration(2, viewModelTabletContentImage);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(3, viewModelTitle);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getSubtitle();
                    }
                    updateRegistration(4, viewModelSubtitle);
            }
        }
        // The overlay color goes to the info view and the background color to the container at
        // index 1. These colors and the visibility pair refresh only on 0x20 or 0x40.
        if ((dirtyFlags & 0x60L) != 0) {

            com.mirego.scratch.viewmodel.android.BindingAdapterPropertyAndroid.bind(this.info, viewModelTabletOverlayColor);
            com.mirego.scratch.viewmodel.android.BindingAdapterPropertyAndroid.bind(this.mboundView1, viewModelBackgroundColor);
            this.onlyTabletImageOrContentContainer.setVisibility(androidxDatabindingViewDataBindingViewModelHasTabletOverlayViewVISIBLEViewGONE);
            this.overlayAndSideContentImageContainer.setVisibility(androidxDatabindingViewDataBindingViewModelHasTabletOverlayViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The subtitle is bound into the view at index 4, and the title below into index 5.
            com.mirego.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.mboundView4, viewModelSubtitle);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.mirego.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.mboundView5, viewModelTitle);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.pelranex.binding.ButtonBindingAdapters.bindButtonViewModel(this.mboundView6, viewModelButton);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The same content image view model feeds both image views, so whichever container is
            // visible shows it.
            com.pelranex.binding.ImageURLBindingAdapterObject.bindImageViewModel(this.onlyContentImage, viewModelTabletContentImage);
            com.pelranex.binding.ImageURLBindingAdapterObject.bindImageViewModel(this.sideContentImage, viewModelTabletContentImage);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The background image has a single target view and refreshes on its own bit 0x2 or on
            // 0x20 or 0x40.
            com.pelranex.binding.ImageURLBindingAdapterObject.bindImageViewModel(this.onlyTabletBackgroundImage, viewModelTabletBackgroundImage);
        }
    }
}
