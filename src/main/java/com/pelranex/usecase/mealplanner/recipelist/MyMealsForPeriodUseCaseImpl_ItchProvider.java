/*
 * Builds a new MyMealsForPeriodUseCaseImpl on each request from the scope's unqualified
 * RecipesRepositoryIGA and ApplicationContext, in that argument order. Being in the same package
 * lets it call the package-private constructor.
 */
package com.pelranex.usecase.mealplanner.recipelist;

import com.mirego.itch.core.provider.ItchNewInstanceProvider;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.pelranex.context.iga.ApplicationContext;
import com.pelranex.repository.mealplanner.recipelist.RecipesRepositoryIGA;

public final class MyMealsForPeriodUseCaseImpl_ItchProvider extends ItchNewInstanceProvider<MyMealsForPeriodUseCaseImpl> {
    @Override
    public MyMealsForPeriodUseCaseImpl get() {
        return new MyMealsForPeriodUseCaseImpl(
                scope.get(ItchType.of(RecipesRepositoryIGA.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(ApplicationContext.class), ItchQualifierValues.empty()));
    }
}
