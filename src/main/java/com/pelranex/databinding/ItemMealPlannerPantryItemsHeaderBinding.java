/*
 * Declares the binding for the pantry items header row, holding its title TextView and a bindable
 * MealPlannerPantryItemsHeaderCellViewModel. Every inflate and bind entry point goes through
 * R.layout.item_meal_planner_pantry_items_header, and setViewModel is implemented by a subclass.
 */
package com.pelranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelranex.R;
import com.pelranex.viewmodel.mealplanner.pantry.cells.MealPlannerPantryItemsHeaderCellViewModel;

public abstract class ItemMealPlannerPantryItemsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @Bindable
  protected MealPlannerPantryItemsHeaderCellViewModel mViewModel;

  /**
   * The subclass maps the layout's views and passes the title one in, along with how many
   * observables it tracks.
   */
  protected ItemMealPlannerPantryItemsHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setViewModel(@Nullable MealPlannerPantryItemsHeaderCellViewModel viewModel);

  @Nullable
  public MealPlannerPantryItemsHeaderCellViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMealPlannerPantryItemsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent(); the component-taking overloads it calls are
    // marked deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMealPlannerPantryItemsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMealPlannerPantryItemsHeaderBinding>inflateInternal(inflater, R.layout.item_meal_planner_pantry_items_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMealPlannerPantryItemsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMealPlannerPantryItemsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root is left detached.
    return ViewDataBinding.<ItemMealPlannerPantryItemsHeaderBinding>inflateInternal(inflater, R.layout.item_meal_planner_pantry_items_header, null, false, component);
  }

  @NonNull
  public static ItemMealPlannerPantryItemsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMealPlannerPantryItemsHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from item_meal_planner_pantry_items_header; the cast relies on
    // the view coming from that layout.
    return (ItemMealPlannerPantryItemsHeaderBinding)bind(component, view, R.layout.item_meal_planner_pantry_items_header);
  }
}
