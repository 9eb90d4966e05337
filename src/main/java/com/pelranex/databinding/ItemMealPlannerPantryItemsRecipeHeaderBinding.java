/*
 * Declares the binding contract for the recipe header row layout: a public handle to the recipe
 * image card, the bindable row view model, and static factories. Each inflate overload without a
 * component forwards to one that takes the default component, and those call inflateInternal with
 * the recipe header layout resource. bind does the same for an existing view and casts the binding
 * it gets for that layout. The concrete subclass supplies setViewModel and the actual view
 * updates.
 */
package com.pelranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelranex.R;
import com.pelranex.viewmodel.mealplanner.pantry.cells.MealPlannerPantryItemsRecipeHeaderCellViewModel;

public abstract class ItemMealPlannerPantryItemsRecipeHeaderBinding extends ViewDataBinding {
  @NonNull
  public final CardView recipeImage;

  @Bindable
  protected MealPlannerPantryItemsRecipeHeaderCellViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed-object slots the subclass uses. The
   * card is passed in from the subclass's mapped view array and stays fixed, since the field is
   * final.
   */
  protected ItemMealPlannerPantryItemsRecipeHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView recipeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recipeImage = recipeImage;
  }

  public abstract void setViewModel(@Nullable MealPlannerPantryItemsRecipeHeaderCellViewModel viewModel);

  @Nullable
  public MealPlannerPantryItemsRecipeHeaderCellViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMealPlannerPantryItemsRecipeHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component, so callers that don't manage components avoid the deprecated
    // overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMealPlannerPantryItemsRecipeHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // The parent, when given, supplies layout parameters for the root, and attachToParent decides
    // whether the root is added to it.
    return ViewDataBinding.<ItemMealPlannerPantryItemsRecipeHeaderBinding>inflateInternal(inflater, R.layout.item_meal_planner_pantry_items_recipe_header, parent, attachToParent, component);
  }

  @NonNull
  public static ItemMealPlannerPantryItemsRecipeHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMealPlannerPantryItemsRecipeHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the returned root is detached and gets no layout parameters
    // from a container.
    return ViewDataBinding.<ItemMealPlannerPantryItemsRecipeHeaderBinding>inflateInternal(inflater, R.layout.item_meal_planner_pantry_items_recipe_header, null, false, component);
  }

  public static ItemMealPlannerPantryItemsRecipeHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMealPlannerPantryItemsRecipeHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for this layout resource on the given view and casts it to
    // this type.
    return (ItemMealPlannerPantryItemsRecipeHeaderBinding)bind(component, view, R.layout.item_meal_planner_pantry_items_recipe_header);
  }
}
