/*
 * Supplies weekly recipes for this banner by starting the recipes-of-the-week operation from the
 * Safeway HTTP operation factory. It maps the response into recipe summary view data wrapped in a
 * success result. The rest of the controller behaviour comes from RecipeControllerFamilyPelranex,
 * which receives the same factory and string source.
 */
package com.pelranex.controller.impl.safeway;

import com.annimon.stream.Stream;
import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.scratch.core.SCRATCHCollectionUtils;
import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.event.SCRATCHPromiseHelpers;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.api.safeway.RecipeHttpOperationFactorySafeway;
import com.pelranex.controller.impl.RecipeControllerFamilyPelranex;
import com.pelranex.controller.viewdata.CallbackResultViewData;
import com.pelranex.controller.viewdata.RecipeSummaryViewData;
import com.pelranex.controller.viewdata.impl.CallbackResultViewDataImpl;
import com.pelranex.controller.viewdata.impl.pelranex.RecipeSummaryViewDataImplPelranex;
import com.pelranex.model.pelranex.RecipeSummaryResponsePelranex;

import java.util.List;

import javax.annotation.Nonnull;

@FieldsAndParametersAreNonnullByDefault
class RecipeControllerSafeway extends RecipeControllerFamilyPelranex {

    /**
     * Keeps the Safeway-typed reference so getRecipesOfTheWeek can be called, while the parent is
     * given the same instance.
     */
    private final RecipeHttpOperationFactorySafeway recipeHttpOperationFactory;

    RecipeControllerSafeway(RecipeHttpOperationFactorySafeway recipeHttpOperationFactory, LocalizedStringSource localizedStringSource) {
        super(recipeHttpOperationFactory, localizedStringSource);
        this.recipeHttpOperationFactory = recipeHttpOperationFactory;
    }

    @Nonnull
    @Override
    public SCRATCHObservable<CallbackResultViewData<List<RecipeSummaryViewData>>> getWeeklyRecipes() {
        return SCRATCHPromiseHelpers
                .startOperationAndGetPromise(recipeHttpOperationFactory.getRecipesOfTheWeek())
                .map((RecipeSummaryResponsePelranex recipeSummaryResponse) -> {
                    // Each recipe becomes one RecipeSummaryViewDataImplPelranex in response order,
                    // so four recipes give a four-item list. This mapping always wraps the list as
                    // a success and has no error branch of its own.
                    List<RecipeSummaryViewData> recipeSummaries = Stream.of(SCRATCHCollectionUtils.nullSafe(recipeSummaryResponse.recipes()))
                            .<RecipeSummaryViewData>map(RecipeSummaryViewDataImplPelranex::new)
                            .toList();
                    return new CallbackResultViewDataImpl<>(recipeSummaries);
                });
    }
}
