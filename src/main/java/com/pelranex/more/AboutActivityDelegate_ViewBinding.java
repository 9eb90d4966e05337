/*
 * Looks up the about screen's toolbar, about text and version text in the given view and stores
 * them in the delegate's fields; unbind clears those fields again.
 */
package com.pelranex.more;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranex.R;

public class AboutActivityDelegate_ViewBinding implements Unbinder {
  private AboutActivityDelegate target;

  public AboutActivityDelegate_ViewBinding(AboutActivityDelegate target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the quoted field
    // name goes into that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.about_toolbar, "field 'toolbar'", Toolbar.class);
    target.aboutText = Utils.findRequiredViewAsType(source, R.id.about_text, "field 'aboutText'", TextView.class);
    target.versionText = Utils.findRequiredViewAsType(source, R.id.more_version, "field 'versionText'", TextView.class);
  }

  @Override
  public void unbind() {
    AboutActivityDelegate target = this.target;
    // The first unbind nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.aboutText = null;
    target.versionText = null;
  }
}
