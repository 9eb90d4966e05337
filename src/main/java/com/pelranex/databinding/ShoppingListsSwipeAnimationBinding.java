/*
 * Wraps the shopping-lists swipe animation layout, exposing its card container and the text view
 * inside it. There is no bound variable, so callers drive both views directly. inflate builds the
 * layout with or without a parent, and bind wraps a view already inflated from
 * shopping_lists_swipe_animation. Every overload without a component forwards DataBindingUtil's
 * default component.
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

public abstract class ShoppingListsSwipeAnimationBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView animContainer;

  @NonNull
  public final android.widget.TextView animTextView;

  /**
   * Both views come in already found in the inflated layout, and the local field count passes
   * through to the base class.
   */
  protected ShoppingListsSwipeAnimationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView animContainer,
      android.widget.TextView animTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animContainer = animContainer;
    this.animTextView = animTextView;
  }

  @NonNull
  public static ShoppingListsSwipeAnimationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingListsSwipeAnimationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true attaches the new card to root; false uses root only to build layout
    // parameters.
    return ViewDataBinding.<ShoppingListsSwipeAnimationBinding>inflateInternal(inflater, R.layout.shopping_lists_swipe_animation, root, attachToRoot, component);
  }

  @NonNull
  public static ShoppingListsSwipeAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingListsSwipeAnimationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is supplied, so the inflated root carries no container layout parameters until it
    // is added somewhere.
    return ViewDataBinding.<ShoppingListsSwipeAnimationBinding>inflateInternal(inflater, R.layout.shopping_lists_swipe_animation, null, false, component);
  }

  public static ShoppingListsSwipeAnimationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShoppingListsSwipeAnimationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of a shopping_lists_swipe_animation layout; the binding found
    // for it is cast to this type.
    return (ShoppingListsSwipeAnimationBinding)bind(component, view, R.layout.shopping_lists_swipe_animation);
  }
}
