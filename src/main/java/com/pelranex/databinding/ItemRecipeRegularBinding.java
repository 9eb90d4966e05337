/*
 * Abstract typed binding for the item_recipe_regular layout. It keeps final references to the
 * image and title views and a @Bindable RecipeRegularViewModel whose setter a subclass supplies.
 * The static inflate overloads build the layout through ViewDataBinding.inflateInternal, and the
 * bind overloads wrap an existing view. The versions without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones.
 */
package com.pelranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelranex.R;
import com.pelranex.viewmodel.recipe.cells.RecipeRegularViewModel;

/**
 * Base binding for item_recipe_regular, a recipe cell of the weekly recipes grid: the recipe's
 * image and title. It exposes the bound RecipeRegularViewModel.
 */
public abstract class ItemRecipeRegularBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRecipeRegularImage;

  @NonNull
  public final TextView tvRecipeRegularTitle;

  @Bindable
  protected RecipeRegularViewModel mViewModel;

  protected ItemRecipeRegularBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRecipeRegularImage,
      TextView tvRecipeRegularTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRecipeRegularImage = ivRecipeRegularImage;
    this.tvRecipeRegularTitle = tvRecipeRegularTitle;
  }

  /**
   * getViewModel reads back only the mViewModel field, so an implementation has to store the value
   * there for the getter to see it.
   */
  public abstract void setViewModel(@Nullable RecipeRegularViewModel viewModel);

  @Nullable
  public RecipeRegularViewModel getViewModel() {
    // Returns the stored field, which is null until setViewModel runs or after it was given null.
    return mViewModel;
  }

  @NonNull
  public static ItemRecipeRegularBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the view is not added to root, which then only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecipeRegularBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecipeRegularBinding>inflateInternal(inflater, R.layout.item_recipe_regular, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecipeRegularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecipeRegularBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ItemRecipeRegularBinding>inflateInternal(inflater, R.layout.item_recipe_regular, null, false, component);
  }

  public static ItemRecipeRegularBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecipeRegularBinding bind(@NonNull View view, @Nullable Object component) {
    // Only the root view of an inflated item_recipe_regular layout works here, because the result
    // is cast to this type.
    return (ItemRecipeRegularBinding)bind(component, view, R.layout.item_recipe_regular);
  }
}
