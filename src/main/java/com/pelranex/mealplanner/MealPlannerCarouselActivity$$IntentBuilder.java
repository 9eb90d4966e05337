/*
 * Builds the carousel's Intent in two steps. route() stores the extra and returns AllSet, the only
 * type with build(), so this class cannot build an Intent without a route.
 */
package com.pelranex.mealplanner;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

public class MealPlannerCarouselActivity$$IntentBuilder {
  private Intent intent;
  private Bundler bundler = Bundler.create();

  public MealPlannerCarouselActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, MealPlannerCarouselActivity.class);
  }

  /**
   * Required: the injector throws when the extra is missing.
   */
  public AllSet route(String route) {
    bundler.put("route", route);
    return new AllSet();
  }

  public class AllSet {
    public Intent build() {
      intent.putExtras(bundler.get());
      return intent;
    }
  }
}
