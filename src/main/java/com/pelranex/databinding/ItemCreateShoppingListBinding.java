/*
 * Abstract data-binding class for the item_create_shopping_list layout. It holds the layout's
 * EditText, keeps the bound CreateShoppingListCellViewModel in a @Bindable field, and offers
 * static factories that inflate or bind that layout. The inflate and bind overloads without a
 * component fetch DataBindingUtil's default component and forward to the deprecated overloads,
 * which call ViewDataBinding with the layout id. Being abstract, it leaves setViewModel to a
 * subclass.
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

public abstract class ItemCreateShoppingListBinding extends ViewDataBinding {
  /**
   * Passed in once by the subclass constructor from the mapped views, and final, so it stays the
   * same view for the binding's whole life.
   */
  @NonNull
  public final android.widget.EditText createListEdit;

  /**
   * Null until setViewModel stores a value; getViewModel returns it unchanged.
   */
  @Bindable
  protected com.pelranex.viewmodel.shoppinglist.create.CreateShoppingListCellViewModel mViewModel;

  /**
   * _localFieldCount is the number of observation slots the subclass uses, and it passes straight
   * through to ViewDataBinding.
   */
  protected ItemCreateShoppingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText createListEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createListEdit = createListEdit;
  }

  public abstract void setViewModel(@Nullable com.pelranex.viewmodel.shoppinglist.create.CreateShoppingListCellViewModel viewModel);

  @Nullable
  public com.pelranex.viewmodel.shoppinglist.create.CreateShoppingListCellViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCreateShoppingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the returned
    // root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateShoppingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCreateShoppingListBinding>inflateInternal(inflater, R.layout.item_create_shopping_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreateShoppingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateShoppingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCreateShoppingListBinding>inflateInternal(inflater, R.layout.item_create_shopping_list, null, false, component);
  }

  public static ItemCreateShoppingListBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_create_shopping_list, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreateShoppingListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCreateShoppingListBinding)bind(component, view, R.layout.item_create_shopping_list);
  }
}
