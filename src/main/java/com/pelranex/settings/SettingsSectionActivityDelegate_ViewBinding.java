/*
 * Binds the hub delegate's toolbar field to the R.id.toolbar view found under a source view, and
 * sets the field back to null on unbind.
 */
package com.pelranex.settings;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.iga.app.R;

public class SettingsSectionActivityDelegate_ViewBinding implements Unbinder {
  private SettingsSectionActivityDelegate target;

  public SettingsSectionActivityDelegate_ViewBinding(SettingsSectionActivityDelegate target,
      View source) {
    this.target = target;

    // This throws if the view is missing or is not a Toolbar, so the layout must contain one.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    SettingsSectionActivityDelegate target = this.target;
    // target is nulled on the first unbind, so a second call fails this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
