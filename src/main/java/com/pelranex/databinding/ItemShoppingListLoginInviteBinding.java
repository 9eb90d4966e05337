/*
 * Binds the shopping list's login-invite cell layout to a LoginInviteCellViewModel and exposes the
 * layout's four views as final fields. An instance comes from inflate, which builds the views from
 * item_shopping_list_login_invite, or from bind, which wraps a view already built from that
 * layout. Each overload without a component argument passes DataBindingUtil's default component to
 * the overload that takes one. The concrete subclass implements setViewModel and stores the model
 * in mViewModel, which getViewModel reads back.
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

public abstract class ItemShoppingListLoginInviteBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView description;

  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.Button signInButton;

  @NonNull
  public final android.widget.TextView title;

  @Bindable
  protected com.pelranex.viewmodel.shoppinglist.cell.LoginInviteCellViewModel mViewModel;

  /**
   * The four views arrive already found in the inflated layout, and _localFieldCount tells the
   * base class how many observed slots to keep.
   */
  protected ItemShoppingListLoginInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView description,
      android.widget.ImageView icon,
      android.widget.Button signInButton,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.icon = icon;
    this.signInButton = signInButton;
    this.title = title;
  }

  /**
   * The subclass registers the new model for change notices, stores it and marks the bindings
   * dirty; null is accepted and leaves every view with a null child model on the next pass.
   */
  public abstract void setViewModel(@Nullable com.pelranex.viewmodel.shoppinglist.cell.LoginInviteCellViewModel viewModel);

  @Nullable
  public com.pelranex.viewmodel.shoppinglist.cell.LoginInviteCellViewModel getViewModel() {
    // Returns the value last passed to setViewModel, or null before any call.
    return mViewModel;
  }

  @NonNull
  public static ItemShoppingListLoginInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShoppingListLoginInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemShoppingListLoginInviteBinding>inflateInternal(inflater, R.layout.item_shopping_list_login_invite, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShoppingListLoginInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShoppingListLoginInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ItemShoppingListLoginInviteBinding>inflateInternal(inflater, R.layout.item_shopping_list_login_invite, null, false, component);
  }

  public static ItemShoppingListLoginInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShoppingListLoginInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_shopping_list_login_invite layout; the result
    // is cast to this type.
    return (ItemShoppingListLoginInviteBinding)bind(component, view, R.layout.item_shopping_list_login_invite);
  }
}
