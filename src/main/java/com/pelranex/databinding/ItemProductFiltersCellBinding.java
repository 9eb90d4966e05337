/*
 * Base binding for item_product_filters_cell, holding the RecyclerView of filter chips and the
 * ProductFiltersViewModel behind it. A subclass implements setViewModel, and the static inflate
 * and bind methods reach ViewDataBinding with R.layout.item_product_filters_cell, passing
 * DataBindingUtil's default component unless one is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pelranex.R;
import com.pelranex.viewmodel.product.search.ProductFiltersViewModel;

/**
 * Binding of the active filters' cell: the filter chips' list, from its view model.
 */
public abstract class ItemProductFiltersCellBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFilterItems;

  @Bindable
  protected ProductFiltersViewModel mViewModel;

  /**
   * Keeps the list view found in the layout; no adapter or layout manager is set here.
   */
  protected ItemProductFiltersCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvFilterItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFilterItems = rvFilterItems;
  }

  public abstract void setViewModel(@Nullable ProductFiltersViewModel viewModel);

  @Nullable
  public ProductFiltersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemProductFiltersCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductFiltersCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and with attachToRoot false the cell is not added to it.
    return ViewDataBinding.<ItemProductFiltersCellBinding>inflateInternal(inflater, R.layout.item_product_filters_cell, root, attachToRoot, component);
  }

  public static ItemProductFiltersCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductFiltersCellBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or made for a view already inflated from item_product_filters_cell.
    return (ItemProductFiltersCellBinding)bind(component, view, R.layout.item_product_filters_cell);
  }
}
