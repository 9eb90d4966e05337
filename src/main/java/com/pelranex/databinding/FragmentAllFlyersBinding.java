/*
 * Typed handle for the fragment_all_flyers layout. It exposes the flyer grid RecyclerView and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Every factory ends in ViewDataBinding, either in inflateInternal or in the protected
 * bind with the layout id. The overloads without a component pass DataBindingUtil's default
 * component.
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
 * Binding for a layout whose only view is the flyer grid's RecyclerView, rvFlyerGrid.
 */
public abstract class FragmentAllFlyersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFlyerGrid;

  protected FragmentAllFlyersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvFlyerGrid) {
    // The base class keeps the root view and the count of observed fields; this layout's concrete
    // binding passes zero because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFlyerGrid = rvFlyerGrid;
  }

  @NonNull
  public static FragmentAllFlyersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllFlyersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated root is added to root only when attachToRoot is true; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentAllFlyersBinding>inflateInternal(inflater, R.layout.fragment_all_flyers, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllFlyersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllFlyersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root view is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<FragmentAllFlyersBinding>inflateInternal(inflater, R.layout.fragment_all_flyers, null, false, component);
  }

  public static FragmentAllFlyersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllFlyersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from the fragment_all_flyers layout.
    return (FragmentAllFlyersBinding)bind(component, view, R.layout.fragment_all_flyers);
  }
}
