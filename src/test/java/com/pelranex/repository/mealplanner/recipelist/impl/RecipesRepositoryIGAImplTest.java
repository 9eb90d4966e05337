/*
 * Runs the recipes repository against a fake API that hands out queued promises in order and logs
 * each request as "date diet". The clock can be moved, the language is fixed to English and the
 * time zone to Toronto. Each test queues its answers, calls the repository, then compares the
 * recipe ids it returns and the request log.
 */
package com.pelranex.repository.mealplanner.recipelist.impl;

import static org.junit.Assert.assertEquals;

import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.event.SCRATCHObservables;
import com.mirego.scratch.core.event.SCRATCHPromise;
import com.mirego.scratch.core.event.SCRATCHStateData;
import com.mirego.scratch.core.operation.SCRATCHError;
import com.mirego.scratch.core.operation.SCRATCHHttpOperation;
import com.pelranex.api.overture.RecipeHttpOperationFactoryOverture;
import com.pelranex.context.TimezoneProvider;
import com.pelranex.controller.viewdata.RecipeViewData;
import com.pelranex.domain.mealplanner.MealPlannerPeriod;
import com.pelranex.model.mealplanner.recipe.MealPlannerRecipesResponse;
import com.pelranex.model.overture.RecipeOverture;
import com.pelranex.model.overture.RecipeSummaryResponseOverture;
import com.pelranex.service.LanguageService;
import com.pelranex.services.DateFormatterImpl;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.TimeZone;

/**
 * The meal planner's recipes of a week: asked once per week, diet and language while the answer
 * has recipes, their details then read without a request; an empty or failed answer is asked for
 * again, and everything is asked again once five minutes have passed.
 */
public class RecipesRepositoryIGAImplTest {
    /**
     * Each entry is the week's first day and the diet, logged in the order the repository asks,
     * for example "2026-12-10 Regular".
     */
    private final List<String> requests = new ArrayList<>();
    /**
     * Consumed first-in, first-out by Api; a request made after the queue runs out ends in
     * NoSuchElementException, so each test queues at least one answer per request it expects.
     */
    private final LinkedList<SCRATCHPromise<MealPlannerRecipesResponse>> answers = new LinkedList<>();
    /**
     * Mutable so a test can move time forward; the date provider lambda reads it on every call.
     * 15:00 UTC on 2026-12-16 is a Wednesday, so the current week began on Thursday 2026-12-10.
     */
    private long now = Instant.parse("2026-12-16T15:00:00Z").toEpochMilli();
    /**
     * Built as a field, so each test method starts with a new repository and an empty cache.
     */
    private final RecipesRepositoryIGAImpl repository = new RecipesRepositoryIGAImpl(new Api(), () -> new Date(now), () -> "en",
            new Toronto(), new DateFormatterImpl(english()));

    @Test
    public void aWeeksRecipesAreAskedOnceAndTheirDetailsNeedNoRequest() {
        answers.add(SCRATCHPromise.resolved(plan("r-1", "r-2")));

        assertEquals(Arrays.asList("r-1", "r-2"), ids(repository.getRecipesForMealPlanner(MealPlannerPeriod.CURRENT, "Regular")));
        // The second call is answered from the cache; the request log below holds only one entry.
        assertEquals(Arrays.asList("r-1", "r-2"), ids(repository.getRecipesForMealPlanner(MealPlannerPeriod.CURRENT, "Regular")));
        // The details come from the plan already loaded, because Api.getRecipeDetail would throw.
        assertEquals("r-2", last(repository.getRecipeDetails("r-2")).getData().getId());

        // The current week's Thursday, 2026-12-10, is the date sent.
        assertEquals(Collections.singletonList("2026-12-10 Regular"), requests);
    }

    @Test
    public void anEmptyOrFailedWeekIsAskedAgainAndAnotherDietIsItsOwnWeek() {
        answers.add(SCRATCHPromise.resolved(plan()));
        answers.add(SCRATCHPromise.rejected(new SCRATCHError(500, "down")));
        answers.add(SCRATCHPromise.resolved(plan("r-3")));
        answers.add(SCRATCHPromise.resolved(plan("r-4")));

        // An empty plan is returned but not kept, so the next call asks again.
        assertEquals(Collections.emptyList(), ids(repository.getRecipesForMealPlanner(MealPlannerPeriod.NEXT, "Regular")));
        // The rejected answer surfaces as an error state and is not kept either, so the third call
        // asks again and gets r-3.
        assertEquals(true, last(repository.getRecipesForMealPlanner(MealPlannerPeriod.NEXT, "Regular")).hasErrors());
        assertEquals(Arrays.asList("r-3"), ids(repository.getRecipesForMealPlanner(MealPlannerPeriod.NEXT, "Regular")));
        // A different diet is a separate cache entry even for the same week, so it needs its own
        // request.
        assertEquals(Arrays.asList("r-4"), ids(repository.getRecipesForMealPlanner(MealPlannerPeriod.NEXT, "Vegetarian")));

        // The next period's week starts on Thursday 2026-12-17.
        assertEquals(Arrays.asList("2026-12-17 Regular", "2026-12-17 Regular", "2026-12-17 Regular", "2026-12-17 Vegetarian"), requests);
    }

