/*
 * Base type for the blank item layout. It adds no fields or variables, only static factory
 * methods. The short inflate and bind forms pass the default binding component to the deprecated
 * overloads, which create or look up the binding for R.layout.item_blank through ViewDataBinding
 * and DataBindingUtil.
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
 * Base binding for item_blank, an empty carousel page: no views with ids and no variables.
 */
public abstract class ItemBlankBinding extends ViewDataBinding {
  protected ItemBlankBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Holds no extra state, and the concrete binding passes zero observed fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemBlankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBlankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root. Either way, the binding returned is
    // for the inflated item layout.
    return ViewDataBinding.<ItemBlankBinding>inflateInternal(inflater, R.layout.item_blank, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBlankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Gives a detached root, which the caller must attach.
    return ViewDataBinding.<ItemBlankBinding>inflateInternal(inflater, R.layout.item_blank, null, false, component);
  }

  public static ItemBlankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBlankBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBlankBinding)bind(component, view, R.layout.item_blank);
  }
}
