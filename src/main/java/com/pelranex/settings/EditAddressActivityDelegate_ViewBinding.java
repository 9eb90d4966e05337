/*
 * Fills the delegate's root, fragmentRoot and toolbar from the given view, failing if any is
 * missing or has the wrong type, and clears them on unbind.
 */
package com.pelranex.settings;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.iga.app.R;

public class EditAddressActivityDelegate_ViewBinding implements Unbinder {
  private EditAddressActivityDelegate target;

  public EditAddressActivityDelegate_ViewBinding(EditAddressActivityDelegate target, View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ConstraintLayout.class);
    // fragmentRoot takes its id from com.pelranex.R, while root and toolbar use the imported
    // net.iga.app R class.
    target.fragmentRoot = Utils.findRequiredViewAsType(source, com.pelranex.R.id.fragment_root, "field 'fragmentRoot'", FrameLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    EditAddressActivityDelegate target = this.target;
    // A second unbind throws. There is no parent binding to release here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.fragmentRoot = null;
    target.toolbar = null;
  }
}
