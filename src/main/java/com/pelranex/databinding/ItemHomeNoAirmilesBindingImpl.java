/*
 * Binds a card cell to its input-cell view model: a top title, a subtitle, a large image, a
 * no-card button, and an included edit-text layout whose own binding receives the view model's
 * text-field child. The view model is registered in slot 3 and its five children in slots 0, 1, 2,
 * 4 and 5, and a change from any of them sets its bit in mDirtyFlags. executeBindings re-reads
 * only the affected children, passes them to binding adapters, hands the text-field child to the
 * included binding and then runs that binding's pending work in the same pass. Invalidation,
 * pending-state checks and the lifecycle owner are all forwarded to the included binding.
 */
package com.pelranex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelranex.R;
import com.pelranex.viewmodel.components.myoffer.AirMilesInputCellViewModel;

public class ItemHomeNoAirmilesBindingImpl extends ItemHomeNoAirmilesBinding {

    /**
     * sIncludes describes 7 binding slots: the view at index 1 contains the edit-text layout,
     * whose binding is stored at index 6 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"air_miles_edit_text"},
            new int[] {6},
            new int[] { R.layout.air_miles_edit_text});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Binding of the included edit-text layout, taken from bindings[6]; the LinearLayout at
     * bindings[1] that hosts it becomes layoutRoot.
     */
    @NonNull
    private final com.pelranex.databinding.AirMilesEditTextBinding mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Bits: 0x1 top title, 0x2 text field, 0x4 no-card button, 0x8 view model, 0x10 large image,
     * 0x20 subtitle, 0x40 full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ItemHomeNoAirmilesBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemHomeNoAirmilesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable slots, 0 to 5, are reserved for updateRegistration; bindings[5] becomes
        // the superclass's button field.
        super(bindingComponent, root, 6
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.Button) bindings[5]
                );
        this.layoutRoot.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.pelranex.databinding.AirMilesEditTextBinding) bindings[6];
        // Registering the included binding as contained routes its rebind requests to this
        // binding, whose executeBindings then runs it through executeBindingsOn.
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.noAirMiles.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated too, so its views are fully rebound in the same
        // pass.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because this binding's
        // executeBindings is what runs it.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 is the only accepted variable; any other id returns false.
        if (8 == variableId) {
            setViewModel((AirMilesInputCellViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AirMilesInputCellViewModel ViewModel) {
        // The view model is registered in slot 3 before it is stored, so its own field-0
        // notifications reach onChangeViewModel, which sets 0x8 just as this setter does.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every per-child mask (0x49, 0x4a, 0x4c, 0x58, 0x68), so all five children
            // are re-read on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so any lifecycle-aware observation inside it
        // follows this cell.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot to child: 0 top title, 1 text field, 2 no-card button, 3 the view model itself, 4
        // large image, 5 subtitle. Each handler treats only fieldId 0 as a change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTopTitle((com.mirego.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelAirMilesTextField((com.pelranex.viewmodel.textfield.AirMilesTextInputViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelNoCardText((com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel) object, fieldId);
            case 3 :
                return onChangeViewModel((com.pelranex.viewmodel.components.myoffer.AirMilesInputCellViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelLargeImage((com.mirego.scratch.viewmodel.components.image.ImageViewModel) object, fieldId);
            case 5 :
                return onChangeViewModelSubTitle((com.mirego.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTopTitle(com.mirego.scratch.viewmodel.components.label.LabelViewModel ViewModelTopTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAirMilesTextField(com.pelranex.viewmodel.textfield.AirMilesTextInputViewModel ViewModelAirMilesTextField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoCardText(com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel ViewModelNoCardText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.pelranex.viewmodel.components.myoffer.AirMilesInputCellViewModel ViewModel, int fieldId) {
        // Example: a whole-object change on the view model arrives as localFieldId 3 with fieldId
        // 0 and sets 0x8, so the next executeBindings re-reads and re-registers all five children.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLargeImage(com.mirego.scratch.viewmodel.components.image.ImageViewModel ViewModelLargeImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubTitle(com.mirego.scratch.viewmodel.components.label.LabelViewModel ViewModelSubTitle, int fieldId) {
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
            // Copying and clearing the bits under the lock lets bits set during this pass survive
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelranex.viewmodel.textfield.AirMilesTextInputViewModel viewModelAirMilesTextField = null;
        com.mirego.scratch.viewmodel.components.label.LabelViewModel viewModelSubTitle = null;
        com.mirego.scratch.viewmodel.components.label.LabelViewModel viewModelTopTitle = null;
        com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel viewModelNoCardText = null;
        com.mirego.scratch.viewmodel.components.image.ImageViewModel viewModelLargeImage = null;
        com.pelranex.viewmodel.components.myoffer.AirMilesInputCellViewModel viewModel = mViewModel;

        // With no bit in 0x7f, nothing is re-read and every adapter call below is skipped; only
        // the included binding's own pending work still runs.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x49L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topTitle
                        viewModelTopTitle = viewModel.getTopTitle();
                    }
                    // Slot 0 now follows the newly read top title. With a null view model the
                    // local stays null, and that null is what both the registration and the
                    // adapter receive.
                    updateRegistration(0, viewModelTopTitle);
            }
            if ((dirtyFlags & 0x4aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.airMilesTextField
                        viewModelAirMilesTextField = viewModel.getAirMilesTextField();
                    }
                    updateRegistration(1, viewModelAirMilesTextField);
            }
            if ((dirtyFlags & 0x4cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noCardText
                        viewModelNoCardText = viewModel.getNoCardText();
                    }
                    updateRegistration(2, viewModelNoCardText);
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.largeImage
                        viewModelLargeImage = viewModel.getLargeImage();
                    }
                    updateRegistration(4, viewModelLargeImage);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subTitle
                        viewModelSubTitle = viewModel.getSubTitle();
                    }
                    updateRegistration(5, viewModelSubTitle);
            }
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            // The text-field child is handed to the included binding rather than bound here; it is
            // null when the view model is null.
            this.mboundView1.setViewModel(viewModelAirMilesTextField);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            com.mirego.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.mboundView2, viewModelTopTitle);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            com.mirego.scratch.viewmodel.android.BindingAdapters.bindImageViewModel(this.mboundView3, viewModelLargeImage);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.mirego.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.mboundView4, viewModelSubTitle);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            // The no-card button child drives the button taken from bindings[5].
            com.pelranex.binding.ButtonBindingAdapters.bindButtonViewModel(this.noAirMiles, viewModelNoCardText);
        }
        // The included binding runs after it received its view model above, so its views reflect
        // the new child in this same pass.
        executeBindingsOn(mboundView1);
    }
}
