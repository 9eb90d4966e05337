/*
 * Exposes the sort list of the bottom_sheet_sort layout together with the SortViewModel shown in
 * it. A subclass supplies the list view through the constructor, and it is held in a final field.
 * The subclass's setViewModel writes the view model, and getViewModel reads it. Static inflate and
 * bind methods create an instance or attach one to a view. The short forms use DataBindingUtil's
 * default component.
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

public abstract class BottomSheetSortBinding extends ViewDataBinding {
  /**
   * Marked non-null, so callers may use it without a check; its adapter is supplied from outside,
   * and the subclass submits rows only when that adapter is a ViewModelAdapter.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView sortList;

  @Bindable
  protected com.pelranex.viewmodel.grocery.filtering.SortViewModel mViewModel;

  protected BottomSheetSortBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView sortList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sortList = sortList;
  }

  public abstract void setViewModel(@Nullable com.pelranex.viewmodel.grocery.filtering.SortViewModel viewModel);

  @Nullable
  public com.pelranex.viewmodel.grocery.filtering.SortViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BottomSheetSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding; when attachToRoot is false, root only supplies layout
    // params.
    return ViewDataBinding.<BottomSheetSortBinding>inflateInternal(inflater, R.layout.bottom_sheet_sort, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the sheet's root is returned detached.
    return ViewDataBinding.<BottomSheetSortBinding>inflateInternal(inflater, R.layout.bottom_sheet_sort, null, false, component);
  }

  public static BottomSheetSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetSortBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from bottom_sheet_sort, since bind resolves the
    // binding by that layout id.
    return (BottomSheetSortBinding)bind(component, view, R.layout.bottom_sheet_sort);
  }
}
