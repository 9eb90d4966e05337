/*
 * Butter Knife binding that finds the fragment's extra views in the inflated layout and clears
 * them again on unbind. The constructor binds the base class's views first through super, then
 * assigns this class's fields. A required view whose id is missing from the layout makes binding
 * fail at once with the quoted field name. unbind clears this class's fields before calling the
 * base unbind.
 */
package com.pelranex.settings;

import android.view.View;

import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.pelranex.R;

public class EditableAddressFragment_ViewBinding extends BaseAddressFragment_ViewBinding {
  /**
   * Becomes null on unbind and so also marks the binding as cleared; a second unbind throws.
   */
  private EditableAddressFragment target;

  public EditableAddressFragment_ViewBinding(EditableAddressFragment target, View source) {
    super(target, source);

    this.target = target;

    target.addressTypeSeparator = Utils.findRequiredView(source, R.id.address_type_separator, "field 'addressTypeSeparator'");
    target.tilAddressType = Utils.findRequiredView(source, R.id.til_address_type, "field 'tilAddressType'");
    // The typed lookup also checks that each view is a TextInputLayout, while the separator and
    // the address-type row are bound as plain Views.
    target.tilAddressName = Utils.findRequiredViewAsType(source, R.id.til_address_name, "field 'tilAddressName'", TextInputLayout.class);
    target.tilFirstName = Utils.findRequiredViewAsType(source, R.id.til_first_name, "field 'tilFirstName'", TextInputLayout.class);
    target.tilLastName = Utils.findRequiredViewAsType(source, R.id.til_last_name, "field 'tilLastName'", TextInputLayout.class);
    target.tilAddress = Utils.findRequiredViewAsType(source, R.id.til_address, "field 'tilAddress'", TextInputLayout.class);
    target.tilCity = Utils.findRequiredViewAsType(source, R.id.til_city, "field 'tilCity'", TextInputLayout.class);
    target.tilProvince = Utils.findRequiredViewAsType(source, R.id.til_province, "field 'tilProvince'", TextInputLayout.class);
    target.tilCountry = Utils.findRequiredViewAsType(source, R.id.til_country, "field 'tilCountry'", TextInputLayout.class);
    target.tilPostalCode = Utils.findRequiredViewAsType(source, R.id.til_postal_code, "field 'tilPostalCode'", TextInputLayout.class);
    target.tilPhoneNumber = Utils.findRequiredViewAsType(source, R.id.til_phone_number, "field 'tilPhoneNumber'", TextInputLayout.class);
  }

  @Override
  public void unbind() {
    EditableAddressFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressTypeSeparator = null;
    target.tilAddressType = null;
    target.tilAddressName = null;
    target.tilFirstName = null;
    target.tilLastName = null;
    target.tilAddress = null;
    target.tilCity = null;
    target.tilProvince = null;
    target.tilCountry = null;
    target.tilPostalCode = null;
    target.tilPhoneNumber = null;

    super.unbind();
  }
}
