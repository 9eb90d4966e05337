/*
 * Serves recipe details from an in-memory map of behavior subjects keyed by recipe id plus the
 * current language, and sends a request over HTTP only on a miss. The whole map is cleared once
 * the five-minute window has passed, and this is checked lazily at the start of each lookup. A
 * failed fetch emits its error to current subscribers and then drops its entry, so the next call
 * retries. Subclasses inherit getRecipeDetails as is.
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
import com.pelranex.api.RecipeHttpOperationFactoryFamilyPelranex;
import com.pelranex.context.LanguageProvider;
import com.pelranex.controller.viewdata.RecipeViewData;
import com.pelranex.controller.viewdata.impl.pelranex.RecipeViewDataImplPelranex;
import com.pelranex.repository.mealplanner.recipelist.RecipesRepository;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@FieldsAndParametersAreNonnullByDefault
public abstract class RecipesRepositoryFamilyPelranex implements RecipesRepository {
    private static final SCRATCHDuration RECIPE_CACHE_DURATION = SCRATCHDuration.ofMinutes(5L);

    private final RecipeHttpOperationFactoryFamilyPelranex recipeHttpOperationFactory;
    private final LanguageProvider languageProvider;
    private final SCRATCHDateProvider dateProvider;
    /**
     * Values are subjects handed to every caller of the same key, so callers after the first get
     * the last emitted state instead of a new request.
     */
    private final Map<String, SCRATCHBehaviorSubject<SCRATCHStateData<RecipeViewData>>> recipeCache = new ConcurrentHashMap<>();

    /**
     * Epoch milliseconds after which the map is cleared; the starting value of 0 forces a clear on
     * the first lookup.
     */
    private long cacheExpiration = 0;
    public RecipesRepositoryFamilyPelranex(final RecipeHttpOperationFactoryFamilyPelranex recipeHttpOperationFactory,
                                   final SCRATCHDateProvider dateProvider,
                                   final LanguageProvider languageProvider) {
        this.recipeHttpOperationFactory = recipeHttpOperationFactory;
        this.languageProvider = languageProvider;
        this.dateProvider = dateProvider;
    }

    @Override
    public SCRATCHObservable<SCRATCHStateData<RecipeViewData>> getRecipeDetails(final String recipeId) {
        // Runs before the map is read, so an entry older than the window is never returned.
        validateCacheExpiration();

        final String cacheIdentifier = buildRecipeCacheKey(recipeId, languageProvider);

        final SCRATCHBehaviorSubject<SCRATCHStateData<RecipeViewData>> cachedSubject = recipeCache.get(cacheIdentifier);
        if (cachedSubject == null) {
            // Stored before the request starts, so calls made while it is in flight share this
            // pending subject instead of sending a second request.
            final SCRATCHBehaviorSubject<SCRATCHStateData<RecipeViewData>> subject = SCRATCHObservables.behaviorSubject();
            recipeCache.put(cacheIdentifier, subject);

            SCRATCHPromiseHelpers.startOperationAndGetPromise(recipeHttpOperationFactory.getRecipeDetail(recipeId))
                    .onSuccess(recipe -> subject.notifyEvent(SCRATCHStateData.<RecipeViewData, SCRATCHError>createSuccess(new RecipeViewDataImplPelranex(recipe))))
                    .onError(error -> {
                subject.notifyEvent(SCRATCHStateData.<RecipeViewData, SCRATCHError>createWithError(error, null));

                // Removed only after notifying, so existing subscribers see the error while the
                // next call for this key starts a new request.
                recipeCache.remove(cacheIdentifier);
            });
            return subject;
        }

        return cachedSubject;
    }

    private void validateCacheExpiration() {
        final long now = dateProvider.now().getTime();
        // Example: the first call at now = 1000 sets the expiration to 301000 and clears the map,
        // and calls up to 301000 keep their entries.
        if (cacheExpiration < now) {
            cacheExpiration = now + RECIPE_CACHE_DURATION.toMillis();
            recipeCache.clear();
        }
    }

    private static String buildRecipeCacheKey(final String recipeId,
                                       final LanguageProvider languageProvider) {
        // Plain concatenation with no separator, so recipe id "12" and language "en" give the key
        // "12en".
        return recipeId + languageProvider.getLanguage();
    }



}
