/*
 * Base binding for a filter chip in item_product_filter. The delete icon and the title text are
 * final fields, and the ProductFilterViewModel is stored by a subclass's setViewModel. The inflate
 * and bind overloads all reach ViewDataBinding with R.layout.item_product_filter, with
 * DataBindingUtil's default component unless one is passed.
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

public abstract class ItemProductFilterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivFilterDelete;

  @NonNull
  public final android.widget.TextView tvFilterTitle;

  @Bindable
  protected com.pelranex.viewmodel.product.search.ProductFilterViewModel mViewModel;

  /**
   * Views come in already found; _localFieldCount is the number of observable slots the base class
   * reserves, which is one for the implementation below.
   */
  protected ItemProductFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivFilterDelete,
      android.widget.TextView tvFilterTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFilterDelete = ivFilterDelete;
    this.tvFilterTitle = tvFilterTitle;
  }

  public abstract void setViewModel(@Nullable com.pelranex.viewmodel.product.search.ProductFilterViewModel viewModel);

  @Nullable
  public com.pelranex.viewmodel.product.search.ProductFilterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemProductFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the chip is not added to it.
    return ViewDataBinding.<ItemProductFilterBinding>inflateInternal(inflater, R.layout.item_product_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent group, so layout params on the chip's root apply only once it is added somewhere.
    return ViewDataBinding.<ItemProductFilterBinding>inflateInternal(inflater, R.layout.item_product_filter, null, false, component);
  }

  public static ItemProductFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or made for a view already inflated from item_product_filter.
    return (ItemProductFilterBinding)bind(component, view, R.layout.item_product_filter);
  }
}
