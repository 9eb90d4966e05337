/*
 * Fills the onboarding activity's storage and analytics fields from the scope. The base activity's
 * injector runs first for the inherited fields, and each lookup uses empty qualifiers, so the
 * unqualified binding for each type is taken.
 */
package com.pelranex.mealplanner.onboarding;

import com.mirego.itch.core.ItchInjector;
import com.mirego.itch.core.ItchScope;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.mirego.scratch.core.storage.SCRATCHKeyValueStorage;
import com.pelranex.BaseActivity;
import com.pelranex.service.AnalyticsService;

public final class MealPlannerOnboardingActivity_ItchInjector extends ItchInjector<MealPlannerOnboardingActivity> {
  public MealPlannerOnboardingActivity_ItchInjector(ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(MealPlannerOnboardingActivity target) {
    scope.getInjector(BaseActivity.class).inject(target);
    target.keyValueStorage = scope.get(ItchType.of(SCRATCHKeyValueStorage.class), ItchQualifierValues.empty());
    target.analyticsService = scope.get(ItchType.of(AnalyticsService.class), ItchQualifierValues.empty());
  }
}
