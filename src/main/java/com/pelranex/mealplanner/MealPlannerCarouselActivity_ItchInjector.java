package com.pelranex.mealplanner;

import com.mirego.itch.core.ItchInjector;
import com.mirego.itch.core.ItchScope;
import com.pelranex.BaseActivity;

public final class MealPlannerCarouselActivity_ItchInjector extends ItchInjector<MealPlannerCarouselActivity> {
  public MealPlannerCarouselActivity_ItchInjector(ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(MealPlannerCarouselActivity target) {
    scope.getInjector(BaseActivity.class).inject(target);
  }
}
