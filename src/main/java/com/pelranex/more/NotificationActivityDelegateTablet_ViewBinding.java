/*
 * Connects the tablet notifications delegate's overlay and root fields to the layout, then defers
 * to the parent binding. unbind clears both fields before the parent's fields, and a second unbind
 * throws.
 */
package com.pelranex.more;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.pelranex.R;

public class NotificationActivityDelegateTablet_ViewBinding extends NotificationActivityDelegate_ViewBinding {
  private NotificationActivityDelegateTablet target;

  public NotificationActivityDelegateTablet_ViewBinding(NotificationActivityDelegateTablet target, View source) {
    super(target, source);

    this.target = target;

    target.overlay = Utils.findRequiredView(source, R.id.notifications_overlay, "field 'overlay'");
    // Throws if the view with this id is missing or is not a LinearLayout.
    target.root = Utils.findRequiredViewAsType(source, net.iga.app.R.id.root, "field 'root'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NotificationActivityDelegateTablet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.overlay = null;
    target.root = null;

    super.unbind();
  }
}
