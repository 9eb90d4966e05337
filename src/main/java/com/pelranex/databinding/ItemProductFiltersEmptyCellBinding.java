/*
 * Base binding for item_product_filters_empty_cell, the cell that holds the empty-result message
 * and a reset button. Both views are final fields, and the ProductFiltersEmptyCellViewModel they
 * show is stored by a subclass's setViewModel. Every inflate and bind overload reaches
 * ViewDataBinding with R.layout.item_product_filters_empty_cell, using DataBindingUtil's default
 * component unless one is passed.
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

public abstract class ItemProductFiltersEmptyCellBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnResetFilters;

  @NonNull
  public final android.widget.TextView tvEmptyMessage;

  @Bindable
  protected com.pelranex.viewmodel.product.search.ProductFiltersEmptyCellViewModel mViewModel;

  /**
   * The views arrive already found; _localFieldCount sets how many observable slots
   * ViewDataBinding reserves.
   */
  protected ItemProductFiltersEmptyCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnResetFilters,
      android.widget.TextView tvEmptyMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnResetFilters = btnResetFilters;
    this.tvEmptyMessage = tvEmptyMessage;
  }

  public abstract void setViewModel(@Nullable com.pelranex.viewmodel.product.search.ProductFiltersEmptyCellViewModel viewModel);

  @Nullable
  public com.pelranex.viewmodel.product.search.ProductFiltersEmptyCellViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemProductFiltersEmptyCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductFiltersEmptyCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the cell is not added to it.
    return ViewDataBinding.<ItemProductFiltersEmptyCellBinding>inflateInternal(inflater, R.layout.item_product_filters_empty_cell, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductFiltersEmptyCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductFiltersEmptyCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root's layout params apply only once the cell is placed in
    // a group.
    return ViewDataBinding.<ItemProductFiltersEmptyCellBinding>inflateInternal(inflater, R.layout.item_product_filters_empty_cell, null, false, component);
  }

  public static ItemProductFiltersEmptyCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductFiltersEmptyCellBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or made for a view already inflated from
    // item_product_filters_empty_cell.
    return (ItemProductFiltersEmptyCellBinding)bind(component, view, R.layout.item_product_filters_empty_cell);
  }
}
