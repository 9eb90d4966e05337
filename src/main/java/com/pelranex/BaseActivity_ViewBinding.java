/*
 * Binds BaseActivity's loading indicator and connectivity banner from a view tree, which defaults
 * to the window's decor view, and clears both fields on unbind. Both lookups are optional, so a
 * layout without either view leaves that field null instead of failing. unbind may run only once,
 * because the first call nulls the target.
 */
package com.pelranex;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranex.shared.views.ConnectivityBanner;
import com.pelranex.shared.views.DelayedProgressBar;

public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  public BaseActivity_ViewBinding(BaseActivity target) {
    // The decor view is the root of the whole window, so any view in the activity's layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    this.target = target;

    target.loadingIndicator = Utils.findOptionalViewAsType(source, net.iga.app.R.id.loading_indicator, "field 'loadingIndicator'", DelayedProgressBar.class);
    target.connectivityBanner = Utils.findOptionalViewAsType(source, R.id.connectivity_banner, "field 'connectivityBanner'", ConnectivityBanner.class);
  }

  @Override
  public void unbind() {
    BaseActivity target = this.target;
    // A second unbind lands here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingIndicator = null;
    target.connectivityBanner = null;
  }
}
