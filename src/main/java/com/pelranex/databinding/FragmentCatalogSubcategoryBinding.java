/*
 * Typed handle shared by the one-column and two-column versions of the
 * fragment_catalog_subcategory layout. It exposes the header icon view, the scroll view, the
 * search bar and three RecyclerView fields, of which only those present in the inflated version
 * are non-null: either rvSubCategories alone or the left and right pair. The
 * CatalogSubcategoryViewModel is held as a bindable property, set through the abstract
 * setViewModel and read back through getViewModel. The factories route to ViewDataBinding with
 * this layout's id, so the device configuration decides which version is inflated.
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

public abstract class FragmentCatalogSubcategoryBinding extends ViewDataBinding {
  @NonNull
  public final com.pelranex.catalog.CatalogSubcategoryIconView header;

  /**
   * Null when the two-column version is inflated, so callers must check it before use.
   */
  @Nullable
  public final androidx.recyclerview.widget.RecyclerView rvSubCategories;

  /**
   * The left and right columns are non-null only in the two-column version, and then both are set.
   */
  @Nullable
  public final androidx.recyclerview.widget.RecyclerView rvSubCategoriesLeft;

  @Nullable
  public final androidx.recyclerview.widget.RecyclerView rvSubCategoriesRight;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  @NonNull
  public final com.pelranex.search.SearchBarView searchView;


  @Bindable
  protected com.pelranex.viewmodel.catalog.subcategory.CatalogSubcategoryViewModel mViewModel;

  protected FragmentCatalogSubcategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.pelranex.catalog.CatalogSubcategoryIconView header,
      androidx.recyclerview.widget.RecyclerView rvSubCategories,
      androidx.recyclerview.widget.RecyclerView rvSubCategoriesLeft,
      androidx.recyclerview.widget.RecyclerView rvSubCategoriesRight,
      androidx.core.widget.NestedScrollView scrollView,
      com.pelranex.search.SearchBarView searchView) {
    // The count passed up is the number of observed-field slots; both concrete versions pass two.
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.rvSubCategories = rvSubCategories;
    this.rvSubCategoriesLeft = rvSubCategoriesLeft;
    this.rvSubCategoriesRight = rvSubCategoriesRight;
    this.scrollView = scrollView;
    this.searchView = searchView;
  }

  /**
   * Both versions register the model for change events and schedule a rebind that pushes its
   * header into the header view.
   */
  public abstract void setViewModel(@Nullable com.pelranex.viewmodel.catalog.subcategory.CatalogSubcategoryViewModel viewModel);

  @Nullable
  public com.pelranex.viewmodel.catalog.subcategory.CatalogSubcategoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCatalogSubcategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCatalogSubcategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCatalogSubcategoryBinding>inflateInternal(inflater, R.layout.fragment_catalog_subcategory, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCatalogSubcategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCatalogSubcategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCatalogSubcategoryBinding>inflateInternal(inflater, R.layout.fragment_catalog_subcategory, null, false, component);
  }

  public static FragmentCatalogSubcategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCatalogSubcategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCatalogSubcategoryBinding)bind(component, view, R.layout.fragment_catalog_subcategory);
  }
}
