package com.pelranex.mealplanner.onboarding;

import com.mirego.itch.core.ItchInjector;
import com.mirego.itch.core.ItchScope;
import com.pelranex.BaseActivity;

public final class MealPlannerOnboardingActivity_ItchInjector extends ItchInjector<MealPlannerOnboardingActivity> {
  public MealPlannerOnboardingActivity_ItchInjector(ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(MealPlannerOnboardingActivity target) {
    scope.getInjector(BaseActivity.class).inject(target);
  }
}
