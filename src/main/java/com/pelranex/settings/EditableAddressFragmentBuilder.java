/*
 * Builds EditableAddressFragment instances with their arguments in a Bundle and copies those
 * arguments back into the fragment's fields. hideAddressType is required and set by the
 * constructor. currentAddressViewData is optional, and setting it puts the fragment in edit mode.
 * The fragment calls FragmentArgs.inject in onCreate to pick these values up.
 */
package com.pelranex.settings;

import android.os.Bundle;

import com.pelranex.controller.viewdata.AddressViewData;

public final class EditableAddressFragmentBuilder {
  /**
   * Shared by every build call, so all fragments built from one builder get the same Bundle
   * instance.
   */
  private final Bundle mArguments = new Bundle();

  public EditableAddressFragmentBuilder(Boolean b) {
    mArguments.putBoolean("hideAddressType", b);
  }

  public static EditableAddressFragment newEditableAddressFragment(
      Boolean b) {
    return new EditableAddressFragmentBuilder(b).build();
  }

  public EditableAddressFragmentBuilder currentAddressViewData(
      AddressViewData currentAddressViewData) {
    mArguments.putSerializable("currentAddressViewData", currentAddressViewData);
    return this;
  }

  /**
   * Throws if there are no arguments or if hideAddressType is missing. An absent
   * currentAddressViewData leaves that field null, which means create mode.
   */
  public static final void injectArguments(EditableAddressFragment f) {
    Bundle args = f.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this "
          + "Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("hideAddressType")) {
      throw new IllegalStateException("required argument hideAddressType is not set");
    }
    f.hideAddressType = args.getBoolean("hideAddressType");
    if (args == null ? false : args.containsKey("currentAddressViewData")) {
      f.currentAddressViewData = (AddressViewData) args.getSerializable("currentAddressViewData");
    }
  }

  public EditableAddressFragment build() {
    EditableAddressFragment fragment = new EditableAddressFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  public <F extends EditableAddressFragment> F build(F f) {
    f.setArguments(mArguments);
    return f;
  }
}
