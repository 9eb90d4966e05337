/*
 * Base type for a root category cell. It keeps the item view model in a bindable field and leaves
 * setting and observing it to the concrete binding. The static inflate overloads build a binding
 * from R.layout.item_catalog_root_category_cell, either under a parent or detached, and bind wraps
 * a view that already exists. Each short form supplies the default binding component and passes on
 * to its deprecated twin.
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

public abstract class ItemCatalogRootCategoryCellBinding extends ViewDataBinding {

  /**
   * Stays null until setViewModel runs, and getViewModel returns it unchanged.
   */
  @Bindable
  protected com.pelranex.viewmodel.catalog.root.CatalogRootCategoryItemViewModel mViewModel;

  protected ItemCatalogRootCategoryCellBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation also observes the model's icon and name, so later changes to them redraw
   * the cell.
   */
  public abstract void setViewModel(@Nullable com.pelranex.viewmodel.catalog.root.CatalogRootCategoryItemViewModel viewModel);

  @Nullable
  public com.pelranex.viewmodel.catalog.root.CatalogRootCategoryItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCatalogRootCategoryCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCatalogRootCategoryCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated cell is added to root. Either way, the returned
    // binding is for the cell itself.
    return ViewDataBinding.<ItemCatalogRootCategoryCellBinding>inflateInternal(inflater, R.layout.item_catalog_root_category_cell, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCatalogRootCategoryCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCatalogRootCategoryCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCatalogRootCategoryCellBinding>inflateInternal(inflater, R.layout.item_catalog_root_category_cell, null, false, component);
  }

  public static ItemCatalogRootCategoryCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCatalogRootCategoryCellBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCatalogRootCategoryCellBinding)bind(component, view, R.layout.item_catalog_root_category_cell);
  }
}
