/*
 * Runs BaseActivity's injector on the carousel first, then fills the meals use case and the string
 * source by type. onCreate reads the string source for the toolbar title, and fetchData reads the
 * use case.
 */
package com.pelranex.mealplanner;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.itch.core.ItchInjector;
import com.mirego.itch.core.ItchScope;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.pelranex.BaseActivity;
import com.pelranex.usecase.mealplanner.recipelist.MyMealsForPeriodUseCase;

public final class MealPlannerCarouselActivity_ItchInjector extends ItchInjector<MealPlannerCarouselActivity> {
  public MealPlannerCarouselActivity_ItchInjector(ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(MealPlannerCarouselActivity target) {
    scope.getInjector(BaseActivity.class).inject(target);
    target.myMealsForPeriodUseCase = scope.get(ItchType.of(MyMealsForPeriodUseCase.class), ItchQualifierValues.empty());
    target.stringSource = scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty());
  }
}