    @Test
    public void everythingIsAskedAgainAfterFiveMinutes() {
        answers.add(SCRATCHPromise.resolved(plan("r-1")));
        answers.add(SCRATCHPromise.resolved(plan("r-5")));
        ids(repository.getRecipesForMealPlanner(MealPlannerPeriod.PAST, "Regular"));

        // One millisecond past five minutes, so the cached PAST week is no longer used.
        now += 5 * 60 * 1000 + 1;

        assertEquals(Arrays.asList("r-5"), ids(repository.getRecipesForMealPlanner(MealPlannerPeriod.PAST, "Regular")));
        // The past period starts 2026-12-03, one week before the current Thursday; the same week
        // is asked for twice.
        assertEquals(Arrays.asList("2026-12-03 Regular", "2026-12-03 Regular"), requests);
    }

    /**
     * Reads the ids from the data of the last state the observable emits.
     */
    private static List<String> ids(SCRATCHObservable<SCRATCHStateData<List<RecipeViewData>>> recipes) {
        List<String> ids = new ArrayList<>();
        for (RecipeViewData recipe : last(recipes).getData()) {
            ids.add(recipe.getId());
        }
        return ids;
    }

    @SuppressWarnings("unchecked")
    private static <T> T last(SCRATCHObservable<T> observable) {
        Object[] last = new Object[1];
        observable.subscribe((token, value) -> last[0] = value).cancel();
        return (T) last[0];
    }

    /**
     * Each recipe uses its id as its title as well; its other fields are null.
     */
    private static MealPlannerRecipesResponse plan(String... ids) {
        List<RecipeOverture> recipes = new ArrayList<>();
        for (String id : ids) {
            recipes.add(new RecipeOverture(id, id, null, null, null, null, null, null, null, null, null, null, null, null, null));
        }
        return new MealPlannerRecipesResponse(recipes);
    }

    /**
     * Every method of the proxy answers "en", whatever method is called.
     */
    private static LanguageService english() {
        return (LanguageService) Proxy.newProxyInstance(LanguageService.class.getClassLoader(), new Class<?>[]{LanguageService.class},
                (proxy, method, args) -> "en");
    }

    /** Answers the meal plan requests in order and records their week and diet; nothing else is asked. */
    private class Api implements RecipeHttpOperationFactoryOverture {
        /**
         * Each call logs its request and takes the next queued answer.
         */
        @Override
        public SCRATCHPromise<MealPlannerRecipesResponse> getRecipesForMealPlanner(String periodDate, String dietType) {
            requests.add(periodDate + " " + dietType);
            return answers.removeFirst();
        }

        @Override
        public SCRATCHHttpOperation<RecipeSummaryResponseOverture> getRecipesOfTheWeek() {
            // Any other API method throws, so a test fails if the repository reaches for it.
            throw new AssertionError();
        }

        @Override
        public SCRATCHHttpOperation<RecipeSummaryResponseOverture> getWeeklyMenu() {
            throw new AssertionError();
        }

        @Override
        public SCRATCHHttpOperation<RecipeOverture> getRecipeDetail(String recipeId) {
            // The message names the recipe, showing which detail request the repository made
            // instead of reading the loaded plan.
            throw new AssertionError("asked for recipe " + recipeId);
        }

        @Override
        public SCRATCHHttpOperation<RecipeSummaryResponseOverture> getRecipeOfTheWeek() {
            throw new AssertionError();
        }
    }

    /**
     * A fixed zone, so week boundaries are computed in Toronto time and not in the machine's zone.
     */
    private static class Toronto implements TimezoneProvider {
        @Override
        public SCRATCHObservable<String> timezoneId() {
            return SCRATCHObservables.just("America/Toronto");
        }

        @Override
        public SCRATCHObservable<TimeZone> timezone() {
            return SCRATCHObservables.just(TimeZone.getTimeZone("America/Toronto"));
        }
    }
}
