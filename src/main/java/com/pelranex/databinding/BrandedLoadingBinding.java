/*
 * Gives typed access to the branded_loading layout, whose only referenced view is a Lottie
 * animation. Callers get an instance from inflate, which builds a new view tree from the layout,
 * or from bind, which wraps a tree that is already inflated. Each overload without a component
 * argument forwards to its component-taking twin with DataBindingUtil's default component.
 */
package com.pelranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pelranex.R;

public abstract class BrandedLoadingBinding extends ViewDataBinding {
  /**
   * The animation view, handed in by the subclass after it has looked up the layout's views, and
   * fixed for the binding's lifetime.
   */
  @NonNull
  public final LottieAnimationView animationView;

  protected BrandedLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
  }

  @NonNull
  public static BrandedLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrandedLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with it false, root only supplies
    // layout parameters.
    return ViewDataBinding.<BrandedLoadingBinding>inflateInternal(inflater, R.layout.branded_loading, root, attachToRoot, component);
  }

  @NonNull
  public static BrandedLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrandedLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned view has no parent and no parent layout
    // parameters.
    return ViewDataBinding.<BrandedLoadingBinding>inflateInternal(inflater, R.layout.branded_loading, null, false, component);
  }

  public static BrandedLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrandedLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (BrandedLoadingBinding)bind(component, view, R.layout.branded_loading);
  }
}
