/*
 * Looks up the root view, the no-auto-focus warning text and the confetti view of a ScanActivity
 * in the given view tree and stores them in its fields after the superclass binding is set up;
 * unbind clears those fields before tearing the superclass binding down.
 */
package com.pelranex.scan;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.pelranex.BaseActivity_ViewBinding;

import net.iga.app.R;

import nl.dionsegijn.konfetti.KonfettiView;

public class ScanActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ScanActivity target;

  public ScanActivity_ViewBinding(ScanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScanActivity_ViewBinding(ScanActivity target, View source) {
    super(target, source);

    this.target = target;

    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
    target.noAutoFocusWarning = Utils.findRequiredViewAsType(source, com.pelranex.R.id.scan_no_auto_focus_warning, "field 'noAutoFocusWarning'", TextView.class);
    target.confetti = Utils.findRequiredViewAsType(source, com.pelranex.R.id.confetti, "field 'confetti'", KonfettiView.class);
  }

  @Override
  public void unbind() {
    ScanActivity target = this.target;
    // A second unbind call fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.noAutoFocusWarning = null;
    target.confetti = null;

    super.unbind();
  }
}
