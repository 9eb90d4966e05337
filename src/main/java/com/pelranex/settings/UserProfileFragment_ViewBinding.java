/*
 * Connects the profile fragment's annotated fields and its save handler to views in an inflated
 * layout, and disconnects them later. The constructor looks up each required view by id and
 * assigns it to the fragment. It also attaches a debounced click listener to the save button,
 * which calls `saveProfile`. `unbind` reverses this: it nulls every view reference and detaches
 * that listener. Each bound instance can be unbound only once.
 */
package com.pelranex.settings;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.pelranex.BaseFragment_ViewBinding;
import com.pelranex.R;

public class UserProfileFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set in the constructor and nulled by `unbind`; a null value marks the bindings as already
   * cleared.
   */
  private UserProfileFragment target;

  /**
   * Kept only so `unbind` can remove the click listener it installed.
   */
  private View stickSaveView;

  public UserProfileFragment_ViewBinding(UserProfileFragment target, View source) {
    // The parent binds its own fields first, before this class reads the same source view.
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.firstName = Utils.findRequiredViewAsType(source, R.id.et_first_name, "field 'firstName'", EditText.class);
    target.lastName = Utils.findRequiredViewAsType(source, R.id.et_last_name, "field 'lastName'", EditText.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.et_email_address, "field 'email'", EditText.class);
    target.postalCode = Utils.findRequiredViewAsType(source, R.id.et_postal_code, "field 'postalCode'", EditText.class);
    target.cellNumber = Utils.findRequiredViewAsType(source, R.id.et_mobile_number, "field 'cellNumber'", EditText.class);
    target.faxNumber = Utils.findRequiredViewAsType(source, R.id.et_fax_number, "field 'faxNumber'", EditText.class);
    target.homeNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'homeNumber'", EditText.class);
    target.officeNumber = Utils.findRequiredViewAsType(source, R.id.et_office_phone_number, "field 'officeNumber'", EditText.class);
    target.airMiles = Utils.findRequiredViewAsType(source, R.id.et_air_miles, "field 'airMiles'", EditText.class);
    target.accountType = Utils.findRequiredViewAsType(source, R.id.et_account_type, "field 'accountType'", AutoCompleteTextView.class);
    // This id comes from net.iga.app.R, not com.pelranex.R, so it must exist in that package's
    // resources.
    target.root = Utils.findRequiredViewAsType(source, net.iga.app.R.id.root, "field 'root'", ScrollView.class);
    target.favoriteStore = Utils.findRequiredViewAsType(source, R.id.et_fav_store, "field 'favoriteStore'", EditText.class);
    target.changeText = Utils.findRequiredViewAsType(source, R.id.change_text, "field 'changeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.stick_save, "method 'saveProfile'");
    stickSaveView = view;
    // The debouncing listener drops extra clicks that arrive before the previous one has been
    // handled, so a quick double tap starts only one save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveProfile();
      }
    });
    // The list keeps the order of the ids, but since every lookup is required, none of the entries
    // can be null.
    target.textInputLayouts = Utils.listFilteringNull(
        Utils.<TextInputLayout>findRequiredViewAsType(source, R.id.til_first_name, "field 'textInputLayouts'", TextInputLayout.class),
        Utils.<TextInputLayout>findRequiredViewAsType(source, R.id.til_last_name, "field 'textInputLayouts'", TextInputLayout.class),
        Utils.<TextInputLayout>findRequiredViewAsType(source, R.id.til_account_type, "field 'textInputLayouts'", TextInputLayout.class),
        Utils.<TextInputLayout>findRequiredViewAsType(source, R.id.til_email_address, "field 'textInputLayouts'", TextInputLayout.class),
        Utils.<TextInputLayout>findRequiredViewAsType(source, R.id.til_postal_code, "field 'textInputLayouts'", TextInputLayout.class),
        Utils.<TextInputLayout>findRequiredViewAsType(source, R.id.til_phone_number, "field 'textInputLayouts'", TextInputLayout.class),
        Utils.<TextInputLayout>findRequiredViewAsType(source, R.id.til_office_phone_number, "field 'textInputLayouts'", TextInputLayout.class),
        Utils.<TextInputLayout>findRequiredViewAsType(source, R.id.til_mobile_number, "field 'textInputLayouts'", TextInputLayout.class),
        Utils.<TextInputLayout>findRequiredViewAsType(source, R.id.til_fax_number, "field 'textInputLayouts'", TextInputLayout.class),
        Utils.<TextInputLayout>findRequiredViewAsType(source, R.id.til_fav_store, "field 'textInputLayouts'", TextInputLayout.class));
  }

  @Override
  public void unbind() {
    UserProfileFragment target = this.target;
    // A second call to `unbind` fails here instead of nulling fields that may belong to a newer
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstName = null;
    target.lastName = null;
    target.email = null;
    target.postalCode = null;
    target.cellNumber = null;
    target.faxNumber = null;
    target.homeNumber = null;
    target.officeNumber = null;
    target.airMiles = null;
    target.accountType = null;
    target.root = null;
    target.favoriteStore = null;
    target.changeText = null;
    target.textInputLayouts = null;

    // Removing the listener stops a late click from calling into a fragment whose views are
    // already gone.
    stickSaveView.setOnClickListener(null);
    stickSaveView = null;

    // The parent's fields are cleared last, after this class's own references.
    super.unbind();
  }
}
