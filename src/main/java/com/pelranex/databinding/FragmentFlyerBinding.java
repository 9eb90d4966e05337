/*
 * Inflates or attaches the fragment_flyer layout and returns a binding that holds its RecyclerView
 * in rvFlyer. Each inflate and bind overload without a component argument fills in
 * DataBindingUtil's default component. It then forwards to the deprecated overload that takes one,
 * and that overload does the work through ViewDataBinding.
 */
package com.pelranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelranex.R;

/**
 * Binding for a layout whose only view is the grid's RecyclerView, rvFlyer.
 */
public abstract class FragmentFlyerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFlyer;

  /**
   * Subclasses pass in the RecyclerView they already found. The local field count goes to
   * ViewDataBinding unchanged as the number of observable slots the subclass uses.
   */
  protected FragmentFlyerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvFlyer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFlyer = rvFlyer;
  }

  @NonNull
  public static FragmentFlyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout parameters, and with attachToRoot true the inflated view is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFlyerBinding>inflateInternal(inflater, R.layout.fragment_flyer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFlyerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFlyerBinding>inflateInternal(inflater, R.layout.fragment_flyer, null, false, component);
  }

  public static FragmentFlyerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFlyerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already holds the fragment_flyer hierarchy; the cast assumes the binding
    // made for that layout is this type.
    return (FragmentFlyerBinding)bind(component, view, R.layout.fragment_flyer);
  }
}
