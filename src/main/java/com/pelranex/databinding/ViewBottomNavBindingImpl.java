/*
 * Keeps the bottom navigation views in step with a NavigationViewModel and sends taps back to it.
 * setViewModel and the change callbacks set bits in mDirtyFlags. executeBindings takes and clears
 * those bits, reads selectedSection and cartStatus, and updates only the views whose bits were
 * set. Five Action objects with ids 1 to 5 route taps through _internalCallbackPerform, which
 * looks up the view model at tap time. Observable slot 1 watches the view model and slot 0 watches
 * its cart status.
 */
package com.pelranex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirego.circumflex.android.LocalizedStringBindingAdapter;
import com.mirego.scratch.viewmodel.android.BindingAdapterPropertyAndroid;
import com.pelranex.core.LocalizedString;
import com.pelranex.generated.callback.Action;

public class ViewBottomNavBindingImpl extends ViewBottomNavBinding implements Action.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all six entries of the bindings array come from views the layout marks
        // for binding.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each Action pairs this listener with a source id that _internalCallbackPerform switches on;
     * the numbers in the field names differ from those ids.
     */
    private final com.mirego.scratch.viewmodel.components.control.action.Action mCallback6;
    private final com.mirego.scratch.viewmodel.components.control.action.Action mCallback4;
    private final com.mirego.scratch.viewmodel.components.control.action.Action mCallback7;
    private final com.mirego.scratch.viewmodel.components.control.action.Action mCallback5;
    private final com.mirego.scratch.viewmodel.components.control.action.Action mCallback3;

    public ViewBottomNavBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the bindings array length: index 0 is the ConstraintLayout root, 1 home, 2 lists, 3
        // cart, 4 grocery and 5 flyer, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewBottomNavBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: slot 0 for cartStatus and slot 1 for the view model, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.pelranex.navigation.NavigationCartView) bindings[3]
            , (com.pelranex.navigation.NavigationIconView) bindings[5]
            , (com.pelranex.navigation.NavigationIconView) bindings[4]
            , (com.pelranex.navigation.NavigationIconView) bindings[1]
            , (com.pelranex.navigation.NavigationIconView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ncvCart.setTag(null);
        this.nivFlyer.setTag(null);
        this.nivGrocery.setTag(null);
        this.nivHome.setTag(null);
        this.nivLists.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new Action(this, 4);
        // Source ids are 1 home, 2 lists, 3 cart, 4 grocery and 5 flyer; they must stay in step
        // with the switch in _internalCallbackPerform.
        mCallback4 = new Action(this, 2);
        mCallback7 = new Action(this, 5);
        mCallback5 = new Action(this, 3);
        mCallback3 = new Action(this, 1);
        // Runs after the callbacks exist, because the first rebind hands them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the flag for bindings that depend on nothing, so a full invalidate
                // reapplies tap actions and titles. 0x8 also falls inside the 0xe and 0xb masks,
                // so the selection and the cart status are reread as well.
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
        // 8: viewModel
        if (8 == variableId) {
            setViewModel((com.pelranex.navigation.NavigationViewModel) variable);
        }
        else {
            // Any id other than 8 returns false and leaves the binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.pelranex.navigation.NavigationViewModel ViewModel) {
        // Moving slot 1 to the new view model means only changes on that object mark this binding
        // dirty from now on; passing null leaves the slot watching nothing.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies in both the 0xe and 0xb masks, so a new view model rereads both the
            // selection and the cart status.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its viewModel property (id 8) changed.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is filled in executeBindings with the cart status read from the view
                // model.
                return onChangeViewModelCartStatus((com.pelranex.viewmodel.cart.CartStatusViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((com.pelranex.navigation.NavigationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCartStatus(com.pelranex.viewmodel.cart.CartStatusViewModel ViewModelCartStatus, int fieldId) {
        // 0: all properties
        if (fieldId == 0) {
            // 0x1 is caught only by the 0xb mask, so a cart status change rebinds the cart view
            // and leaves the icons' selected states alone.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.pelranex.navigation.NavigationViewModel ViewModel, int fieldId) {
        // 0: all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 6: selectedSection
        else if (fieldId == 6) {
            // 0x4 is caught only by the 0xe mask, so a selection change updates the four selected
            // states without rereading cartStatus or moving slot 0.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Changes to any other field are ignored and schedule no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes that arrive during this pass
            // set fresh bits for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelranex.navigation.NavigationViewModel viewModel = mViewModel;
        boolean viewModelIsFlyer = false;
        // These defaults stand when the view model is null. Section 0 then makes viewModelIsHome
        // true, and the cart status stays null.
        int viewModelSelectedSection = 0;
        com.pelranex.viewmodel.cart.CartStatusViewModel viewModelCartStatus = null;
        boolean viewModelIsGrocery = false;
        boolean viewModelIsHome = false;
        boolean viewModelIsLists = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xe is the viewModel, selectedSection or invalidate bit. Example: selectedSection 1
            // yields viewModelIsLists true and the other three false; a value outside 0 to 3
            // leaves all four false.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectedSection
                    viewModelSelectedSection = viewModel.getSelectedSection();
                }

                // read viewModelSelectedSection == 2
                viewModelIsGrocery = (viewModelSelectedSection) == (2);
                // read viewModelSelectedSection == 3
                viewModelIsFlyer = (viewModelSelectedSection) == (3);
                // read viewModelSelectedSection == 1
                viewModelIsLists = (viewModelSelectedSection) == (1);
                // read viewModelSelectedSection == 0
                viewModelIsHome = (viewModelSelectedSection) == (0);
            }
            // 0xb is the cartStatus, viewModel or invalidate bit, so a change of selectedSection
            // alone (0x4) skips this block.
            if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.cartStatus
                    viewModelCartStatus = viewModel.getCartStatus();
                }
                // Points slot 0 at the current cart status, or clears it when that is null, so
                // later cart changes arrive through onChangeViewModelCartStatus.
                updateRegistration(0, viewModelCartStatus);
            }
        }
        // Tap actions and section titles depend on no variable, so they are applied only on a full
        // invalidate.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapterPropertyAndroid.bindTapAction(this.ncvCart, mCallback5);
            BindingAdapterPropertyAndroid.bindTapAction(this.nivFlyer, mCallback7);
            com.pelranex.navigation.NavigationIconView.setText(this.nivFlyer, LocalizedStringBindingAdapter.convertLocalizedString(LocalizedString.SECTION_TITLE_FLYER));
            BindingAdapterPropertyAndroid.bindTapAction(this.nivGrocery, mCallback6);
            com.pelranex.navigation.NavigationIconView.setText(this.nivGrocery, LocalizedStringBindingAdapter.convertLocalizedString(LocalizedString.SECTION_TITLE_CATALOG));
            BindingAdapterPropertyAndroid.bindTapAction(this.nivHome, mCallback3);
            com.pelranex.navigation.NavigationIconView.setText(this.nivHome, LocalizedStringBindingAdapter.convertLocalizedString(LocalizedString.SECTION_TITLE_HOME));
            BindingAdapterPropertyAndroid.bindTapAction(this.nivLists, mCallback4);
            com.pelranex.navigation.NavigationIconView.setText(this.nivLists, LocalizedStringBindingAdapter.convertLocalizedString(LocalizedString.SECTION_TITLE_LISTS));
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Without a view model this passes null to the cart view.
            this.ncvCart.setViewModel(viewModelCartStatus);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            com.pelranex.navigation.NavigationIconView.setSelected(this.nivFlyer, viewModelIsFlyer);
            com.pelranex.navigation.NavigationIconView.setSelected(this.nivGrocery, viewModelIsGrocery);
            com.pelranex.navigation.NavigationIconView.setSelected(this.nivHome, viewModelIsHome);
            com.pelranex.navigation.NavigationIconView.setSelected(this.nivLists, viewModelIsLists);
        }
    }

    @Override
    public final void _internalCallbackPerform(int sourceId)  {
        switch(sourceId) {
            case 1: {
                // home
                com.pelranex.navigation.NavigationViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.selectSection(0);
                }
                break;
            }
            case 2: {
                // lists
                com.pelranex.navigation.NavigationViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.selectSection(1);
                }
                break;
            }
            case 3: {
                // cart
                com.pelranex.navigation.NavigationViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Unlike the four section taps, the cart tap calls openSection, passing 4.
                    viewModel.openSection(4);
                }
                break;
            }
            case 4: {
                // grocery
                com.pelranex.navigation.NavigationViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.selectSection(2);
                }
                break;
            }
            case 5: {
                // flyer
                com.pelranex.navigation.NavigationViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.selectSection(3);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cartStatus
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.selectedSection
        flag 3 (0x8L): null
        flag mapping end*/
}
