/*
 * Adds meal planner recipe lists on top of the Overture recipe cache. For a period, it reads the
 * current timezone once and formats the period's date for the API. It then returns a list subject
 * cached by date, diet type and language, and fetches again when that entry is missing, empty or
 * in error. Each fetched list also seeds the single-recipe cache, so getRecipeDetails for those
 * ids needs no request. Both maps belong to the parent and share its five-minute expiry, which is
 * checked at the start of each list request.
 */
package com.pelranex.repository.mealplanner.recipelist.impl;

import com.annimon.stream.Stream;
import com.mirego.scratch.core.SCRATCHCollectionUtils;
import com.mirego.scratch.core.date.SCRATCHDateProvider;
import com.mirego.scratch.core.event.SCRATCHBehaviorSubject;
import com.mirego.scratch.core.event.SCRATCHFunction;
import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.event.SCRATCHObservables;
import com.mirego.scratch.core.event.SCRATCHPromise;
import com.mirego.scratch.core.event.SCRATCHStateData;
import com.mirego.scratch.core.operation.SCRATCHError;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.api.overture.RecipeHttpOperationFactoryOverture;
import com.pelranex.context.LanguageProvider;
import com.pelranex.context.TimezoneProvider;
import com.pelranex.controller.viewdata.RecipeViewData;
import com.pelranex.controller.viewdata.impl.overture.RecipeViewDataImplOverture;
import com.pelranex.domain.mealplanner.MealPlannerPeriod;
import com.pelranex.repository.mealplanner.recipelist.RecipesRepositoryIGA;
import com.pelranex.service.DateFormatter;
import com.pelranex.util.MealPlannerUtil;

import java.util.List;
import java.util.Map;

@FieldsAndParametersAreNonnullByDefault
public class RecipesRepositoryIGAImpl extends RecipesRepositoryOverture implements RecipesRepositoryIGA {

  private final TimezoneProvider timezoneProvider;
  private final DateFormatter dateFormatter;

  public RecipesRepositoryIGAImpl(final RecipeHttpOperationFactoryOverture recipeHttpOperationFactory,
                                  final SCRATCHDateProvider dateProvider,
                                  final LanguageProvider languageProvider,
                                  final TimezoneProvider timezoneProvider,
                                  final DateFormatter dateFormatter) {
    super(recipeHttpOperationFactory, dateProvider, languageProvider);
    this.timezoneProvider = timezoneProvider;
    this.dateFormatter = dateFormatter;
  }

  /**
   * The expiry check runs first, but the cache lookup itself happens only once the formatted date
   * promise resolves, inside the switchMap function.
   */
  @Override
  public SCRATCHObservable<SCRATCHStateData<List<RecipeViewData>>> getRecipesForMealPlanner(final MealPlannerPeriod mealPlannerPeriod, final String dietType) {
    validateCacheExpiration();
    return getMealPeriodFormattedDate(mealPlannerPeriod)
            .switchMap(new SwitchMapFromMealPeriodDateToMealsObservable(dietType,languageProvider, recipeListCache, recipeCache, recipeHttpOperationFactory));
  }

  /**
   * Only the first timezone id emitted is used, so a later timezone change does not alter a
   * request already made.
   */
  private SCRATCHPromise<String> getMealPeriodFormattedDate(final MealPlannerPeriod mealPlannerPeriod) {
    return SCRATCHPromise.fromSingle(timezoneProvider
            .timezoneId().first())
            .map(timezoneId -> MealPlannerUtil.formattedDateForMpApiFromPeriod(mealPlannerPeriod, dateFormatter, dateProvider, timezoneId));
  }

  /**
   * Holds the parent's maps by reference, so entries written here are seen by getRecipeDetails and
   * cleared by validateCacheExpiration.
   */
  @FieldsAndParametersAreNonnullByDefault
  private static class SwitchMapFromMealPeriodDateToMealsObservable implements SCRATCHFunction<String, SCRATCHObservable<SCRATCHStateData<List<RecipeViewData>>>> {

    private final String dietType;
    private final LanguageProvider languageProvider;
    private final Map<String, SCRATCHBehaviorSubject<SCRATCHStateData<List<RecipeViewData>>>> recipeListCache;
    private final Map<String, SCRATCHBehaviorSubject<SCRATCHStateData<RecipeViewData>>> recipeCache;
    private final RecipeHttpOperationFactoryOverture recipeHttpOperationFactory;

