/*
 * Looks up a quantity picker's root container, decrease and increase icons and quantity text
 * inside the picker, assigns them to its fields, and clears them on unbind.
 */
package com.pelranex.shared.views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.iga.app.R;

public class QuantityPicker_ViewBinding implements Unbinder {
  private QuantityPicker target;

  public QuantityPicker_ViewBinding(QuantityPicker target) {
    // The picker is itself the view tree to search, so its four child views must already exist
    // under it when this runs.
    this(target, target);
  }

  public QuantityPicker_ViewBinding(QuantityPicker target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing or the view has another type, rather than leaving a
    // null field.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ViewGroup.class);
    target.decrease = Utils.findRequiredViewAsType(source, com.pelranex.R.id.decrease, "field 'decrease'", ImageView.class);
    target.increase = Utils.findRequiredViewAsType(source, com.pelranex.R.id.increase, "field 'increase'", ImageView.class);
    target.quantity = Utils.findRequiredViewAsType(source, com.pelranex.R.id.quantity, "field 'quantity'", TextView.class);
  }

  @Override
  public void unbind() {
    QuantityPicker target = this.target;
    // A second unbind throws here because the target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.decrease = null;
    target.increase = null;
    target.quantity = null;
  }
}
