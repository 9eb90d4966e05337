/*
 * Binds the tablet overlay as the overlay field and as the click target for onOverlayClicked, on
 * top of the base address delegate bindings.
 */
package com.pelranex.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranex.R;

public class EditAddressActivityDelegateTablet_ViewBinding extends EditAddressActivityDelegate_ViewBinding {
  private EditAddressActivityDelegateTablet target;

  private View view7f0b0186;

  public EditAddressActivityDelegateTablet_ViewBinding(final EditAddressActivityDelegateTablet target,
      View source) {
    // Runs first, so root, fragmentRoot and toolbar are already filled when the overlay is looked
    // up.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.edit_address_overlay, "field 'overlay' and method 'onOverlayClicked'");
    target.overlay = view;
    view7f0b0186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onOverlayClicked();
      }
    });
  }

  @Override
  public void unbind() {
    EditAddressActivityDelegateTablet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.overlay = null;

    // Removing the listener stops the overlay from referencing the delegate. The base bindings are
    // cleared afterwards.
    view7f0b0186.setOnClickListener(null);
    view7f0b0186 = null;

    super.unbind();
  }
}
