/*
 * Binds the five view fields of NotificationItemView by looking up each id under a source view,
 * and clears them again on unbind. The one-argument constructor uses the target itself as the
 * source.
 */
package com.pelranex.more;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NotificationItemView_ViewBinding implements Unbinder {
  private NotificationItemView target;

  public NotificationItemView_ViewBinding(NotificationItemView target) {
    this(target, target);
  }

  public NotificationItemView_ViewBinding(NotificationItemView target, View source) {
    this.target = target;

    // Each required lookup fails with an exception naming the field if the id is missing or the
    // view has the wrong type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, net.iga.app.R.id.description, "field 'description'", TextView.class);
    target.error = Utils.findRequiredViewAsType(source, com.pelranex.R.id.error, "field 'error'", TextView.class);
    target.itemSwitch = Utils.findRequiredViewAsType(source, com.pelranex.R.id.item_switch, "field 'itemSwitch'", SwitchCompat.class);
    target.separator = Utils.findRequiredView(source, net.iga.app.R.id.separator, "field 'separator'");
  }

  @Override
  public void unbind() {
    NotificationItemView target = this.target;
    // Unbinding is allowed only once. The target reference is cleared first, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.description = null;
    target.error = null;
    target.itemSwitch = null;
    target.separator = null;
  }
}
