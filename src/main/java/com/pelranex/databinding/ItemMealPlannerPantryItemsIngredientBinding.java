/*
 * Declares the binding for the pantry ingredient row layout,
 * item_meal_planner_pantry_items_ingredient. Unlike the header bindings it exposes no view fields,
 * only a bindable MealPlannerPantryItemsIngredientCellViewModel, plus static inflate and bind
 * entry points, with setViewModel left to a subclass.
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
import com.pelranex.viewmodel.mealplanner.pantry.cells.MealPlannerPantryItemsIngredientCellViewModel;

public abstract class ItemMealPlannerPantryItemsIngredientBinding extends ViewDataBinding {
  @Bindable
  protected MealPlannerPantryItemsIngredientCellViewModel mViewModel;

  /**
   * No views are passed up, so callers reach the layout only through getRoot(); _localFieldCount
   * is how many observables the subclass watches.
   */
  protected ItemMealPlannerPantryItemsIngredientBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable MealPlannerPantryItemsIngredientCellViewModel viewModel);

  @Nullable
  public MealPlannerPantryItemsIngredientCellViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMealPlannerPantryItemsIngredientBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil.getDefaultComponent(); those taking
    // one are marked deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMealPlannerPantryItemsIngredientBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMealPlannerPantryItemsIngredientBinding>inflateInternal(inflater, R.layout.item_meal_planner_pantry_items_ingredient, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMealPlannerPantryItemsIngredientBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMealPlannerPantryItemsIngredientBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent with attachToRoot false returns a root that is not attached to any
    // parent.
    return ViewDataBinding.<ItemMealPlannerPantryItemsIngredientBinding>inflateInternal(inflater, R.layout.item_meal_planner_pantry_items_ingredient, null, false, component);
  }

  @NonNull
  public static ItemMealPlannerPantryItemsIngredientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMealPlannerPantryItemsIngredientBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view from this layout; the cast assumes it was inflated from
    // item_meal_planner_pantry_items_ingredient.
    return (ItemMealPlannerPantryItemsIngredientBinding)bind(component, view, R.layout.item_meal_planner_pantry_items_ingredient);
  }
}
