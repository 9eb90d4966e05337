/*
 * Binds the default variant of the account-creation layout. The constructor maps 19 array slots,
 * fills slots 2 to 18 by view id from sViewsWithIds, and passes the views to the parent by
 * position, with null for createAccountContent, which has no slot here. Binding state is one dirty
 * bit: invalidateAll sets it and requests a rebind, and executeBindings clears the flags and sets
 * the email opt-in checkbox text from a localized string. setVariable returns true for any id but
 * stores nothing, and onFieldChange reports no change.
 */
package com.pelranex.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.iga.app.R;

public class ActivityCreateAccountBindingImpl extends ActivityCreateAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The toolbar id is read from a different R class than the other ids, which come from
        // com.pelranex.R.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(com.pelranex.R.id.connectivity_banner, 3);
        sViewsWithIds.put(com.pelranex.R.id.create_account_scrollview, 4);
        sViewsWithIds.put(com.pelranex.R.id.ti_first_name, 5);
        sViewsWithIds.put(com.pelranex.R.id.et_first_name, 6);
        sViewsWithIds.put(com.pelranex.R.id.ti_last_name, 7);
        sViewsWithIds.put(com.pelranex.R.id.et_last_name, 8);
        sViewsWithIds.put(com.pelranex.R.id.ti_postal_code, 9);
        sViewsWithIds.put(com.pelranex.R.id.et_postal_code, 10);
        sViewsWithIds.put(com.pelranex.R.id.ti_email_address, 11);
        sViewsWithIds.put(com.pelranex.R.id.et_email_address, 12);
        sViewsWithIds.put(com.pelranex.R.id.ti_password, 13);
        sViewsWithIds.put(com.pelranex.R.id.et_password, 14);
        sViewsWithIds.put(com.pelranex.R.id.cb_confirm_conditions, 15);
        sViewsWithIds.put(com.pelranex.R.id.tv_read_terms, 16);
        sViewsWithIds.put(com.pelranex.R.id.layout_button, 17);
        sViewsWithIds.put(com.pelranex.R.id.btn_create_account, 18);
    }

    public ActivityCreateAccountBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 19 covers slots 0 through 18. A new view mapped by id needs both its own entry above and
        // a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityCreateAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 and 1 are not in the id map; they are read as the root view and the email opt-in
        // checkbox, the two views whose tags are cleared below. The null argument stands for
        // createAccountContent.
        super(bindingComponent, root, 0
            , (com.pelranex.shared.views.circularprogressbutton.CircularProgressButton) bindings[18]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.CheckBox) bindings[1]
            , (com.pelranex.shared.views.ConnectivityBanner) bindings[3]
            , null
            , (android.widget.ScrollView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (android.widget.LinearLayout) bindings[17]
            , (android.view.View) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[16]
            );
        this.cbEmailOptin.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // Comes after every field is assigned, so the scheduled rebind can reach the checkbox.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever tested, so any invalidation leads to the same single text
                // update.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock that executeBindings holds while it swaps the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no layout variables, so nothing is stored whatever the id.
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
            // Taking and zeroing the flags in one locked step means an invalidation made mid-pass
            // is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // The checkbox label comes from the localized-string converter, not from the layout
            // itself.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbEmailOptin, com.mirego.circumflex.android.LocalizedStringBindingAdapter.convertLocalizedString(com.pelranex.core.LocalizedString.CREATE_ACCOUNT_EMAIL_OPTIN));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
