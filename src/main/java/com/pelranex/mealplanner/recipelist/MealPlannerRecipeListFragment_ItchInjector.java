/*
 * Fills the recipe-list fragment's five injected fields from the scope. The base fragment's
 * injector runs first so inherited fields are set too. Each field is looked up by type with empty
 * qualifiers. inject has to run before the fragment's onCreate, which reads keyValueStorage.
 */
package com.pelranex.mealplanner.recipelist;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.itch.core.ItchInjector;
import com.mirego.itch.core.ItchScope;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.mirego.scratch.core.storage.SCRATCHKeyValueStorage;
import com.mirego.scratch.viewmodel.factory.ViewModelComponentFactory;
import com.pelranex.BaseFragment;
import com.pelranex.service.AnalyticsService;
import com.pelranex.usecase.mealplanner.recipelist.MyMealsForPeriodUseCase;

public final class MealPlannerRecipeListFragment_ItchInjector extends ItchInjector<MealPlannerRecipeListFragment> {

  public MealPlannerRecipeListFragment_ItchInjector(ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(MealPlannerRecipeListFragment instance) {
    // Runs before the field lookups, so the fields the subclass inherits are set in the same call.
    scope.getInjector(BaseFragment.class).inject(instance);
    instance.myMealsForPeriodUseCase = scope.get(ItchType.of(MyMealsForPeriodUseCase.class), ItchQualifierValues.empty());
    instance.componentFactory = scope.get(ItchType.of(ViewModelComponentFactory.class), ItchQualifierValues.empty());
    instance.stringSource = scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty());
    instance.keyValueStorage = scope.get(ItchType.of(SCRATCHKeyValueStorage.class), ItchQualifierValues.empty());
    instance.analyticsService = scope.get(ItchType.of(AnalyticsService.class), ItchQualifierValues.empty());
  }
}
