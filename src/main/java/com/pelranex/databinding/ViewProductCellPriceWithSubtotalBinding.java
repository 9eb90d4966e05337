/*
 * Creates or attaches the binding of R.layout.view_product_cell_price_with_subtotal, which exposes
 * no views of its own, only the root. Four inflate overloads pass through to
 * ViewDataBinding.inflateInternal. The ones without a component use the library's default
 * component. The ones without a parent inflate with none and attachToRoot false, so the caller
 * must add getRoot() to a parent itself. bind wraps a tree already inflated from this layout.
 */
package com.pelranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelranex.R;

public abstract class ViewProductCellPriceWithSubtotalBinding extends ViewDataBinding {
  protected ViewProductCellPriceWithSubtotalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewProductCellPriceWithSubtotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProductCellPriceWithSubtotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewProductCellPriceWithSubtotalBinding>inflateInternal(inflater, R.layout.view_product_cell_price_with_subtotal, root, attachToRoot, component);
  }

  @NonNull
  public static ViewProductCellPriceWithSubtotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProductCellPriceWithSubtotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the layout_ attributes on the root element are not turned into layout
    // parameters.
    return ViewDataBinding.<ViewProductCellPriceWithSubtotalBinding>inflateInternal(inflater, R.layout.view_product_cell_price_with_subtotal, null, false, component);
  }

  public static ViewProductCellPriceWithSubtotalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewProductCellPriceWithSubtotalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewProductCellPriceWithSubtotalBinding)bind(component, view, R.layout.view_product_cell_price_with_subtotal);
  }
}
