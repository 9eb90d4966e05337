/*
 * Binds the same two optional views onto a BaseFragment, from a root view the caller must supply.
 * Unlike the activity binding, there is no single-argument form that picks a default source.
 * Either field stays null when its view is absent. unbind nulls both and throws if called again.
 */
package com.pelranex;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranex.shared.views.ConnectivityBanner;
import com.pelranex.shared.views.DelayedProgressBar;

public class BaseFragment_ViewBinding implements Unbinder {
  private BaseFragment target;

  public BaseFragment_ViewBinding(BaseFragment target, View source) {
    this.target = target;

    target.loadingIndicator = Utils.findOptionalViewAsType(source, net.iga.app.R.id.loading_indicator, "field 'loadingIndicator'", DelayedProgressBar.class);
    target.connectivityBanner = Utils.findOptionalViewAsType(source, R.id.connectivity_banner, "field 'connectivityBanner'", ConnectivityBanner.class);
  }

  @Override
  public void unbind() {
    BaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingIndicator = null;
    target.connectivityBanner = null;
  }
}