    public SwitchMapFromMealPeriodDateToMealsObservable(final String dietType,
                                                        final LanguageProvider languageProvider,
                                                        final Map<String, SCRATCHBehaviorSubject<SCRATCHStateData<List<RecipeViewData>>>> recipeListCache,
                                                        final Map<String, SCRATCHBehaviorSubject<SCRATCHStateData<RecipeViewData>>> recipeCache,
                                                        final RecipeHttpOperationFactoryOverture recipeHttpOperationFactory) {
      this.dietType = dietType;
      this.languageProvider = languageProvider;
      this.recipeListCache = recipeListCache;
      this.recipeCache = recipeCache;
      this.recipeHttpOperationFactory = recipeHttpOperationFactory;
    }

    @Override
    public SCRATCHObservable<SCRATCHStateData<List<RecipeViewData>>> apply(final String formattedDate) {
      // Plain concatenation of formatted date, diet type and language with no separator.
      final String cacheIdentifier = formattedDate + dietType + languageProvider.getLanguage();

      // An existing entry is reused only while it is pending or holds a non-empty success; an
      // empty list or an error sends a new request whose subject replaces the entry.
      if (!recipeListCache.containsKey(cacheIdentifier)
              || recipeListCacheHasEmptyList(cacheIdentifier)
              || recipeListCacheHasError(cacheIdentifier)) {
        final SCRATCHBehaviorSubject<SCRATCHStateData<List<RecipeViewData>>> subject = SCRATCHObservables.behaviorSubject();
        // Stored before the request, so calls made while it is in flight return this subject.
        recipeListCache.put(cacheIdentifier, subject);

        recipeHttpOperationFactory.getRecipesForMealPlanner(formattedDate, dietType).onSuccess(mealPlannerMealsResponse -> {
          final List<RecipeViewData> recipeViewDatas = Stream.of(mealPlannerMealsResponse.recipes())
                  .map(recipe -> (RecipeViewData) new RecipeViewDataImplOverture(recipe))
                  .toList();

          // Seed the single recipe cache with the recipes of the list
          for (RecipeViewData recipeViewData : recipeViewDatas) {
            final String recipeId = recipeViewData.getId();
            // Recipes without an id stay in the list but get no detail entry; an existing detail
            // entry with the same key is replaced by a subject already holding this success.
            if (recipeId != null) {
              recipeCache.put(buildRecipeCacheKey(recipeId, languageProvider), SCRATCHObservables.behaviorSubject(SCRATCHStateData.<RecipeViewData, SCRATCHError>createSuccess(recipeViewData)));
            }
          }

          // The list is emitted only after seeding, so a subscriber that opens a recipe in
          // response finds its details cached.
          subject.notifyEvent(SCRATCHStateData.<List<RecipeViewData>, SCRATCHError>createSuccess(recipeViewDatas));
        }).onError(error -> subject.notifyEvent(SCRATCHStateData.<List<RecipeViewData>, SCRATCHError>createWithError(error, null)));
      }

      // Read back from the map, so a hit returns the existing subject and a miss returns the one
      // just stored.
      return recipeListCache.get(cacheIdentifier);

    }


    /**
     * False when the key is absent or its subject has not emitted yet; true for a success whose
     * list is null or empty.
     */
    private boolean recipeListCacheHasEmptyList(final String cacheIdentifier) {
      if (!recipeListCache.containsKey(cacheIdentifier)) {
        return false;
      }

      final SCRATCHStateData<List<RecipeViewData>> stateData = recipeListCache.get(cacheIdentifier).getLastResult();
      return stateData != null && stateData.isSuccess() && SCRATCHCollectionUtils.isNullOrEmpty(stateData.getData());
    }

    /**
     * Reached only after the containsKey check in apply found the key; true when the last emitted
     * state carries errors, false while the request is pending.
     */
    private boolean recipeListCacheHasError(final String cacheIdentifier) {
      final SCRATCHStateData<List<RecipeViewData>> lastResult = recipeListCache.get(cacheIdentifier).getLastResult();
      return recipeListCache.containsKey(cacheIdentifier) && lastResult != null && lastResult.hasErrors();
    }

  }

}
