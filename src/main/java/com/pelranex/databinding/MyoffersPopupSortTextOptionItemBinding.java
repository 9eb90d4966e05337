/*
 * Wraps the text sort row layout, myoffers_popup_sort_text_option_item, and its one view,
 * sortName. inflate creates the row from the layout, and bind attaches to a view already inflated
 * from it. The overloads without a component use DataBindingUtil's default component. With no
 * bound variable, sortName's content is never set from here.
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
 * Binding of a text sort option's row in the offers' sort popup.
 */
public abstract class MyoffersPopupSortTextOptionItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView sortName;

  /**
   * The base class receives the slot count unchanged, and sortName is the view already located in
   * the layout.
   */
  protected MyoffersPopupSortTextOptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView sortName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sortName = sortName;
  }

  @NonNull
  public static MyoffersPopupSortTextOptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyoffersPopupSortTextOptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout parameters and the row is not added
    // to it.
    return ViewDataBinding.<MyoffersPopupSortTextOptionItemBinding>inflateInternal(inflater, R.layout.myoffers_popup_sort_text_option_item, root, attachToRoot, component);
  }

  public static MyoffersPopupSortTextOptionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyoffersPopupSortTextOptionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a sort text row and casts the binding found for it to this type.
    return (MyoffersPopupSortTextOptionItemBinding)bind(component, view, R.layout.myoffers_popup_sort_text_option_item);
  }
}
