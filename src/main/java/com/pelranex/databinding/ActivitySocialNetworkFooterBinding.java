/*
 * Exposes the single Button of R.layout.activity_social_network_footer for callers to attach
 * behaviour to. inflate creates the view tree and bind wraps an existing one. The plain forms
 * supply DataBindingUtil.getDefaultComponent() to the deprecated forms that call ViewDataBinding.
 */
package com.pelranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelranex.R;

/**
 * Binding for R.layout.activity_social_network_footer: the button that goes on.
 */
public abstract class ActivitySocialNetworkFooterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button loginBtn;

  /**
   * The one Button is found by ActivitySocialNetworkFooterBindingImpl and handed in once, and it
   * stays final.
   */
  protected ActivitySocialNetworkFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button loginBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginBtn = loginBtn;
  }

  @NonNull
  public static ActivitySocialNetworkFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySocialNetworkFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and may be null.
    return ViewDataBinding.<ActivitySocialNetworkFooterBinding>inflateInternal(inflater, R.layout.activity_social_network_footer, root, attachToRoot, component);
  }

  public static ActivitySocialNetworkFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySocialNetworkFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing footer view, such as the one inside the container's include.
    return (ActivitySocialNetworkFooterBinding)bind(component, view, R.layout.activity_social_network_footer);
  }
}
