/*
 * Abstract typed binding for the item_shopping_list layout. It holds final references to its count
 * label, the favButton and moreButton image buttons and the list name edit text, plus a @Bindable
 * ShoppingListCellViewModel that a subclass sets. The static inflate overloads inflate the layout
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already
 * inflated. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, which do the work.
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

public abstract class ItemShoppingListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView countLabel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageButton favButton;

  @NonNull
  public final com.pelranex.shared.views.ClickThroughEditText listNameEdit;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageButton moreButton;

  @Bindable
  protected com.pelranex.viewmodel.shoppinglist.cell.ShoppingListCellViewModel mViewModel;

  /**
   * The subclass passes its observed-slot count and the views it found. They are stored as given,
   * and because the fields are final they cannot be swapped after construction.
   */
  protected ItemShoppingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView countLabel,
      androidx.appcompat.widget.AppCompatImageButton favButton,
      com.pelranex.shared.views.ClickThroughEditText listNameEdit,
      androidx.appcompat.widget.AppCompatImageButton moreButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countLabel = countLabel;
    this.favButton = favButton;
    this.listNameEdit = listNameEdit;
    this.moreButton = moreButton;
  }

  /**
   * getViewModel returns mViewModel, so it reflects only what an implementation of this method
   * stores there.
   */
  public abstract void setViewModel(@Nullable com.pelranex.viewmodel.shoppinglist.cell.ShoppingListCellViewModel viewModel);

  @Nullable
  public com.pelranex.viewmodel.shoppinglist.cell.ShoppingListCellViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemShoppingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShoppingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ItemShoppingListBinding>inflateInternal(inflater, R.layout.item_shopping_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShoppingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShoppingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent, so the root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<ItemShoppingListBinding>inflateInternal(inflater, R.layout.item_shopping_list, null, false, component);
  }

  public static ItemShoppingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShoppingListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_shopping_list layout for the cast to hold.
    return (ItemShoppingListBinding)bind(component, view, R.layout.item_shopping_list);
  }
}
