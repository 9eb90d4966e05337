/*
 * Connects the notifications delegate's toolbar and item container to views in the source layout,
 * checking that each exists and has the expected type. unbind nulls both fields and marks the
 * binding cleared, so a second call throws IllegalStateException.
 */
package com.pelranex.more;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.iga.app.R;

public class NotificationActivityDelegate_ViewBinding implements Unbinder {
  private NotificationActivityDelegate target;

  public NotificationActivityDelegate_ViewBinding(NotificationActivityDelegate target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Throws if the item container is missing or is not a LinearLayout. This matters because
    // doOnResume adds rows to it without checking.
    target.itemRoot = Utils.findRequiredViewAsType(source, com.pelranex.R.id.item_root, "field 'itemRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NotificationActivityDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.itemRoot = null;
  }
}
