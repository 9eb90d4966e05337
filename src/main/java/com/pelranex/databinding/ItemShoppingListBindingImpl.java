/*
 * Keeps a shopping list card in step with a ShoppingListCellViewModel. A count label, a favorite
 * image button and an editable list-name field are fed from three nested models; a fourth view,
 * the more button, is found by id and gets no model here. setViewModel and the change callbacks
 * set bits in mDirtyFlags and request a rebind. executeBindings reads and clears the bits, rereads
 * only the nested models whose masks match, re-registers observers on them and calls the matching
 * adapters. The bits are 0x1 for item count, 0x2 for name, 0x4 for the cell model, 0x8 for the
 * favorite button and 0x10 for full invalidation.
 */
package com.pelranex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirego.scratch.viewmodel.android.BindingAdapters;
import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;
import com.pelranex.R;
import com.pelranex.binding.FocusableTextFieldBindingAdapters;
import com.pelranex.binding.ImageButtonBindingAdapters;
import com.pelranex.shared.adapter.viewholders.ShoppingListCellViewHolder;
import com.pelranex.shared.views.ClickThroughEditText;
import com.pelranex.viewmodel.shoppinglist.cell.ShoppingListCellViewModel;
import com.pelranex.viewmodel.textfield.FocusableTextFieldViewModel;

public class ItemShoppingListBindingImpl extends ItemShoppingListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The more button has no binding expression, so mapBindings locates it by id and places it
        // at index 4 of the bindings array.
        sViewsWithIds.put(R.id.more_button, 4);
    }
    // views
    @NonNull
    private final CardView mboundView0;

    public ItemShoppingListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views: index 0 is the card, 1 the favorite button, 2 the count label, 3 the name
        // field and 4 the more button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemShoppingListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 for item count, 1 for name, 2 for the cell model, 3 for the
        // favorite button.
        super(bindingComponent, root, 4
            , (TextView) bindings[2]
            , (AppCompatImageButton) bindings[1]
            , (ClickThroughEditText) bindings[3]
            , (AppCompatImageButton) bindings[4]
            );
        // Clears the tags mapBindings used on the bound views; the more button at index 4 is
        // skipped because it was matched by id.
        this.countLabel.setTag(null);
        this.favButton.setTag(null);
        this.listNameEdit.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in all three masks (0x15, 0x16 and 0x1c), so the first pass binds every
                // view.
                mDirtyFlags = 0x10L;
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

    /**
     * Only variable id 8 is accepted; other ids return false. A value of the wrong type throws
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((ShoppingListCellViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ShoppingListCellViewModel ViewModel) {
        // Slot 2 is the cell model; its nested models take slots 0, 1 and 3 in executeBindings.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in all three masks, so a new cell model rebinds every view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemCount((LabelViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelName((FocusableTextFieldViewModel) object, fieldId);
            case 2 :
                return onChangeViewModel((ShoppingListCellViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelFavoriteButton((ButtonViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemCount(LabelViewModel labelViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(FocusableTextFieldViewModel textFieldViewModel, int fieldId) {
        // A name change with field id 0 sets 0x2, which rereads both the field model and its
        // enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ShoppingListCellViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFavoriteButton(ButtonViewModel buttonViewModel, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Taken and cleared in one locked step, so changes arriving during the pass are kept
            // for the next one.
            mDirtyFlags = 0;
        }
        ShoppingListCellViewModel viewModel = mViewModel;
        LabelViewModel viewModelItemCount = null;
        // Defaults for when a branch is skipped or a model is null; each adapter below runs only
        // under the same mask that assigns its value.
        boolean viewModelNameIsEnabled = false;
        ButtonViewModel viewModelFavoriteButton = null;
        FocusableTextFieldViewModel viewModelName = null;
        Boolean viewModelNameIsEnabledGet = null;

        // 0x1f is the union of the three masks below.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x15 = 0x10|0x4|0x1: full invalidation, a new cell model or an item count change.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemCount
                        viewModelItemCount = viewModel.getItemCount();
                    }
                    updateRegistration(0, viewModelItemCount);
            }
            // 0x16 = 0x10|0x4|0x2; for example, a favorite change alone sets 0x8 and leaves the
            // name field untouched.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateRegistration(1, viewModelName);


                    // isEnabled is read once per pass and not observed on its own; safeUnbox turns
                    // a null name model or a null result into false, so the field is disabled when
                    // no model is present.
                    if (viewModelName != null) {
                        // read viewModel.name.isEnabled
                        viewModelNameIsEnabledGet = viewModelName.isEnabled();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.name.isEnabled)
                    viewModelNameIsEnabled = ViewDataBinding.safeUnbox(viewModelNameIsEnabledGet);
            }
            // 0x1c = 0x10|0x8|0x4: a favorite button change, a new cell model or full
            // invalidation.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.favoriteButton
                        viewModelFavoriteButton = viewModel.getFavoriteButton();
                    }
                    // A null favorite model unregisters slot 3, dropping the listener on the
                    // previous button model.
                    updateRegistration(3, viewModelFavoriteButton);
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Receives the item count model, or null when no cell model is set.
            BindingAdapters.bindLabelViewModel(this.countLabel, viewModelItemCount);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            ImageButtonBindingAdapters.bindButtonViewModel(this.favButton, viewModelFavoriteButton);
        }
        // The enabled state is applied first and the text field model second, both under the 0x16
        // mask.
        if ((dirtyFlags & 0x16L) != 0) {

            ShoppingListCellViewHolder.bindEditTextEnabled(this.listNameEdit, viewModelNameIsEnabled);
            FocusableTextFieldBindingAdapters.bindTextFieldViewModel(this.listNameEdit, viewModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
