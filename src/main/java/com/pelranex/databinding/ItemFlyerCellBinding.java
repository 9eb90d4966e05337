/*
 * Abstract data-binding class for item_flyer_cell. It holds the cell's region and validity-period
 * TextViews as public final fields and the bound FlyerCellViewModel in a @Bindable field. Static
 * inflate and bind overloads resolve a component, using DataBindingUtil's default one when none is
 * passed, then inflate or bind R.layout.item_flyer_cell through ViewDataBinding. A subclass
 * implements setViewModel.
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

public abstract class ItemFlyerCellBinding extends ViewDataBinding {
  /**
   * Passed in once by the subclass constructor from the mapped views and never reassigned.
   */
  @NonNull
  public final android.widget.TextView tvFlyerCellRegion;

  /**
   * Passed in once by the subclass constructor from the mapped views and never reassigned.
   */
  @NonNull
  public final android.widget.TextView tvFlyerCellValidityPeriod;

  /**
   * Null until setViewModel stores a value; getViewModel returns it unchanged.
   */
  @Bindable
  protected com.pelranex.viewmodel.flyer.cells.FlyerCellViewModel mViewModel;

  /**
   * The views arrive region first, then validity period; a subclass must pass its mapped views in
   * this same order.
   */
  protected ItemFlyerCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvFlyerCellRegion,
      android.widget.TextView tvFlyerCellValidityPeriod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFlyerCellRegion = tvFlyerCellRegion;
    this.tvFlyerCellValidityPeriod = tvFlyerCellValidityPeriod;
  }

  public abstract void setViewModel(@Nullable com.pelranex.viewmodel.flyer.cells.FlyerCellViewModel viewModel);

  @Nullable
  public com.pelranex.viewmodel.flyer.cells.FlyerCellViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemFlyerCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the returned
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFlyerCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFlyerCellBinding>inflateInternal(inflater, R.layout.item_flyer_cell, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFlyerCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFlyerCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFlyerCellBinding>inflateInternal(inflater, R.layout.item_flyer_cell, null, false, component);
  }

  public static ItemFlyerCellBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_flyer_cell, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFlyerCellBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFlyerCellBinding)bind(component, view, R.layout.item_flyer_cell);
  }
}
