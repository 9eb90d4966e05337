/*
 * Base binding for item_home_no_airmiles. The root LinearLayout and the noAirMiles button are
 * final fields, and the AirMilesInputCellViewModel behind them is stored by a subclass's
 * setViewModel. All inflate and bind overloads funnel into ViewDataBinding with
 * R.layout.item_home_no_airmiles, using DataBindingUtil's default component when none is given.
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

public abstract class ItemHomeNoAirmilesBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout layoutRoot;

  @NonNull
  public final android.widget.Button noAirMiles;

  @Bindable
  protected com.pelranex.viewmodel.components.myoffer.AirMilesInputCellViewModel mViewModel;

  /**
   * Receives views already found in the layout and keeps them; no lookup happens here.
   */
  protected ItemHomeNoAirmilesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout layoutRoot,
      android.widget.Button noAirMiles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.noAirMiles = noAirMiles;
  }

  public abstract void setViewModel(@Nullable com.pelranex.viewmodel.components.myoffer.AirMilesInputCellViewModel viewModel);

  @Nullable
  public com.pelranex.viewmodel.components.myoffer.AirMilesInputCellViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemHomeNoAirmilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeNoAirmilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the view is not added to
    // it.
    return ViewDataBinding.<ItemHomeNoAirmilesBinding>inflateInternal(inflater, R.layout.item_home_no_airmiles, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeNoAirmilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeNoAirmilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view's layout params are not applied until the view is
    // added to a group.
    return ViewDataBinding.<ItemHomeNoAirmilesBinding>inflateInternal(inflater, R.layout.item_home_no_airmiles, null, false, component);
  }

  public static ItemHomeNoAirmilesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeNoAirmilesBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or made for a view already inflated from item_home_no_airmiles.
    return (ItemHomeNoAirmilesBinding)bind(component, view, R.layout.item_home_no_airmiles);
  }
}
