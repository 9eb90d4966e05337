/*
 * Declares the binding for the meal planner header row: it holds the title TextView and the
 * bindable MealPlannerHeaderCellViewModel. Its static inflate and bind entry points all resolve
 * through R.layout.item_meal_planner_header, and setViewModel is left to a subclass.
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
import com.pelranex.viewmodel.shoppinglist.cell.MealPlannerHeaderCellViewModel;

public abstract class ItemMealPlannerHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @Bindable
  protected MealPlannerHeaderCellViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the subclass can watch at once. The title view is
   * supplied by the subclass after it maps the layout's views.
   */
  protected ItemMealPlannerHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setViewModel(@Nullable MealPlannerHeaderCellViewModel viewModel);

  @Nullable
  public MealPlannerHeaderCellViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMealPlannerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil.getDefaultComponent(); the ones that
    // take a component are marked deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMealPlannerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMealPlannerHeaderBinding>inflateInternal(inflater, R.layout.item_meal_planner_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMealPlannerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMealPlannerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the new root is attached nowhere.
    return ViewDataBinding.<ItemMealPlannerHeaderBinding>inflateInternal(inflater, R.layout.item_meal_planner_header, null, false, component);
  }

  @NonNull
  public static ItemMealPlannerHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMealPlannerHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from this layout; the cast assumes it came from
    // item_meal_planner_header.
    return (ItemMealPlannerHeaderBinding)bind(component, view, R.layout.item_meal_planner_header);
  }
}
