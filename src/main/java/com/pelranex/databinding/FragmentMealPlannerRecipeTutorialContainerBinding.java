/*
 * Holds the recipe tutorial layout's pager and page indicator as fields, and keeps the
 * MealPlannerRecipeTutorialViewModel given to the binding; subclasses implement setViewModel and
 * bind the rest.
 */
package com.pelranex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelranex.shared.views.ViewPagerIndicator;
import com.pelranex.viewmodel.mealplanner.tutorials.MealPlannerRecipeTutorialViewModel;

/**
 * Binding for the meal planner's recipe tutorial: its pager, the pager's indicator and the close
 * button of its MealPlannerRecipeTutorialViewModel.
 */
public abstract class FragmentMealPlannerRecipeTutorialContainerBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager swipeTutorials;

  @NonNull
  public final ViewPagerIndicator tutorialsPagerIndicator;

  @Bindable
  protected MealPlannerRecipeTutorialViewModel mViewModel;

  /**
   * Subclasses pass the views they found and their count of observable slots, which
   * ViewDataBinding receives unchanged.
   */
  protected FragmentMealPlannerRecipeTutorialContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager swipeTutorials, ViewPagerIndicator tutorialsPagerIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeTutorials = swipeTutorials;
    this.tutorialsPagerIndicator = tutorialsPagerIndicator;
  }

  /**
   * Abstract: the subclass stores the value and schedules the views' refresh.
   */
  public abstract void setViewModel(@Nullable MealPlannerRecipeTutorialViewModel viewModel);

  @Nullable
  public MealPlannerRecipeTutorialViewModel getViewModel() {
    // Null until a subclass stores a view model.
    return mViewModel;
  }
}
