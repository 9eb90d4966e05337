/*
 * Abstract data-binding class for item_featured_content. It only carries the bound
 * FeaturedContentViewModel in a @Bindable field and exposes no views. Its static inflate and bind
 * overloads resolve a component, using DataBindingUtil's default when none is given, and hand
 * R.layout.item_featured_content to ViewDataBinding. setViewModel is left to a subclass.
 */
package com.pelranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelranex.R;
import com.pelranex.viewmodel.home.cells.FeaturedContentViewModel;

/**
 * Base binding for item_featured_content, a featured page of the home carousel. It exposes the
 * bound FeaturedContentViewModel.
 */
public abstract class ItemFeaturedContentBinding extends ViewDataBinding {
  /**
   * Null until setViewModel stores a value; getViewModel returns it unchanged.
   */
  @Bindable
  protected FeaturedContentViewModel mViewModel;

  /**
   * No view references are passed up, so this class has no view fields.
   */
  protected ItemFeaturedContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable FeaturedContentViewModel viewModel);

  @Nullable
  public FeaturedContentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemFeaturedContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the returned
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeaturedContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeaturedContentBinding>inflateInternal(inflater, R.layout.item_featured_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeaturedContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeaturedContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFeaturedContentBinding>inflateInternal(inflater, R.layout.item_featured_content, null, false, component);
  }

  public static ItemFeaturedContentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_featured_content, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeaturedContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFeaturedContentBinding)bind(component, view, R.layout.item_featured_content);
  }
}
