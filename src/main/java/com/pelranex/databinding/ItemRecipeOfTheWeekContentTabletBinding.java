/*
 * Declares the typed binding for the item_recipe_of_the_week_content_tablet layout: final
 * references to its button, image and overlay views, plus a @Bindable view model that a subclass
 * fills through setViewModel. The static inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view that is already
 * inflated. The overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated ones, which do the work.
 */
package com.pelranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelranex.R;
import com.pelranex.viewmodel.recipe.cells.RecipeOfTheWeekViewModel;

/**
 * Base binding for item_recipe_of_the_week_content_tablet, the recipe of the week's image, overlay
 * and see-recipe button, included by the tablet item_recipe_carousel.
 */
public abstract class ItemRecipeOfTheWeekContentTabletBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRecipeOfTheWeekSeeRecipe;

  @NonNull
  public final ImageView ivRecipeOfTheWeekImage;

  @NonNull
  public final View recipeOfTheWeekOverlay;

  @Bindable
  protected RecipeOfTheWeekViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observed slots to allocate; the view arguments
   * are views the subclass has already looked up, stored as given.
   */
  protected ItemRecipeOfTheWeekContentTabletBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnRecipeOfTheWeekSeeRecipe, ImageView ivRecipeOfTheWeekImage,
      View recipeOfTheWeekOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecipeOfTheWeekSeeRecipe = btnRecipeOfTheWeekSeeRecipe;
    this.ivRecipeOfTheWeekImage = ivRecipeOfTheWeekImage;
    this.recipeOfTheWeekOverlay = recipeOfTheWeekOverlay;
  }

  /**
   * getViewModel returns mViewModel, so it reflects only what an implementation of this method
   * stores there and reads null until then.
   */
  public abstract void setViewModel(@Nullable RecipeOfTheWeekViewModel viewModel);

  @Nullable
  public RecipeOfTheWeekViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemRecipeOfTheWeekContentTabletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecipeOfTheWeekContentTabletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecipeOfTheWeekContentTabletBinding>inflateInternal(inflater, R.layout.item_recipe_of_the_week_content_tablet, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecipeOfTheWeekContentTabletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecipeOfTheWeekContentTabletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false inflates the view detached, so it gets no layout parameters from a
    // container.
    return ViewDataBinding.<ItemRecipeOfTheWeekContentTabletBinding>inflateInternal(inflater, R.layout.item_recipe_of_the_week_content_tablet, null, false, component);
  }

  public static ItemRecipeOfTheWeekContentTabletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecipeOfTheWeekContentTabletBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_recipe_of_the_week_content_tablet layout, because
    // the result is cast to this type.
    return (ItemRecipeOfTheWeekContentTabletBinding)bind(component, view, R.layout.item_recipe_of_the_week_content_tablet);
  }
}
