/*
 * Binds the Sw600dp variant of the account-creation layout, which has 18 array slots. Compared
 * with the default variant, it maps createAccountContent to slot 2 and passes null for
 * connectivityBanner and layoutButton, so code using the shared parent must allow for either set
 * of nulls. The dirty-flag flow is the same: invalidateAll sets one bit and requests a rebind, and
 * executeBindings clears the flags and sets the localized email opt-in text on the checkbox.
 * setVariable and onFieldChange change nothing.
 */
package com.pelranex.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelranex.R;

public class ActivityCreateAccountBindingSw600dpImpl extends ActivityCreateAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Here the toolbar id comes from the other R class and the rest from the imported
        // com.pelranex.R, the reverse of the default variant.
        sViewsWithIds.put(R.id.create_account_content, 2);
        sViewsWithIds.put(net.iga.app.R.id.toolbar, 3);
        sViewsWithIds.put(R.id.create_account_scrollview, 4);
        sViewsWithIds.put(R.id.ti_first_name, 5);
        sViewsWithIds.put(R.id.et_first_name, 6);
        sViewsWithIds.put(R.id.ti_last_name, 7);
        sViewsWithIds.put(R.id.et_last_name, 8);
        sViewsWithIds.put(R.id.ti_postal_code, 9);
        sViewsWithIds.put(R.id.et_postal_code, 10);
        sViewsWithIds.put(R.id.ti_email_address, 11);
        sViewsWithIds.put(R.id.et_email_address, 12);
        sViewsWithIds.put(R.id.ti_password, 13);
        sViewsWithIds.put(R.id.et_password, 14);
        sViewsWithIds.put(R.id.cb_confirm_conditions, 15);
        sViewsWithIds.put(R.id.tv_read_terms, 16);
        sViewsWithIds.put(R.id.btn_create_account, 17);
    }

    public ActivityCreateAccountBindingSw600dpImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 18 slots, 0 through 17: this is one fewer than the default variant, because the banner
        // and the button row have no slot while the content container takes slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityCreateAccountBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is read as the root and slot 1 as the opt-in checkbox; the two null arguments
        // stand for connectivityBanner and layoutButton.
        super(bindingComponent, root, 0
            , (com.pelranex.shared.views.circularprogressbutton.CircularProgressButton) bindings[17]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.CheckBox) bindings[1]
            , null
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ScrollView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , null
            , (android.view.View) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[16]
            );
        this.cbEmailOptin.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // Placed after all fields are set, so the first rebind finds the checkbox assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one bit that executeBindings checks.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock shared with executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id, although this layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset under the lock, so an invalidation that comes in during the pass is
            // not dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the copy is 0x1 and the label is written; a repeated pass
        // without invalidation sees 0 and writes nothing.
        if ((dirtyFlags & 0x1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbEmailOptin, com.mirego.circumflex.android.LocalizedStringBindingAdapter.convertLocalizedString(com.pelranex.core.LocalizedString.CREATE_ACCOUNT_EMAIL_OPTIN));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
