/*
 * Declares typed fields and entry points for the bottom navigation layout: one cart view, four
 * section icons, and the NavigationViewModel variable that a concrete subclass applies in
 * setViewModel. Every inflate overload ends in inflateInternal with view_bottom_nav. The bind
 * overloads wrap a view already inflated from that layout. The overloads that take no component
 * fill in DataBindingUtil's default one.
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
import com.pelranex.navigation.NavigationCartView;
import com.pelranex.navigation.NavigationIconView;
import com.pelranex.navigation.NavigationViewModel;

public abstract class ViewBottomNavBinding extends ViewDataBinding {
  @NonNull
  public final NavigationCartView ncvCart;

  @NonNull
  public final NavigationIconView nivFlyer;

  @NonNull
  public final NavigationIconView nivGrocery;

  @NonNull
  public final NavigationIconView nivHome;

  @NonNull
  public final NavigationIconView nivLists;

  /**
   * Current view model. getViewModel returns it and the subclass writes it in setViewModel, so it
   * stays null until that call.
   */
  @Bindable
  protected NavigationViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass later fills with
   * updateRegistration.
   */
  protected ViewBottomNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NavigationCartView ncvCart, NavigationIconView nivFlyer, NavigationIconView nivGrocery,
      NavigationIconView nivHome, NavigationIconView nivLists) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ncvCart = ncvCart;
    this.nivFlyer = nivFlyer;
    this.nivGrocery = nivGrocery;
    this.nivHome = nivHome;
    this.nivLists = nivLists;
  }

  public abstract void setViewModel(@Nullable NavigationViewModel viewModel);

  @Nullable
  public NavigationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewBottomNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBottomNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated layout is added to root. With a
    // null root there is no parent, so nothing is attached.
    return ViewDataBinding.<ViewBottomNavBinding>inflateInternal(inflater, R.layout.view_bottom_nav, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBottomNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBottomNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Gives no parent and forces attachToRoot to false, so the returned root view is detached.
    return ViewDataBinding.<ViewBottomNavBinding>inflateInternal(inflater, R.layout.view_bottom_nav, null, false, component);
  }

  public static ViewBottomNavBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBottomNavBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view before the cast.
    return (ViewBottomNavBinding)bind(component, view, R.layout.view_bottom_nav);
  }
}
