/*
 * Reads the required "route" extra into the carousel's route field as a String, throwing
 * IllegalStateException when it is absent. onCreate parses the period from that field.
 */
package com.pelranex.mealplanner;

import com.f2prateek.dart.Dart;

public class MealPlannerCarouselActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, MealPlannerCarouselActivity target, Object source) {
    Object temp;
    temp = finder.getExtra(source, "route");
    if (temp == null) {
      throw new IllegalStateException("Required extra with key 'route' for field 'route' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.route = (String) temp;
  }
}
