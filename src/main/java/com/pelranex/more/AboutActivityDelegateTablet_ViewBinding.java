/*
 * Connects the tablet About delegate's root and overlay fields to views in the layout, and routes
 * clicks on the overlay to onOverlayClicked. unbind undoes this and then lets the parent binding
 * clear the fields it owns. A second unbind throws IllegalStateException.
 */
package com.pelranex.more;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.iga.app.R;

public class AboutActivityDelegateTablet_ViewBinding extends AboutActivityDelegate_ViewBinding {
  private AboutActivityDelegateTablet target;

  private View view7f0b0007;

  public AboutActivityDelegateTablet_ViewBinding(AboutActivityDelegateTablet target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id, so a layout missing the root
    // or overlay fails at bind time rather than later.
    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
    view = Utils.findRequiredView(source, com.pelranex.R.id.about_overlay, "field 'overlay' and method 'onOverlayClicked'");
    target.overlay = view;
    view7f0b0007 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on the overlay does not
    // trigger onOverlayClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOverlayClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AboutActivityDelegateTablet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.overlay = null;

    // Removes the click listener so the view no longer holds a reference to the delegate after
    // unbinding.
    view7f0b0007.setOnClickListener(null);
    view7f0b0007 = null;

    super.unbind();
  }
}
