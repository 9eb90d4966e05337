/*
 * Wraps the AIR MILES sort row layout, myoffers_popup_sort_airmiles_option_item, and its single
 * view, tvVersus. inflate builds the row from the layout, and bind wraps a view already built from
 * it. The overloads without a component pass DataBindingUtil's default one. No variable is
 * declared, so nothing here sets content on tvVersus.
 */
package com.pelranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelranex.R;

/**
 * Binding of the AIR MILES sort option's row in the offers' sort popup.
 */
public abstract class MyoffersPopupSortAirmilesOptionItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvVersus;

  /**
   * tvVersus arrives already found in the inflated row, and _localFieldCount goes straight to the
   * base class.
   */
  protected MyoffersPopupSortAirmilesOptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvVersus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvVersus = tvVersus;
  }

  @NonNull
  public static MyoffersPopupSortAirmilesOptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyoffersPopupSortAirmilesOptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; with false, root only lends layout parameters.
    return ViewDataBinding.<MyoffersPopupSortAirmilesOptionItemBinding>inflateInternal(inflater, R.layout.myoffers_popup_sort_airmiles_option_item, root, attachToRoot, component);
  }

  public static MyoffersPopupSortAirmilesOptionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyoffersPopupSortAirmilesOptionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this row layout; the binding found for it is cast to this type.
    return (MyoffersPopupSortAirmilesOptionItemBinding)bind(component, view, R.layout.myoffers_popup_sort_airmiles_option_item);
  }
}
