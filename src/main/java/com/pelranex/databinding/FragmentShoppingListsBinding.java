/*
 * Inflates or attaches the fragment_shopping_lists layout and holds its RecyclerView in
 * rvShoppingListsList. It also holds a bindable viewModel, whose setter subclasses implement. The
 * inflate and bind overloads without a component argument add DataBindingUtil's default component
 * and forward to the deprecated overloads that take one. Those overloads call ViewDataBinding to
 * inflate the layout or to find the binding of an existing view.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pelranex.R;
import com.pelranex.viewmodel.shoppinglist.list.ShoppingListViewModel;

/**
 * Binding for the lists screen: the grid's RecyclerView, rvShoppingListsList, and the screen's
 * ShoppingListViewModel.
 */
public abstract class FragmentShoppingListsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvShoppingListsList;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel.
   */
  @Bindable
  protected ShoppingListViewModel mViewModel;

  /**
   * Subclasses pass the RecyclerView they found and their number of observable slots, which
   * ViewDataBinding receives unchanged.
   */
  protected FragmentShoppingListsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvShoppingListsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvShoppingListsList = rvShoppingListsList;
  }

  /**
   * Abstract: the subclass decides how the stored value reaches the views.
   */
  public abstract void setViewModel(@Nullable ShoppingListViewModel viewModel);

  @Nullable
  public ShoppingListViewModel getViewModel() {
    // Null until a subclass stores a view model.
    return mViewModel;
  }

  @NonNull
  public static FragmentShoppingListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShoppingListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShoppingListsBinding>inflateInternal(inflater, R.layout.fragment_shopping_lists, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShoppingListsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShoppingListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShoppingListsBinding>inflateInternal(inflater, R.layout.fragment_shopping_lists, null, false, component);
  }

  public static FragmentShoppingListsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShoppingListsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_shopping_lists; the binding found for it is cast to
    // this type.
    return (FragmentShoppingListsBinding)bind(component, view, R.layout.fragment_shopping_lists);
  }
}
