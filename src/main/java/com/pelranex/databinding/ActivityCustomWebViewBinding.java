/*
 * Exposes the single frame container of the custom web view layout, along with factories to
 * inflate or bind that layout. Inflate overloads without a component fill in DataBindingUtil's
 * default component and forward to the overloads that take one, which call inflateInternal with
 * activity_custom_web_view. bind casts the result of ViewDataBinding.bind for that layout id, so
 * the view must come from that layout.
 */
package com.pelranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelranex.R;

public abstract class ActivityCustomWebViewBinding extends ViewDataBinding {
  /**
   * In the shown subclass, this is filled from slot 0, the layout's root view.
   */
  @NonNull
  public final FrameLayout fragmentHolder;

  protected ActivityCustomWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentHolder) {
    // The subclass passes 0, since there are no observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentHolder = fragmentHolder;
  }

  @NonNull
  public static ActivityCustomWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomWebViewBinding>inflateInternal(inflater, R.layout.activity_custom_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the view starts detached.
    return ViewDataBinding.<ActivityCustomWebViewBinding>inflateInternal(inflater, R.layout.activity_custom_web_view, null, false, component);
  }

  public static ActivityCustomWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from activity_custom_web_view.
    return (ActivityCustomWebViewBinding)bind(component, view, R.layout.activity_custom_web_view);
  }
}
