/*
 * Gives typed access to the flyer screen's FlyerView, ProgressBar and ImageButton, and creates
 * them from R.layout.activity_flipp_flyer. The inflate overloads build a new view tree, and bind
 * wraps one that already exists. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and hand off to the deprecated overloads, which call
 * ViewDataBinding directly. A concrete subclass supplies the views once, through the protected
 * constructor.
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
 * Binding for R.layout.activity_flipp_flyer: the flyer view, its loading spinner and the close
 * button.
 */
public abstract class ActivityFlippFlyerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageButton flyerClose;

  @NonNull
  public final android.widget.ProgressBar flyerLoading;

  @NonNull
  public final com.flipp.flyerkit.FlyerView flyerView;

  /**
   * The arguments follow field-name order (close, loading, view). This differs from the slots 1 to
   * 3 that ActivityFlippFlyerBindingImpl gives them, where view is 1 and close is 3.
   */
  protected ActivityFlippFlyerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageButton flyerClose, android.widget.ProgressBar flyerLoading,
      com.flipp.flyerkit.FlyerView flyerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flyerClose = flyerClose;
    this.flyerLoading = flyerLoading;
    this.flyerView = flyerView;
  }

  @NonNull
  public static ActivityFlippFlyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFlippFlyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root. With false, root only lends layout
    // parameters, and it may be null.
    return ViewDataBinding.<ActivityFlippFlyerBinding>inflateInternal(inflater, R.layout.activity_flipp_flyer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFlippFlyerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFlippFlyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the tree gets no container layout parameters until the caller
    // adds it somewhere.
    return ViewDataBinding.<ActivityFlippFlyerBinding>inflateInternal(inflater, R.layout.activity_flipp_flyer, null, false, component);
  }

  public static ActivityFlippFlyerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFlippFlyerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view inflated earlier from this layout instead of inflating a new one.
    return (ActivityFlippFlyerBinding)bind(component, view, R.layout.activity_flipp_flyer);
  }
}
