/*
 * Binds the loading dialog's progress bar and description text to the views with those IDs, and
 * clears both fields again on unbind.
 */
package com.pelranex.shared;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.iga.app.R;

public class LoadingDialog_ViewBinding implements Unbinder {
  private LoadingDialog target;

  public LoadingDialog_ViewBinding(LoadingDialog target) {
    // Without an explicit source the dialog's window decor view is searched, so its layout must
    // already contain both views or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public LoadingDialog_ViewBinding(LoadingDialog target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.loading_indicator, "field 'progressBar'", ProgressBar.class);
    target.tvLoadingDescription = Utils.findRequiredViewAsType(source, com.pelranex.R.id.tv_loading_description, "field 'tvLoadingDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    LoadingDialog target = this.target;
    // Unbinding works once: the target reference is nulled below, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.tvLoadingDescription = null;
  }
}
