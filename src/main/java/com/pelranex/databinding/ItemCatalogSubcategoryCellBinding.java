/*
 * Base type for a sub-category row. It exposes the product count text and the separator image as
 * public final fields and keeps the item view model in a bindable field. The concrete binding
 * fills the two view fields from its mapped views and implements setViewModel. The static inflate
 * and bind overloads build the binding from R.layout.item_catalog_subcategory_cell, and their
 * short forms add the default binding component.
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

public abstract class ItemCatalogSubcategoryCellBinding extends ViewDataBinding {
  /**
   * The subclass fills this from bindings[2] and redraws it from the view model's product count
   * label.
   */
  @NonNull
  public final android.widget.TextView productCount;

  /**
   * Filled from bindings[3], which is the slot the subclass maps from R.id.separator. No
   * expression binds it.
   */
  @NonNull
  public final android.widget.ImageView separator;


  @Bindable
  protected com.pelranex.viewmodel.catalog.subcategory.CatalogSubcategoryItemViewModel mViewModel;

  protected ItemCatalogSubcategoryCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView productCount,
      android.widget.ImageView separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productCount = productCount;
    this.separator = separator;
  }

  /**
   * The implementation registers the model at observed slot 2 and sets dirty bit 0x4 before it
   * asks for a rebind.
   */
  public abstract void setViewModel(@Nullable com.pelranex.viewmodel.catalog.subcategory.CatalogSubcategoryItemViewModel viewModel);

  @Nullable
  public com.pelranex.viewmodel.catalog.subcategory.CatalogSubcategoryItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCatalogSubcategoryCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCatalogSubcategoryCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCatalogSubcategoryCellBinding>inflateInternal(inflater, R.layout.item_catalog_subcategory_cell, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCatalogSubcategoryCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCatalogSubcategoryCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemCatalogSubcategoryCellBinding>inflateInternal(inflater, R.layout.item_catalog_subcategory_cell, null, false, component);
  }

  public static ItemCatalogSubcategoryCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCatalogSubcategoryCellBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCatalogSubcategoryCellBinding)bind(component, view, R.layout.item_catalog_subcategory_cell);
  }
}
