/*
 * Holds the two variables of the recipe-of-the-week carousel page, a RecipeOfTheWeekViewModel and
 * a QuickInfoTheme, each set through its own abstract setter. Either one can be replaced without
 * the other. The two view fields depend on which layout variant was inflated, so code that reads
 * them has to allow for the one that is absent. Inflate and bind all go through ViewDataBinding
 * with R.layout.item_recipe_carousel, with DataBindingUtil's default component unless one is
 * passed.
 */
package com.pelranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelranex.R;
import com.pelranex.recipe.QuickInfoTheme;
import com.pelranex.viewmodel.recipe.cells.RecipeOfTheWeekViewModel;

/**
 * Base binding for item_recipe_carousel, the recipe-of-the-week page of the home carousel. It
 * exposes the bound RecipeOfTheWeekViewModel and QuickInfoTheme.
 */
public abstract class ItemRecipeCarouselBinding extends ViewDataBinding {
  /**
   * Null in the sw600dp layout, which shows the image inside recipeOfTheWeekContentTablet.
   */
  @Nullable
  public final ImageView ivRecipeItemImage;

  /**
   * Only the sw600dp layout includes it; null in the plain layout.
   */
  public final ItemRecipeOfTheWeekContentTabletBinding recipeOfTheWeekContentTablet;

  @Bindable
  protected QuickInfoTheme mQuickInfoTheme;

  /**
   * Written only by the subclass's setViewModel; its BR id is the viewModel one that the other
   * item bindings also use.
   */
  @Bindable
  protected RecipeOfTheWeekViewModel mViewModel;

  /**
   * Either view argument may be null, depending on the layout variant the views were found in.
   */
  protected ItemRecipeCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRecipeItemImage,
      ItemRecipeOfTheWeekContentTabletBinding recipeOfTheWeekContentTablet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRecipeItemImage = ivRecipeItemImage;
    this.recipeOfTheWeekContentTablet = recipeOfTheWeekContentTablet;
  }

  public abstract void setQuickInfoTheme(@Nullable QuickInfoTheme quickInfoTheme);

  @Nullable
  public QuickInfoTheme getQuickInfoTheme() {
    return mQuickInfoTheme;
  }

  public abstract void setViewModel(@Nullable RecipeOfTheWeekViewModel viewModel);

  @Nullable
  public RecipeOfTheWeekViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemRecipeCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecipeCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // R.layout.item_recipe_carousel resolves to the plain or sw600dp variant by the device's
    // smallest width, and that decides which view field is filled.
    return ViewDataBinding.<ItemRecipeCarouselBinding>inflateInternal(inflater, R.layout.item_recipe_carousel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecipeCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecipeCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root's layout params apply only once the page is added to a
    // group.
    return ViewDataBinding.<ItemRecipeCarouselBinding>inflateInternal(inflater, R.layout.item_recipe_carousel, null, false, component);
  }

  public static ItemRecipeCarouselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecipeCarouselBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast returns this base type, and the concrete class behind it follows the variant the
    // view was inflated from.
    return (ItemRecipeCarouselBinding)bind(component, view, R.layout.item_recipe_carousel);
  }
}
