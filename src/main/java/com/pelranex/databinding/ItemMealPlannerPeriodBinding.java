/*
 * Declares the binding contract for the meal planner period row. It holds public handles to the
 * title text, tag card, tag icon, tag title and side accent view, the bindable period cell view
 * model, and static factories. Overloads without a component pass the default component. inflate
 * goes through inflateInternal with the period layout resource, and bind wraps an existing view by
 * casting the binding for that layout. setViewModel and the view updates live in the concrete
 * subclass.
 */
package com.pelranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelranex.R;
import com.pelranex.viewmodel.shoppinglist.cell.MealPlannerPeriodCellViewModel;

public abstract class ItemMealPlannerPeriodBinding extends ViewDataBinding {
  @NonNull
  public final TextView mealPlannerPeriodTitle;

  @NonNull
  public final ConstraintLayout periodTagCard;

  @NonNull
  public final ImageView periodTagIcn;

  @NonNull
  public final TextView periodTagTitle;

  @NonNull
  public final View sideAccent;

  @Bindable
  protected MealPlannerPeriodCellViewModel mViewModel;

  /**
   * The five views are supplied by the subclass from its mapped view array; the fields are final,
   * so they stay fixed for the binding's lifetime.
   */
  protected ItemMealPlannerPeriodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView mealPlannerPeriodTitle, ConstraintLayout periodTagCard,
      ImageView periodTagIcn, TextView periodTagTitle, View sideAccent) {
    // _localFieldCount is the number of observed-object slots the subclass uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.mealPlannerPeriodTitle = mealPlannerPeriodTitle;
    this.periodTagCard = periodTagCard;
    this.periodTagIcn = periodTagIcn;
    this.periodTagTitle = periodTagTitle;
    this.sideAccent = sideAccent;
  }

  public abstract void setViewModel(@Nullable MealPlannerPeriodCellViewModel viewModel);

  @Nullable
  public MealPlannerPeriodCellViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMealPlannerPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component, so callers don't need the deprecated overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMealPlannerPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent, when given, supplies layout parameters for the root, and attachToParent decides
    // whether the root is added to it.
    return ViewDataBinding.<ItemMealPlannerPeriodBinding>inflateInternal(inflater, R.layout.item_meal_planner_period, parent, attachToParent, component);
  }

  @NonNull
  public static ItemMealPlannerPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMealPlannerPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the root comes back detached from any container.
    return ViewDataBinding.<ItemMealPlannerPeriodBinding>inflateInternal(inflater, R.layout.item_meal_planner_period, null, false, component);
  }

  public static ItemMealPlannerPeriodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMealPlannerPeriodBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for the period layout on the given view and casts it to this
    // type.
    return (ItemMealPlannerPeriodBinding)bind(component, view, R.layout.item_meal_planner_period);
  }
}
