/*
 * Base binding for item_more_section. It keeps the separator view as a final field and holds the
 * MoreSectionCellViewModel for a subclass's setViewModel. It offers fewer entry points than the
 * sibling item bindings: only inflate with a parent group, plus the two bind overloads. Each of
 * them ends in ViewDataBinding with R.layout.item_more_section.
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
import com.pelranex.viewmodel.more.cells.MoreSectionCellViewModel;

/**
 * Binding of a More-menu row: icon and title from its view model, and the separator above it.
 */
public abstract class ItemMoreSectionBinding extends ViewDataBinding {
  @NonNull
  public final View separator;

  @Bindable
  protected MoreSectionCellViewModel mViewModel;

  /**
   * The separator arrives already found in the inflated layout; _localFieldCount sets how many
   * observable slots ViewDataBinding reserves.
   */
  protected ItemMoreSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.separator = separator;
  }

  public abstract void setViewModel(@Nullable MoreSectionCellViewModel viewModel);

  @Nullable
  public MoreSectionCellViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMoreSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and with attachToRoot false the view is not added to it.
    return ViewDataBinding.<ItemMoreSectionBinding>inflateInternal(inflater, R.layout.item_more_section, root, attachToRoot, component);
  }

  public static ItemMoreSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoreSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or made for a view already inflated from item_more_section.
    return (ItemMoreSectionBinding)bind(component, view, R.layout.item_more_section);
  }
}
