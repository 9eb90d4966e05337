/*
 * Inflates or attaches the pantry items layout and holds its RecyclerView, the blocking overlay
 * FrameLayout and a bindable viewModel that subclasses set. Both factory methods pass
 * DataBindingUtil's default component straight to ViewDataBinding; there is no overload that
 * accepts one. Callers set the view model after inflating so its data reaches the views.
 */
package com.pelranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelranex.R;
import com.pelranex.viewmodel.mealplanner.pantry.MealPlannerPantryItemsViewModel;

/**
 * Binding for the pantry items screen: the grid's RecyclerView, the blocking loading overlay and
 * the transfer-to-cart button of its MealPlannerPantryItemsViewModel.
 */
public abstract class FragmentMealPlannerPantryItemsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout blockingLoading;

  @NonNull
  public final RecyclerView rvPantryItemsList;

  @Bindable
  protected MealPlannerPantryItemsViewModel mViewModel;

  /**
   * Subclasses pass the views they found and their number of observable slots, which goes to
   * ViewDataBinding unchanged.
   */
  protected FragmentMealPlannerPantryItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout blockingLoading, RecyclerView rvPantryItemsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockingLoading = blockingLoading;
    this.rvPantryItemsList = rvPantryItemsList;
  }

  /**
   * Abstract: storing the value and refreshing the views from it is left to the subclass.
   */
  public abstract void setViewModel(@Nullable MealPlannerPantryItemsViewModel viewModel);

  @Nullable
  public MealPlannerPantryItemsViewModel getViewModel() {
    // Null until a subclass stores a view model.
    return mViewModel;
  }

  @NonNull
  public static FragmentMealPlannerPantryItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view joins root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentMealPlannerPantryItemsBinding>inflateInternal(inflater, R.layout.fragment_meal_planner_pantry_items, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMealPlannerPantryItemsBinding bind(@NonNull View view) {
    // Expects a view inflated from fragment_meal_planner_pantry_items; the looked-up binding is
    // cast to this type.
    return (FragmentMealPlannerPantryItemsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_meal_planner_pantry_items);
  }
}
