/*
 * Typed handle for the fragment_filter_search_results layout. It exposes the product RecyclerView
 * and the two frame areas for sorting and filtering, holds the ProductSearchResultViewModel as a
 * bindable property and provides the inflate and bind factories. setViewModel is left to the
 * concrete binding, which observes the model and its sort and filter buttons, and getViewModel
 * returns whatever was last set, or null. Every factory resolves to ViewDataBinding with this
 * layout's id, using the default binding component unless one is given.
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

public abstract class FragmentFilterSearchResultsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout filterBtnArea;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvProducts;

  @NonNull
  public final android.widget.FrameLayout sortBtnArea;

  @Bindable
  protected com.pelranex.viewmodel.product.search.ProductSearchResultViewModel mViewModel;

  /**
   * The parameters are ordered filter area, list, sort area, so the concrete binding passes mapped
   * slots 4, 5 and 3 in that order.
   */
  protected FragmentFilterSearchResultsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout filterBtnArea, androidx.recyclerview.widget.RecyclerView rvProducts, android.widget.FrameLayout sortBtnArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterBtnArea = filterBtnArea;
    this.rvProducts = rvProducts;
    this.sortBtnArea = sortBtnArea;
  }

  public abstract void setViewModel(@Nullable com.pelranex.viewmodel.product.search.ProductSearchResultViewModel viewModel);

  @Nullable
  public com.pelranex.viewmodel.product.search.ProductSearchResultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFilterSearchResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterSearchResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<FragmentFilterSearchResultsBinding>inflateInternal(inflater, R.layout.fragment_filter_search_results, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFilterSearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterSearchResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentFilterSearchResultsBinding>inflateInternal(inflater, R.layout.fragment_filter_search_results, null, false, component);
  }

  public static FragmentFilterSearchResultsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFilterSearchResultsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_filter_search_results for this cast to hold.
    return (FragmentFilterSearchResultsBinding)bind(component, view, R.layout.fragment_filter_search_results);
  }
}
