/*
 * Fills a BaseAddressFragment's form fields from its root view. Each field is found by its layout
 * id and cast to its declared widget type, except emptyView, which stays a plain view. A missing
 * id throws during construction. The base fragment binder runs first. unbind clears the stored
 * target, nulls every field so the fragment stops holding the views, and then lets the base binder
 * unbind. The fragment's setup code reads these fields, so it must run only after binding.
 */
package com.pelranex.settings;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.pelranex.BaseFragment_ViewBinding;
import com.pelranex.R;

public class BaseAddressFragment_ViewBinding extends BaseFragment_ViewBinding {
  private BaseAddressFragment target;

  public BaseAddressFragment_ViewBinding(BaseAddressFragment target, View source) {
    super(target, source);

    this.target = target;

    // The container is cast to LinearLayout to match the field's declared type.
    target.addressContainer = Utils.findRequiredViewAsType(source, R.id.address_container, "field 'addressContainer'", LinearLayout.class);
    target.addressName = Utils.findRequiredViewAsType(source, R.id.et_address_name, "field 'addressName'", EditText.class);
    target.firstName = Utils.findRequiredViewAsType(source, R.id.et_first_name, "field 'firstName'", EditText.class);
    target.lastName = Utils.findRequiredViewAsType(source, R.id.et_last_name, "field 'lastName'", EditText.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'address'", EditText.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.et_city, "field 'city'", EditText.class);
    target.postalCode = Utils.findRequiredViewAsType(source, R.id.et_postal_code, "field 'postalCode'", EditText.class);
    target.setAs = Utils.findRequiredViewAsType(source, R.id.et_address_type, "field 'setAs'", AutoCompleteTextView.class);
    target.country = Utils.findRequiredViewAsType(source, R.id.et_country, "field 'country'", AutoCompleteTextView.class);
    target.province = Utils.findRequiredViewAsType(source, R.id.et_province, "field 'province'", AutoCompleteTextView.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'phoneNumber'", EditText.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.address_delete, "field 'delete'", Button.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
  }

  @Override
  public void unbind() {
    BaseAddressFragment target = this.target;
    // A second unbind throws here, because the first one already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, any fragment method that touches the form fields would throw
    // NullPointerException.
    target.addressContainer = null;
    target.addressName = null;
    target.firstName = null;
    target.lastName = null;
    target.address = null;
    target.city = null;
    target.postalCode = null;
    target.setAs = null;
    target.country = null;
    target.province = null;
    target.phoneNumber = null;
    target.delete = null;
    target.emptyView = null;

    super.unbind();
  }
}
