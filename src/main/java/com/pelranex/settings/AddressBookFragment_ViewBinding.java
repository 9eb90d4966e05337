/*
 * Finds the address list, empty view, add-address control and address container in a fragment's
 * root view and stores them in AddressBookFragment's fields. Only the list is checked as a
 * RecyclerView; the other three are kept as plain views. The base fragment binder binds first and
 * unbinds last, after this class nulls the fields.
 */
package com.pelranex.settings;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.pelranex.BaseFragment_ViewBinding;
import com.pelranex.R;

public class AddressBookFragment_ViewBinding extends BaseFragment_ViewBinding {
  private AddressBookFragment target;

  public AddressBookFragment_ViewBinding(AddressBookFragment target, View source) {
    super(target, source);

    this.target = target;

    target.addressList = Utils.findRequiredViewAsType(source, R.id.address_list, "field 'addressList'", RecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.addAddress = Utils.findRequiredView(source, R.id.add_address, "field 'addAddress'");
    target.addressContainer = Utils.findRequiredView(source, R.id.address_container, "field 'addressContainer'");
  }

  @Override
  public void unbind() {
    AddressBookFragment target = this.target;
    // Calling unbind twice throws, because the first call clears the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressList = null;
    target.emptyView = null;
    target.addAddress = null;
    target.addressContainer = null;

    super.unbind();
  }
}
