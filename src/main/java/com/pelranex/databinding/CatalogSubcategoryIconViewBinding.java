/*
 * Gives typed access to the catalog_subcategory_icon_view layout and the subcategory icon view
 * model bound to it. It holds no view fields. The subclass keeps the views and writes mViewModel
 * through setViewModel. The inflate overloads create the layout, optionally inside a parent, and
 * bind attaches to existing views. The overloads without a component use DataBindingUtil's default
 * component, and the deprecated ones take it explicitly.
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

public abstract class CatalogSubcategoryIconViewBinding extends ViewDataBinding {

  @Bindable
  protected com.pelranex.viewmodel.catalog.subcategory.CatalogSubcategoryIconViewModel mViewModel;

  protected CatalogSubcategoryIconViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.pelranex.viewmodel.catalog.subcategory.CatalogSubcategoryIconViewModel viewModel);

  @Nullable
  public com.pelranex.viewmodel.catalog.subcategory.CatalogSubcategoryIconViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CatalogSubcategoryIconViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CatalogSubcategoryIconViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id so the binding for this layout is looked up; attachToRoot decides
    // whether the inflated views join root.
    return ViewDataBinding.<CatalogSubcategoryIconViewBinding>inflateInternal(inflater, R.layout.catalog_subcategory_icon_view, root, attachToRoot, component);
  }

  @NonNull
  public static CatalogSubcategoryIconViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CatalogSubcategoryIconViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false.
    return ViewDataBinding.<CatalogSubcategoryIconViewBinding>inflateInternal(inflater, R.layout.catalog_subcategory_icon_view, null, false, component);
  }

  public static CatalogSubcategoryIconViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CatalogSubcategoryIconViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from catalog_subcategory_icon_view, since bind
    // resolves the binding by that layout id.
    return (CatalogSubcategoryIconViewBinding)bind(component, view, R.layout.catalog_subcategory_icon_view);
  }
}
