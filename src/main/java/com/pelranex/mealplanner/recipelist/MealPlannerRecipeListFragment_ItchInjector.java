package com.pelranex.mealplanner.recipelist;

import com.mirego.itch.core.ItchInjector;
import com.mirego.itch.core.ItchScope;
import com.pelranex.BaseFragment;

public final class MealPlannerRecipeListFragment_ItchInjector extends ItchInjector<MealPlannerRecipeListFragment> {

  public MealPlannerRecipeListFragment_ItchInjector(ItchScope scope) {
    super(scope);
  }

  /**
   * This class declares no injected fields yet, so only BaseFragment's fields are set.
   */
  @Override
  public void inject(MealPlannerRecipeListFragment instance) {
    scope.getInjector(BaseFragment.class).inject(instance);
  }
}
