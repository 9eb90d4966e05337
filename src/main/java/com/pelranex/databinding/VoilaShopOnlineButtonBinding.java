/*
 * Creates or attaches the binding of R.layout.voila_shop_online_button, which exposes no views but
 * its root. The inflate overloads pass through to ViewDataBinding.inflateInternal, using the
 * default component when none is given. The overloads without a parent inflate with attachToRoot
 * false, so the caller adds getRoot() to a parent. bind wraps a tree already inflated from this
 * layout and casts the result to this type.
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

public abstract class VoilaShopOnlineButtonBinding extends ViewDataBinding {
  protected VoilaShopOnlineButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The field count comes from the subclass, which passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VoilaShopOnlineButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoilaShopOnlineButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VoilaShopOnlineButtonBinding>inflateInternal(inflater, R.layout.voila_shop_online_button, root, attachToRoot, component);
  }

  @NonNull
  public static VoilaShopOnlineButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoilaShopOnlineButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VoilaShopOnlineButtonBinding>inflateInternal(inflater, R.layout.voila_shop_online_button, null, false, component);
  }

  public static VoilaShopOnlineButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoilaShopOnlineButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (VoilaShopOnlineButtonBinding)bind(component, view, R.layout.voila_shop_online_button);
  }
}
