/*
 * Exposes the views of the bottom_sheet_filter layout and the filter view model it displays. A
 * subclass passes in the looked-up list and toolbar views through the constructor, and they are
 * kept in final fields. Any of these views may be null in a layout variant that lacks it. The
 * static inflate and bind methods produce an instance for a new view or an existing one. The
 * shorter forms pass DataBindingUtil's default component.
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

public abstract class BottomSheetFilterBinding extends ViewDataBinding {
  /**
   * All three lists and the toolbar are nullable, so code using them must check for null; the Impl
   * passes null for onlyBrandList and onlyFilterList.
   */
  @Nullable
  public final androidx.recyclerview.widget.RecyclerView filterList;

  @Nullable
  public final androidx.recyclerview.widget.RecyclerView onlyBrandList;

  @Nullable
  public final androidx.recyclerview.widget.RecyclerView onlyFilterList;

  @Nullable
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Set by the subclass's setViewModel, which also moves the change observer to the new view model
   * and schedules a rebind.
   */
  @Bindable
  protected com.pelranex.viewmodel.grocery.filtering.FilterViewModel mViewModel;

  /**
   * Each view argument is stored as given, so a null from the subclass stays null in the field.
   */
  protected BottomSheetFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView filterList, androidx.recyclerview.widget.RecyclerView onlyBrandList, androidx.recyclerview.widget.RecyclerView onlyFilterList, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterList = filterList;
    this.onlyBrandList = onlyBrandList;
    this.onlyFilterList = onlyFilterList;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable com.pelranex.viewmodel.grocery.filtering.FilterViewModel viewModel);

  @Nullable
  public com.pelranex.viewmodel.grocery.filtering.FilterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BottomSheetFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component in place of an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding; when attachToRoot is false, root only supplies layout
    // params.
    return ViewDataBinding.<BottomSheetFilterBinding>inflateInternal(inflater, R.layout.bottom_sheet_filter, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the sheet's root is returned detached and the caller places it.
    return ViewDataBinding.<BottomSheetFilterBinding>inflateInternal(inflater, R.layout.bottom_sheet_filter, null, false, component);
  }

  public static BottomSheetFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from bottom_sheet_filter, since bind looks the
    // binding up by that layout id.
    return (BottomSheetFilterBinding)bind(component, view, R.layout.bottom_sheet_filter);
  }
}
