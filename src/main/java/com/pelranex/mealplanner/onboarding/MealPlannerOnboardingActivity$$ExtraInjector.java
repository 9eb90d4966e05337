/*
 * Reads the required "dismissRoute" extra into the onboarding activity as a SCRATCHRoute object,
 * throwing IllegalStateException when it is absent. The carousel receives a route string instead.
 */
package com.pelranex.mealplanner.onboarding;

import com.f2prateek.dart.Dart;
import com.mirego.scratch.core.route.SCRATCHRoute;

public class MealPlannerOnboardingActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, MealPlannerOnboardingActivity target, Object source) {
    Object temp;
    temp = finder.getExtra(source, "dismissRoute");
    if (temp == null) {
      throw new IllegalStateException("Required extra with key 'dismissRoute' for field 'dismissRoute' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.dismissRoute = (SCRATCHRoute) temp;
  }
}
