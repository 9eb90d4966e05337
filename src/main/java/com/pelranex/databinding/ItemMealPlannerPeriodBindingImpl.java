/*
 * Binds a meal planner period row: a card root holding a period title, a description text, and a
 * tag made of an icon and a title, plus a side accent and a tag card that have no bound data. Six
 * observer slots track the tag icon, tag title, period tag, row view model, title and description.
 * Each slot's dirty bit is 1 shifted by its slot number, and bit 0x40 means a full rebind.
 * Callbacks and setViewModel only set bits and request a rebind. executeBindings then walks the
 * nested chain view model, period tag, then icon or tag title, using masks so that only views
 * whose sources changed are re-read and rebound.
 */
package com.pelranex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelranex.R;

public class ItemMealPlannerPeriodBindingImpl extends ItemMealPlannerPeriodBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The side accent and tag card carry ids but no binding expressions, so they are found by
        // id into slots 5 and 6, after the expression-bound views.
        sViewsWithIds.put(R.id.side_accent, 5);
        sViewsWithIds.put(R.id.period_tag_card, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemMealPlannerPeriodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven entries: 0 card root, 1 period title, 2 description text, 3 tag icon, 4 tag title,
        // 5 side accent, 6 tag card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMealPlannerPeriodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 counts the observer slots: 0 tag icon, 1 tag title, 2 period tag, 3 row view
        // model, 4 title, 5 description.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Only views written in executeBindings are listed here; the side accent and tag card are
        // left as they are.
        this.mealPlannerPeriodTitle.setTag(null);
        this.periodTagIcn.setTag(null);
        this.periodTagTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is inside every per-view mask (0x4d, 0x4e, 0x58, 0x68), so a full pass
                // rebinds all four bound views.
                mDirtyFlags = 0x40L;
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
        // Only variable id 8 is handled; any other id returns false and changes nothing.
        boolean variableSet = true;
        // 8: id of the viewModel variable
        if (8 == variableId) {
            setViewModel((com.pelranex.viewmodel.shoppinglist.cell.MealPlannerPeriodCellViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelranex.viewmodel.shoppinglist.cell.MealPlannerPeriodCellViewModel ViewModel) {
        // Slot 3 observes the row view model. Its bit 0x8 is in every per-view mask, so a new view
        // model rebinds everything.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a notification by the slot that raised it. Each child label or image has its own
        // slot and bit, so a change in one does not force the others to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPeriodTagIcon((com.mirego.scratch.viewmodel.components.image.ImageViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelPeriodTagTitle((com.mirego.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelPeriodTag((com.pelranex.viewmodel.shoppinglist.cell.MealPlannerPeriodCellTagViewModel) object, fieldId);
            case 3 :
                return onChangeViewModel((com.pelranex.viewmodel.shoppinglist.cell.MealPlannerPeriodCellViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelTitle((com.mirego.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 5 :
                return onChangeViewModelDescription((com.mirego.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPeriodTagIcon(com.mirego.scratch.viewmodel.components.image.ImageViewModel ViewModelPeriodTagIcon, int fieldId) {
        // Only field id 0 marks the icon dirty; other property ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPeriodTagTitle(com.mirego.scratch.viewmodel.components.label.LabelViewModel ViewModelPeriodTagTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPeriodTag(com.pelranex.viewmodel.shoppinglist.cell.MealPlannerPeriodCellTagViewModel ViewModelPeriodTag, int fieldId) {
        // A change of the tag object itself sets 0x4, which falls inside both the icon mask and
        // the tag-title mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.pelranex.viewmodel.shoppinglist.cell.MealPlannerPeriodCellViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(com.mirego.scratch.viewmodel.components.label.LabelViewModel ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(com.mirego.scratch.viewmodel.components.label.LabelViewModel ViewModelDescription, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and reset under the lock, so changes raised during binding are kept for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.mirego.scratch.viewmodel.components.image.ImageViewModel viewModelPeriodTagIcon = null;
        com.mirego.scratch.viewmodel.components.label.LabelViewModel viewModelPeriodTagTitle = null;
        com.mirego.scratch.viewmodel.components.label.LabelViewModel viewModelTitle = null;
        com.pelranex.viewmodel.shoppinglist.cell.MealPlannerPeriodCellViewModel viewModel = mViewModel;
        com.pelranex.viewmodel.shoppinglist.cell.MealPlannerPeriodCellTagViewModel viewModelPeriodTag = null;
        com.mirego.scratch.viewmodel.components.label.LabelViewModel viewModelDescription = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x4f takes in the icon and tag-title bits as well as tag, view model and full,
            // because the tag must be re-read into a local before either of its children can be
            // read.
            if ((dirtyFlags & 0x4fL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.periodTag
                        viewModelPeriodTag = viewModel.getPeriodTag();
                    }
                    // With a null view model the tag stays null and slot 2 is dropped; both tag
                    // children then also end up null.
                    updateRegistration(2, viewModelPeriodTag);


                // Mask 0x4d is icon 0x1, tag 0x4, view model 0x8 and full 0x40. A tag-title change
                // (0x2) gives 0x2 & 0x4d = 0, so the icon is skipped.
                if ((dirtyFlags & 0x4dL) != 0) {

                        if (viewModelPeriodTag != null) {
                            // read viewModel.periodTag.icon
                            viewModelPeriodTagIcon = viewModelPeriodTag.getIcon();
                        }
                        updateRegistration(0, viewModelPeriodTagIcon);
                }
                // Mask 0x4e is tag title 0x2, tag 0x4, view model 0x8 and full 0x40. For example,
                // a tag-title change sets 0x2: 0x2 & 0x4f re-reads the tag, 0x2 & 0x4e re-reads
                // the title and rebinds periodTagTitle, and 0x58 and 0x68 stay clear.
                if ((dirtyFlags & 0x4eL) != 0) {

                        if (viewModelPeriodTag != null) {
                            // read viewModel.periodTag.title
                            viewModelPeriodTagTitle = viewModelPeriodTag.getTitle();
                        }
                        updateRegistration(1, viewModelPeriodTagTitle);
                }
            }
            // Mask 0x58 is title 0x10, view model 0x8 and full 0x40. The tag bits lie outside it,
            // so a tag change leaves the period title alone.
            if ((dirtyFlags & 0x58L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(4, viewModelTitle);
            }
            // Mask 0x68 is description 0x20, view model 0x8 and full 0x40; a title-only change
            // (0x10) skips this block.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
                    updateRegistration(5, viewModelDescription);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {

            // The adapters run under the same masks as the reads above, so each view is written
            // only when its own source chain changed. A null source is passed through to the
            // adapter as null.
            com.mirego.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.mboundView2, viewModelDescription);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            com.mirego.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.mealPlannerPeriodTitle, viewModelTitle);
        }
        if ((dirtyFlags & 0x4dL) != 0) {

            com.mirego.scratch.viewmodel.android.BindingAdapters.bindImageViewModel(this.periodTagIcn, viewModelPeriodTagIcon);
        }
        if ((dirtyFlags & 0x4eL) != 0) {

            com.mirego.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.periodTagTitle, viewModelPeriodTagTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.periodTag.icon
        flag 1 (0x2L): viewModel.periodTag.title
        flag 2 (0x4L): viewModel.periodTag
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.title
        flag 5 (0x20L): viewModel.description
        flag 6 (0x40L): null
    flag mapping end*/
}
