package com.pelranex.controller.impl;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.scratch.core.event.SCRATCHBehaviorSubject;
import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.event.SCRATCHObservables;
import com.mirego.scratch.core.event.SCRATCHPromiseHelpers;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.api.RecipeHttpOperationFactoryFamilyPelranex;
import com.pelranex.controller.RecipeController;
import com.pelranex.controller.viewdata.CallbackResultViewData;
import com.pelranex.controller.viewdata.CarouselViewData;
import com.pelranex.controller.viewdata.RecipeViewData;
import com.pelranex.controller.viewdata.impl.CallbackResultViewDataImpl;
import com.pelranex.controller.viewdata.impl.pelranex.RecipeViewDataImplPelranex;
import com.pelranex.core.LocalizedString;

import java.util.List;

import javax.annotation.Nonnull;

/**
 * Recipes of the Pelranex banners' recipe service. A recipe's details come from the family's
 * factory (only the result or the error is emitted); the recipes of the week are each banner's,
 * and the home carousel shows them.
 */
@FieldsAndParametersAreNonnullByDefault
public abstract class RecipeControllerFamilyPelranex implements RecipeController {

    private final RecipeHttpOperationFactoryFamilyPelranex recipeHttpOperationFactory;
    private final LocalizedStringSource localizedStringSource;

    protected RecipeControllerFamilyPelranex(RecipeHttpOperationFactoryFamilyPelranex recipeHttpOperationFactory, LocalizedStringSource localizedStringSource) {
        this.recipeHttpOperationFactory = recipeHttpOperationFactory;
        this.localizedStringSource = localizedStringSource;
    }

    @Nonnull
    @Override
    public SCRATCHObservable<CallbackResultViewData<RecipeViewData>> getRecipeDetails(String recipeId) {
        final SCRATCHBehaviorSubject<CallbackResultViewData<RecipeViewData>> subject = SCRATCHObservables.behaviorSubject();
        SCRATCHPromiseHelpers.startOperationAndGetPromise(recipeHttpOperationFactory.getRecipeDetail(recipeId))
                .onSuccess(recipe -> subject.notifyEvent(new CallbackResultViewDataImpl<>(new RecipeViewDataImplPelranex(recipe))))
                .onError(error -> subject.notifyEvent(new CallbackResultViewDataImpl<>(localizedStringSource.get(LocalizedString.GENERIC_UNKNOWN_ERROR), error.getCode())));
        return subject;
    }

    /**
     * The recipes of the week; their summaries are carousel view data, and the list is only read.
     */
    @SuppressWarnings("unchecked")
    @Nonnull
    @Override
    public SCRATCHObservable<CallbackResultViewData<List<CarouselViewData>>> getCarouselRecipes() {
        return getWeeklyRecipes().map(result -> (CallbackResultViewData<List<CarouselViewData>>) (CallbackResultViewData<?>) result);
    }
}
