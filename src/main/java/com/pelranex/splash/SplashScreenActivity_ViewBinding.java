/*
 * Binds the splash layout's views to SplashScreenActivity's fields, searching under the given
 * source view or, by default, the window's decor view. unbind clears those fields.
 */
package com.pelranex.splash;

import android.view.View;

import butterknife.internal.Utils;

import com.pelranex.BaseActivity_ViewBinding;
import com.pelranex.R;
import com.pelranex.shared.views.ConnectivityBanner;

public class SplashScreenActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SplashScreenActivity target;

  public SplashScreenActivity_ViewBinding(SplashScreenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SplashScreenActivity_ViewBinding(SplashScreenActivity target, View source) {
    super(target, source);

    this.target = target;

    // The banner is optional, so a layout without that id leaves the field null. The root view is
    // required, and a missing root throws.
    target.connectivityBanner = Utils.findOptionalViewAsType(source, R.id.connectivity_banner, "field 'connectivityBanner'", ConnectivityBanner.class);
    target.root = Utils.findRequiredView(source, net.iga.app.R.id.root, "field 'root'");
  }

  @Override
  public void unbind() {
    SplashScreenActivity target = this.target;
    // Because the first unbind clears target, a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.connectivityBanner = null;
    target.root = null;

    super.unbind();
  }
}
