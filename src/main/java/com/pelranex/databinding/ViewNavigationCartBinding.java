/*
 * Exposes the cart count switcher of view_navigation_cart and keeps the CartStatusViewModel that
 * feeds it. inflate builds the layout and bind wraps a view already built from it, with the
 * component-less overloads passing DataBindingUtil's default component. The concrete subclass
 * implements setViewModel, storing the model in mViewModel and scheduling a rebind. getViewModel
 * returns that stored value.
 */
package com.pelranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelranex.R;
import com.pelranex.viewmodel.cart.CartStatusViewModel;

/**
 * Binding for the cart entry of the bottom bar: the item count in a text switcher, driven by a
 * CartStatusViewModel.
 */
public abstract class ViewNavigationCartBinding extends ViewDataBinding {
  @NonNull
  public final TextSwitcher ivCartCount;

  @Bindable
  protected CartStatusViewModel mViewModel;

  protected ViewNavigationCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextSwitcher ivCartCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCartCount = ivCartCount;
  }

  /**
   * The subclass watches the new model in slot 0, stores it and requests a rebind; null is
   * accepted and leaves the switcher with no text and visible.
   */
  public abstract void setViewModel(@Nullable CartStatusViewModel viewModel);

  @Nullable
  public CartStatusViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static ViewNavigationCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNavigationCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the cart view is added to root; with false, root only gives layout
    // parameters.
    return ViewDataBinding.<ViewNavigationCartBinding>inflateInternal(inflater, R.layout.view_navigation_cart, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNavigationCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNavigationCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root gets no layout parameters from a container.
    return ViewDataBinding.<ViewNavigationCartBinding>inflateInternal(inflater, R.layout.view_navigation_cart, null, false, component);
  }

  public static ViewNavigationCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNavigationCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated view_navigation_cart layout; the binding found for
    // it is cast to this type.
    return (ViewNavigationCartBinding)bind(component, view, R.layout.view_navigation_cart);
  }
}
