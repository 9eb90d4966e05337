/*
 * Typed handle for the fragment_catalog layout. It exposes the root-category RecyclerView and the
 * search bar, holds the CatalogRootCategoryViewModel as a bindable property and provides the
 * inflate and bind factories. The view model is written only through the abstract setViewModel,
 * which the concrete binding implements, and is read back through getViewModel. Every factory
 * routes to ViewDataBinding with the fragment_catalog layout id and, when no component is given,
 * the default binding component.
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

public abstract class FragmentCatalogBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRootCategories;

  @NonNull
  public final com.pelranex.search.SearchBarView searchView;


  /**
   * Stays null until setViewModel runs, and getViewModel returns it as it is.
   */
  @Bindable
  protected com.pelranex.viewmodel.catalog.root.CatalogRootCategoryViewModel mViewModel;

  protected FragmentCatalogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvRootCategories,
      com.pelranex.search.SearchBarView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRootCategories = rvRootCategories;
    this.searchView = searchView;
  }

  /**
   * The concrete binding decides whether setting the model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable com.pelranex.viewmodel.catalog.root.CatalogRootCategoryViewModel viewModel);

  @Nullable
  public com.pelranex.viewmodel.catalog.root.CatalogRootCategoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCatalogBinding>inflateInternal(inflater, R.layout.fragment_catalog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attach is false, so the root comes back unattached.
    return ViewDataBinding.<FragmentCatalogBinding>inflateInternal(inflater, R.layout.fragment_catalog, null, false, component);
  }

  public static FragmentCatalogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCatalogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the fragment_catalog layout for the cast to hold.
    return (FragmentCatalogBinding)bind(component, view, R.layout.fragment_catalog);
  }
}
