/*
 * Binds a promotional banner cell's view model to a card with a logo image, two text views, a
 * start button and a ConstraintLayout whose background colour and 4dp corner radius are also set.
 * Setting the view model, or a whole-object change notification from it or from its logo, title,
 * subtitle or start-button child, sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits, then re-reads and rebinds only the views
 * whose masks they hit. The view model sits in observation slot 3 and its children in slots 0, 1,
 * 2 and 4, and each pass that reads a child re-points that child's slot.
 */
package com.pelranex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The parent receives the logo, layout, subtitle and title views through its constructor, so only
 * the button needs a field here.
 */
public class ItemHomePromotionalBannerBindingImpl extends ItemHomePromotionalBannerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both stay null, so mapBindings has no included layouts and no id-only views to collect
        // beyond the five tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.Button mboundView4;

    public ItemHomePromotionalBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns 5 views by tag. Index 0 is the
        // ConstraintLayout, 1 the ImageView, 2 and 3 TextViews and 4 the Button, as the casts
        // below read them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHomePromotionalBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 here is the number of observation slots: the view model plus four children. It
        // must cover every localFieldId that onFieldChange handles, which are 0 to 4.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags drops the markers mapBindings used, and setRootTag ties this binding
        // to root so it can be looked up from that view later.
        this.logo.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mealPlanner.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Forces a full first pass, so every view is set once, including the fixed corner radius.
        invalidateAll();
    }

    /**
     * Overwrites the flags rather than OR-ing them. That drops the -1 initial value and leaves
     * only bit 0x20, which every mask in executeBindings contains, so all views rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True whenever any dirty bit is set, that is, between a change being recorded and
     * executeBindings clearing the flags. It reads under the same lock the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 4 is the only one accepted and goes to setPromoViewModel; a value of another
     * type fails the cast. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setPromoViewModel((com.pelranex.viewmodel.home.cells.promotionalBanners.HomePromotionalBannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPromoViewModel(@Nullable com.pelranex.viewmodel.home.cells.promotionalBanners.HomePromotionalBannerViewModel PromoViewModel) {
        // Moves observation slot 3 to the new model and off the old one, so later notifications
        // from it arrive as onFieldChange case 3.
        updateRegistration(3, PromoViewModel);
        this.mPromoViewModel = PromoViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask except the corner-radius check, so replacing the model
            // re-reads and rebinds all four views and the background colour.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners on this binding that variable 4 changed, then schedules executeBindings.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Dispatches by observation slot, using the same numbers passed to updateRegistration.
     * Returning true makes ViewDataBinding schedule a rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePromoViewModelStartButton((com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel) object, fieldId);
            case 1 :
                return onChangePromoViewModelSubtitle((com.mirego.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 2 :
                return onChangePromoViewModelLogo((com.mirego.scratch.viewmodel.components.image.ImageViewModel) object, fieldId);
            case 3 :
                return onChangePromoViewModel((com.pelranex.viewmodel.home.cells.promotionalBanners.HomePromotionalBannerViewModel) object, fieldId);
            case 4 :
                return onChangePromoViewModelTitle((com.mirego.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler here reacts only to fieldId 0, the id for a whole-object change, and sets its
     * slot's bit: start button 0x1, subtitle 0x2, logo 0x4, model 0x8, title 0x10. A notification
     * for any other property returns false, so no rebind follows.
     */
    private boolean onChangePromoViewModelStartButton(com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel PromoViewModelStartButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePromoViewModelSubtitle(com.mirego.scratch.viewmodel.components.label.LabelViewModel PromoViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePromoViewModelLogo(com.mirego.scratch.viewmodel.components.image.ImageViewModel PromoViewModelLogo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePromoViewModel(com.pelranex.viewmodel.home.cells.promotionalBanners.HomePromotionalBannerViewModel PromoViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePromoViewModelTitle(com.mirego.scratch.viewmodel.components.label.LabelViewModel PromoViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: a title change sets 0x10. Since 0x10 & 0x38 is non-zero, the title is re-read,
     * re-registered in slot 4 and rebound. 0x10 masked with 0x29, 0x28, 0x2a and 0x2c gives zero
     * each time, so the button, colour, subtitle and logo are left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that lands during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one model even if setPromoViewModel runs meanwhile.
        // When it is null, every child below stays null and the adapters receive null.
        com.pelranex.viewmodel.home.cells.promotionalBanners.HomePromotionalBannerViewModel promoViewModel = mPromoViewModel;
        com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel promoViewModelStartButton = null;
        com.mirego.scratch.viewmodel.color.Color promoViewModelBackgroundColor = null;
        com.mirego.scratch.viewmodel.components.label.LabelViewModel promoViewModelSubtitle = null;
        com.mirego.scratch.viewmodel.components.image.ImageViewModel promoViewModelLogo = null;
        com.mirego.scratch.viewmodel.components.label.LabelViewModel promoViewModelTitle = null;

        // 0x3f covers all six bits, so any dirty state reaches the reads below.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x29 covers a full rebind, a replaced or notifying model, or a start button change.
            if ((dirtyFlags & 0x29L) != 0) {
                if (promoViewModel != null) {
                    // read PromoViewModel.startButton
                    promoViewModelStartButton = promoViewModel.getStartButton();
                }
                // Re-points slot 0 at the current button model, or clears it on null, so a
                // replaced button model stops being observed and the new one is watched.
                updateRegistration(0, promoViewModelStartButton);
            }
            // The colour has no observation slot of its own, so it is only re-read on a full
            // rebind or a model change (0x28).
            if ((dirtyFlags & 0x28L) != 0) {
                if (promoViewModel != null) {
                    // read PromoViewModel.backgroundColor
                    promoViewModelBackgroundColor = promoViewModel.getBackgroundColor();
                }
            }
            // 0x2a covers a full rebind, the model, or the subtitle bit 0x2.
            if ((dirtyFlags & 0x2aL) != 0) {
                if (promoViewModel != null) {
                    // read PromoViewModel.subtitle
                    promoViewModelSubtitle = promoViewModel.getSubtitle();
                }
                updateRegistration(1, promoViewModelSubtitle);
            }
            // 0x2c covers a full rebind, the model, or the logo bit 0x4.
            if ((dirtyFlags & 0x2cL) != 0) {
                if (promoViewModel != null) {
                    // read PromoViewModel.logo
                    promoViewModelLogo = promoViewModel.getLogo();
                }
                updateRegistration(2, promoViewModelLogo);
            }
            // 0x38 covers a full rebind, the model, or the title bit 0x10.
            if ((dirtyFlags & 0x38L) != 0) {
                if (promoViewModel != null) {
                    // read PromoViewModel.title
                    promoViewModelTitle = promoViewModel.getTitle();
                }
                updateRegistration(4, promoViewModelTitle);
            }
        }
        // Each apply step uses the same mask as its matching read above, so a view is only touched
        // in a pass that also fetched its value.
        if ((dirtyFlags & 0x2cL) != 0) {

            com.mirego.scratch.viewmodel.android.BindingAdapters.bindImageViewModel(this.logo, promoViewModelLogo);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            com.pelranex.binding.ButtonBindingAdapters.bindButtonViewModel(this.mboundView4, promoViewModelStartButton);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            com.mirego.scratch.viewmodel.android.BindingAdapterPropertyAndroid.bind(this.mealPlanner, promoViewModelBackgroundColor);
        }
        // The 4dp radius is constant, so it is applied only when bit 0x20 is set, which happens
        // through invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {
            com.mirego.scratch.viewmodel.android.BindingAdapterPropertyAndroid.bindCornerRadiusDp(this.mealPlanner, 4.0f);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            com.mirego.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.subtitle, promoViewModelSubtitle);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.mirego.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.title, promoViewModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): PromoViewModel.startButton
        flag 1 (0x2L): PromoViewModel.subtitle
        flag 2 (0x4L): PromoViewModel.logo
        flag 3 (0x8L): PromoViewModel
        flag 4 (0x10L): PromoViewModel.title
        flag 5 (0x20L): full rebind
    flag mapping end*/
}
