/*
 * Gives typed access to the web view of the custom_web_view layout. A subclass supplies the web
 * view through the constructor, and it is kept in a final field. Callers get an instance either by
 * inflating the layout with an inflate overload or by binding an inflated view with bind. The
 * overloads without a component use DataBindingUtil's default component.
 */
package com.pelranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelranex.R;

/**
 * Binding for the custom_web_view layout, whose only view is the web view at its root.
 */
public abstract class CustomWebViewBinding extends ViewDataBinding {
  /**
   * Non-null, so callers can use it directly; the subclass fills it with the layout's root view.
   */
  @NonNull
  public final WebView myWebView;

  protected CustomWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView myWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myWebView = myWebView;
  }

  @NonNull
  public static CustomWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding; when attachToRoot is false, root only supplies layout
    // params.
    return ViewDataBinding.<CustomWebViewBinding>inflateInternal(inflater, R.layout.custom_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static CustomWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the web view is returned unattached for the caller to add to a
    // container.
    return ViewDataBinding.<CustomWebViewBinding>inflateInternal(inflater, R.layout.custom_web_view, null, false, component);
  }

  public static CustomWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from custom_web_view, since bind resolves the
    // binding by that layout id.
    return (CustomWebViewBinding)bind(component, view, R.layout.custom_web_view);
  }
}
