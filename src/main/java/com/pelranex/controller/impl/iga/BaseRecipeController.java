/*
 * Turns the commerce API's recipe responses into view data for the screens. Each public method
 * starts an HTTP operation from the recipe operation factory, wraps it in a promise, and pushes
 * the outcome into a behavior subject that it returns at once. The two list methods share
 * fetchRecipes, which converts every recipe with the subclass's buildRecipeViewData; the detail
 * method converts its single recipe the same way. Failures never surface as errors on the
 * observable; they arrive as a CallbackResultViewData carrying the localized generic message and
 * the API error's code.
 */
package com.pelranex.controller.impl.iga;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.scratch.core.event.SCRATCHBehaviorSubject;
import com.mirego.scratch.core.event.SCRATCHFunction;
import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.event.SCRATCHObservables;
import com.mirego.scratch.core.event.SCRATCHPromiseHelpers;
import com.mirego.scratch.core.operation.SCRATCHHttpOperation;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.api.overture.RecipeHttpOperationFactoryOverture;
import com.pelranex.controller.RecipeController;
import com.pelranex.controller.viewdata.CallbackResultViewData;
import com.pelranex.controller.viewdata.CarouselViewData;
import com.pelranex.controller.viewdata.RecipeSummaryViewData;
import com.pelranex.controller.viewdata.RecipeViewData;
import com.pelranex.controller.viewdata.impl.CallbackResultViewDataImpl;
import com.pelranex.controller.viewdata.impl.overture.RecipeViewDataImplOverture;
import com.pelranex.core.LocalizedString;
import com.pelranex.model.overture.RecipeOverture;
import com.pelranex.model.overture.RecipeSummaryResponseOverture;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Recipes from the commerce API. Each call sends its own request: loading first (except for a
 * recipe's details), then the result or the error (with the generic message and the error's
 * code). Subclasses pick the view data.
 */
@FieldsAndParametersAreNonnullByDefault
public abstract class BaseRecipeController implements RecipeController {

    /**
     * Asked for a new operation on every call; this class keeps no responses between calls.
     */
    private final RecipeHttpOperationFactoryOverture recipeHttpOperationFactory;
    private final LocalizedStringSource localizedStringSource;

    protected BaseRecipeController(RecipeHttpOperationFactoryOverture recipeHttpOperationFactory, LocalizedStringSource localizedStringSource) {
        this.recipeHttpOperationFactory = recipeHttpOperationFactory;
        this.localizedStringSource = localizedStringSource;
    }

    /**
     * Called once per recipe in both the detail and the list paths; because its result is also
     * passed where CarouselViewData and RecipeSummaryViewData are expected,
     * RecipeViewDataImplOverture must be usable as all three view data types.
     */
    protected abstract RecipeViewDataImplOverture buildRecipeViewData(RecipeOverture recipeOverture);

    /**
     * Emits only the result or the error: the detail screen takes the first value as the answer.
     */
    @Nonnull
    @Override
    public SCRATCHObservable<CallbackResultViewData<RecipeViewData>> getRecipeDetails(String recipeId) {
        final SCRATCHBehaviorSubject<CallbackResultViewData<RecipeViewData>> subject = SCRATCHObservables.behaviorSubject();
        // The subject has no initial value, so a subscriber sees nothing until the request
        // settles; the error branch drops the server's message for the generic localized text and
        // keeps only the error code.
        SCRATCHPromiseHelpers.startOperationAndGetPromise(recipeHttpOperationFactory.getRecipeDetail(recipeId))
                .onSuccess(recipe -> subject.notifyEvent(new CallbackResultViewDataImpl<>(buildRecipeViewData(recipe))))
                .onError(error -> subject.notifyEvent(new CallbackResultViewDataImpl<>(localizedStringSource.get(LocalizedString.GENERIC_UNKNOWN_ERROR), error.getCode())));
        return subject;
    }

    /**
     * The home highlights.
     */
    @Nonnull
    @Override
    public SCRATCHObservable<CallbackResultViewData<List<CarouselViewData>>> getCarouselRecipes() {
        // The same builder serves the carousel and the weekly list, so both screens receive the
        // same view data type for a recipe.
        return fetchRecipes(recipeHttpOperationFactory.getRecipesOfTheWeek(), this::buildRecipeViewData);
    }

    /**
     * The week's menu.
     */
    @Nonnull
    @Override
    public SCRATCHObservable<CallbackResultViewData<List<RecipeSummaryViewData>>> getWeeklyRecipes() {
        return fetchRecipes(recipeHttpOperationFactory.getWeeklyMenu(), this::buildRecipeViewData);
    }

    private <T> SCRATCHObservable<CallbackResultViewData<List<T>>> fetchRecipes(SCRATCHHttpOperation<RecipeSummaryResponseOverture> operation,
                                                                               SCRATCHFunction<RecipeOverture, T> toViewData) {
        // Seeded with an empty result, which stands for loading; a subscriber gets it at once, and
        // the later notifyEvent replaces it.
        final SCRATCHBehaviorSubject<CallbackResultViewData<List<T>>> subject =
                SCRATCHObservables.behaviorSubject(new CallbackResultViewDataImpl<>());
        SCRATCHPromiseHelpers.startOperationAndGetPromise(operation)
                .onSuccess(response -> {
                    List<T> recipes = new ArrayList<>();
                    // A null recipe array is read as no recipes: the caller gets a success with an
                    // empty list, not an error.
                    if (response.recipes() != null) {
                        for (RecipeOverture recipe : response.recipes()) {
                            // Recipes keep the order the API sent them in.
                            recipes.add(toViewData.apply(recipe));
                        }
                    }
                    subject.notifyEvent(new CallbackResultViewDataImpl<>(recipes));
                })
                .onError(error -> subject.notifyEvent(new CallbackResultViewDataImpl<>(localizedStringSource.get(LocalizedString.GENERIC_UNKNOWN_ERROR), error.getCode())));
        return subject;
    }
}
