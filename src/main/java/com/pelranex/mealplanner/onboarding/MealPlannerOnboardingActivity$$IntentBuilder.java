/*
 * Builds the onboarding activity's Intent. dismissRoute() puts the route into the Bundler and
 * returns AllSet, the only type with build(), so the route is always given first. Each AllSet uses
 * the builder's single Intent, so repeated build() calls return that same object.
 */
package com.pelranex.mealplanner.onboarding;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;
import com.mirego.scratch.core.route.SCRATCHRoute;

public class MealPlannerOnboardingActivity$$IntentBuilder {
  private Intent intent;
  private Bundler bundler = Bundler.create();

  public MealPlannerOnboardingActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, MealPlannerOnboardingActivity.class);
  }

  /**
   * Required: the injector throws when the extra is missing.
   */
  public AllSet dismissRoute(SCRATCHRoute dismissRoute) {
    bundler.put("dismissRoute", dismissRoute);
    return new AllSet();
  }

  public class AllSet {
    public Intent build() {
      intent.putExtras(bundler.get());
      return intent;
    }
  }
}
