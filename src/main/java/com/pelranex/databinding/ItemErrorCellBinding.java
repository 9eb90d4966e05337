/*
 * Abstract data-binding class for item_error_cell. It holds the layout's two TextViews as public
 * final fields and the bound ErrorCellViewModel in a @Bindable field. Static factories inflate or
 * bind R.layout.item_error_cell; the overloads without a component fetch DataBindingUtil's default
 * component first. A subclass implements setViewModel.
 */
package com.pelranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelranex.R;
import com.pelranex.viewmodel.components.grid.ErrorCellViewModel;

/**
 * Base binding for item_error_cell, the cell that stands in a grid for content that could not
 * load: a title and a message. It exposes the bound ErrorCellViewModel.
 */
public abstract class ItemErrorCellBinding extends ViewDataBinding {
  /**
   * Set once from the subclass constructor; ItemErrorCellBindingImpl binds the view model's
   * message into it.
   */
  @NonNull
  public final TextView tvErrorCellMessage;

  /**
   * Set once from the subclass constructor; ItemErrorCellBindingImpl binds the view model's title
   * into it.
   */
  @NonNull
  public final TextView tvErrorCellTitle;

  /**
   * Null until setViewModel stores a value; getViewModel returns it unchanged.
   */
  @Bindable
  protected ErrorCellViewModel mViewModel;

  /**
   * The views arrive message first, then title. The subclass passes mapped indexes 2 and 1 in that
   * order, so reordering these parameters needs the same change there.
   */
  protected ItemErrorCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvErrorCellMessage,
      TextView tvErrorCellTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvErrorCellMessage = tvErrorCellMessage;
    this.tvErrorCellTitle = tvErrorCellTitle;
  }

  public abstract void setViewModel(@Nullable ErrorCellViewModel viewModel);

  @Nullable
  public ErrorCellViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemErrorCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the returned
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemErrorCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemErrorCellBinding>inflateInternal(inflater, R.layout.item_error_cell, root, attachToRoot, component);
  }

  @NonNull
  public static ItemErrorCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemErrorCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemErrorCellBinding>inflateInternal(inflater, R.layout.item_error_cell, null, false, component);
  }

  public static ItemErrorCellBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_error_cell, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemErrorCellBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemErrorCellBinding)bind(component, view, R.layout.item_error_cell);
  }
}
