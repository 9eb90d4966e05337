/*
 * mealsForPeriod asks the repository for the period's recipes, filtered by the key of the
 * profile's diet. Each state the repository emits becomes a state of meals: one MealViewDataImpl
 * per recipe, tagged with the period's name. The diet is read once, when mealsForPeriod is called,
 * so a later diet change takes effect only on a new call.
 */
package com.pelranex.usecase.mealplanner.recipelist;

import com.annimon.stream.Stream;
import com.mirego.scratch.core.SCRATCHCollectionUtils;
import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.event.SCRATCHStateData;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.context.iga.ApplicationContext;
import com.pelranex.controller.viewdata.MealViewData;
import com.pelranex.controller.viewdata.impl.MealViewDataImpl;
import com.pelranex.domain.mealplanner.MealPlannerPeriod;
import com.pelranex.repository.mealplanner.recipelist.RecipesRepositoryIGA;

import java.util.List;

/**
 * The meal plan of a period is the meal planner's recipes of that week for the user's diet, each
 * one a meal. Loading and errors pass through as they are.
 */
@FieldsAndParametersAreNonnullByDefault
public class MyMealsForPeriodUseCaseImpl implements MyMealsForPeriodUseCase {

    private final RecipesRepositoryIGA recipesRepository;
    private final ApplicationContext applicationContext;

    MyMealsForPeriodUseCaseImpl(RecipesRepositoryIGA recipesRepository, ApplicationContext applicationContext) {
        this.recipesRepository = recipesRepository;
        this.applicationContext = applicationContext;
    }

    @Override
    public SCRATCHObservable<SCRATCHStateData<List<MealViewData>>> mealsForPeriod(MealPlannerPeriod period) {
        return recipesRepository.getRecipesForMealPlanner(period, applicationContext.getProfile().getDiet().getKey())
                .map(recipes -> {
                    // Null data becomes an empty list, so loading and error states still carry a
                    // list. Errors take precedence over pending: a state with both keeps the
                    // errors and loses the pending flag.
                    List<MealViewData> meals = Stream.of(SCRATCHCollectionUtils.nullSafe(recipes.getData()))
                            .map(recipe -> (MealViewData) new MealViewDataImpl(period.name(), recipe))
                            .toList();
                    if (recipes.hasErrors()) {
                        return SCRATCHStateData.createWithErrors(recipes.getErrors(), meals);
                    }
                    return recipes.isPending() ? SCRATCHStateData.createPending(meals) : SCRATCHStateData.createSuccess(meals);
                });
    }
}
