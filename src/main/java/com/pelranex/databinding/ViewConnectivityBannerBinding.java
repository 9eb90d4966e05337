/*
 * Wraps the connectivity banner layout, view_connectivity_banner, and its single text view,
 * connectivityTv. There is no bound variable, so the banner text is set by whoever holds the
 * binding. inflate builds the banner with or without a parent, and bind wraps a view already
 * inflated from the layout. The overloads without a component use DataBindingUtil's default one.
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

public abstract class ViewConnectivityBannerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView connectivityTv;

  /**
   * connectivityTv is the text view already found in the inflated banner, and the field count goes
   * unchanged to the base class.
   */
  protected ViewConnectivityBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView connectivityTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectivityTv = connectivityTv;
  }

  @NonNull
  public static ViewConnectivityBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConnectivityBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the banner is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ViewConnectivityBannerBinding>inflateInternal(inflater, R.layout.view_connectivity_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ViewConnectivityBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConnectivityBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the banner's root gets no layout parameters from a container.
    return ViewDataBinding.<ViewConnectivityBannerBinding>inflateInternal(inflater, R.layout.view_connectivity_banner, null, false, component);
  }

  public static ViewConnectivityBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewConnectivityBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires the root view of an inflated banner and casts the binding found for it to this
    // type.
    return (ViewConnectivityBannerBinding)bind(component, view, R.layout.view_connectivity_banner);
  }
}
