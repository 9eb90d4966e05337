/*
 * Base repository for the Overture recipe API. It caches recipe detail subjects, and list subjects
 * that subclasses fill, in two maps cleared together once five minutes pass after the previous
 * clear. Detail lookups share one pending or completed subject per recipe id and language. A
 * failed detail fetch removes its entry, so the next call retries.
 */
package com.pelranex.repository.mealplanner.recipelist.impl;

import com.mirego.scratch.core.date.SCRATCHDateProvider;
import com.mirego.scratch.core.date.SCRATCHDuration;
import com.mirego.scratch.core.event.SCRATCHBehaviorSubject;
import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.event.SCRATCHObservables;
import com.mirego.scratch.core.event.SCRATCHPromiseHelpers;
import com.mirego.scratch.core.event.SCRATCHStateData;
import com.mirego.scratch.core.operation.SCRATCHError;
import com.mirego.scratch.java.annotation.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.api.overture.RecipeHttpOperationFactoryOverture;
import com.pelranex.context.LanguageProvider;
import com.pelranex.controller.viewdata.RecipeViewData;
import com.pelranex.controller.viewdata.impl.overture.RecipeViewDataImplOverture;
import com.pelranex.repository.mealplanner.recipelist.RecipesRepository;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@FieldsAndParametersAreNonnullByDefault
public abstract class RecipesRepositoryOverture implements RecipesRepository {
  private static final SCRATCHDuration RECIPE_CACHE_DURATION = SCRATCHDuration.ofMinutes(5L);

  /**
   * Protected so subclasses can seed detail entries; keys must come from buildRecipeCacheKey to be
   * found by getRecipeDetails.
   */
  protected final Map<String, SCRATCHBehaviorSubject<SCRATCHStateData<RecipeViewData>>> recipeCache = new ConcurrentHashMap<>();
  /**
   * Filled only by subclasses, and cleared here together with recipeCache.
   */
  protected final Map<String, SCRATCHBehaviorSubject<SCRATCHStateData<List<RecipeViewData>>>> recipeListCache = new ConcurrentHashMap<>();
  protected final RecipeHttpOperationFactoryOverture recipeHttpOperationFactory;
  protected final LanguageProvider languageProvider;
  protected final SCRATCHDateProvider dateProvider;

  /**
   * The starting value of 0 makes the first validateCacheExpiration call clear both maps and open
   * the first window.
   */
  protected long cacheExpiration = 0;

  public RecipesRepositoryOverture(final RecipeHttpOperationFactoryOverture recipeHttpOperationFactory,
                                   final SCRATCHDateProvider dateProvider,
                                   final LanguageProvider languageProvider) {
    this.recipeHttpOperationFactory = recipeHttpOperationFactory;
    this.languageProvider = languageProvider;
    this.dateProvider = dateProvider;
  }

  @Override
  public SCRATCHObservable<SCRATCHStateData<RecipeViewData>> getRecipeDetails(final String recipeId) {
    validateCacheExpiration();

    final String cacheIdentifier = buildRecipeCacheKey(recipeId, languageProvider);

    final SCRATCHBehaviorSubject<SCRATCHStateData<RecipeViewData>> cachedSubject = recipeCache.get(cacheIdentifier);
    if (cachedSubject == null) {
      final SCRATCHBehaviorSubject<SCRATCHStateData<RecipeViewData>> subject = SCRATCHObservables.behaviorSubject();
      // Registered before the request, so later calls reuse this subject while it is still
      // pending.
      recipeCache.put(cacheIdentifier, subject);

      SCRATCHPromiseHelpers.startOperationAndGetPromise(recipeHttpOperationFactory.getRecipeDetail(recipeId))
              .onSuccess(recipe -> subject.notifyEvent(SCRATCHStateData.<RecipeViewData, SCRATCHError>createSuccess(new RecipeViewDataImplOverture(recipe))))
              .onError(error -> {
        subject.notifyEvent(SCRATCHStateData.<RecipeViewData, SCRATCHError>createWithError(error, null));

        // Removed after notifying, so current subscribers see the error and the next call sends a
        // new request.
        recipeCache.remove(cacheIdentifier);
      });
      return subject;
    }

    return cachedSubject;
  }

  /**
   * Example: at now = 10000 with an expiration of 0, the expiration becomes 310000 and both maps
   * are cleared, and lookups before 310000 leave them intact.
   */
  protected void validateCacheExpiration() {
    final long now = dateProvider.now().getTime();
    if (cacheExpiration < now) {
      cacheExpiration = now + RECIPE_CACHE_DURATION.toMillis();
      recipeCache.clear();
      recipeListCache.clear();
    }
  }

  protected static String buildRecipeCacheKey(final String recipeId,
                                              final LanguageProvider languageProvider) {
    // Subclasses use this same key format when they seed detail entries, so those entries are
    // found by getRecipeDetails.
    return recipeId + languageProvider.getLanguage();
  }

}
