/*
 * Gives the subscriptions layout's container a typed field and offers static ways to get the
 * binding. You can inflate a new view tree from R.layout.fragment_subscriptions or wrap a view
 * that is already inflated. The two-argument inflate and the one-argument bind both fill in the
 * default binding component and pass on to their deprecated overloads, which hand the layout id to
 * the data binding library.
 */
package com.pelranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelranex.R;

/**
 * Binding of the subscriptions screen: the container that gets one switch per subscription.
 */
public abstract class FragmentSubscriptionsBinding extends ViewDataBinding {
  /**
   * The concrete binding's constructor sets this once, and it is marked non-null, so callers can
   * add the switches to it right after inflation.
   */
  @NonNull
  public final LinearLayout switchContainer;

  protected FragmentSubscriptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout switchContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchContainer = switchContainer;
  }

  @NonNull
  public static FragmentSubscriptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSubscriptionsBinding>inflateInternal(inflater, R.layout.fragment_subscriptions, root, attachToRoot, component);
  }

  public static FragmentSubscriptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubscriptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view, so the view must
    // come from fragment_subscriptions for the cast to hold.
    return (FragmentSubscriptionsBinding)bind(component, view, R.layout.fragment_subscriptions);
  }
}
