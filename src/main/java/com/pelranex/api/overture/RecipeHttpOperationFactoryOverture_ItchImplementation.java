/*
 * Builds GET requests against recipe endpoints under /custom/recipe/{saleScope}, fetching queues,
 * request factory, header provider, error strategies and response mappers from the injected scope
 * on every call. Each request carries a Content-Type header plus cultureName and format parameters
 * whose values pass through the scope's property resolver, and the base URL is resolved the same
 * way. The four summary and detail methods return an SCRATCHHttpOperation without starting it,
 * attaching an error handling strategy only when the scope has one. The meal planner method starts
 * its operation itself and returns the promise, wrapping creation in a factory when a strategy
 * exists. Three private helpers supply mappers, falling back to a new instance when the scope has
 * none.
 */
package com.pelranex.api.overture;

import com.mirego.itch.core.ItchScope;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.http.ItchPathVariable;
import com.mirego.itch.http.ItchRequestParameter;
import com.mirego.scratch.core.credential.SCRATCHHttpHeaderProvider;
import com.mirego.scratch.core.event.SCRATCHPromise;
import com.mirego.scratch.core.event.SCRATCHPromiseHelpers;
import com.mirego.scratch.core.http.SCRATCHAbstractHttpOperation;
import com.mirego.scratch.core.http.SCRATCHHttpRequestFactory;
import com.mirego.scratch.core.http.errormapping.SCRATCHHttpErrorMappingStrategy;
import com.mirego.scratch.core.operation.SCRATCHDispatchQueue;
import com.mirego.scratch.core.operation.SCRATCHHttpOperation;
import com.mirego.scratch.core.operation.SCRATCHNetworkQueue;
import com.mirego.scratch.core.operation.SCRATCHOperation;
import com.mirego.scratch.core.operation.SCRATCHOperationErrorHandling;
import com.mirego.scratch.core.operation.SCRATCHOperationQueue;
import com.mirego.scratch.core.operation.errorhandling.SCRATCHErrorHandlingStrategy;
import com.pelranex.model.mealplanner.recipe.MealPlannerRecipesResponse;
import com.pelranex.model.mealplanner.recipe.MealPlannerRecipesResponseMapper;
import com.pelranex.model.overture.RecipeOverture;
import com.pelranex.model.overture.RecipeOvertureMapper;
import com.pelranex.model.overture.RecipeSummaryResponseOverture;
import com.pelranex.model.overture.RecipeSummaryResponseOvertureMapper;

/**
 * Holds only the scope and base URL, so one instance serves repeated calls; every dependency is
 * looked up again per request rather than cached.
 */
public final class RecipeHttpOperationFactoryOverture_ItchImplementation implements RecipeHttpOperationFactoryOverture {
  /**
   * Source of every dependency and of the property resolver; each lookup here passes empty
   * qualifiers or none.
   */
  private final ItchScope itchScope;

  /**
   * Stored unresolved and passed through the property resolver each time an operation is built, so
   * any resolution happens at request time rather than at construction.
   */
  private String baseUrl;

  /**
   * Stores both arguments as given with no checks, so a null scope only fails on the first
   * request, when its property resolver is read.
   */
  public RecipeHttpOperationFactoryOverture_ItchImplementation(final ItchScope itchScope,
      final String baseUrl) {
    this.itchScope = itchScope;
    this.baseUrl = baseUrl;
  }

  @Override
  public SCRATCHHttpOperation<RecipeSummaryResponseOverture> getRecipesOfTheWeek(
      ) {
    ItchQualifierValues qualifiers = ItchQualifierValues.empty();
    // The literal header and format values and the {cultureName} placeholder all go through the
    // property resolver before build(itchScope) turns the template and values into the request
    // parameter.
    ItchRequestParameter parameter = ItchRequestParameter.get("/custom/recipe/{saleScope}/recipeslighthome")
      .header("Content-Type", itchScope.getPropertyResolver().resolve("application/json"))      .param("cultureName", itchScope.getPropertyResolver().resolve("{cultureName}"))      .param("format", itchScope.getPropertyResolver().resolve("json"))      .build(itchScope);
    // Wires the request to the scope's network, operation and dispatch queues, request factory and
    // header provider, with the summary mapper for parsing; the operation is returned without
    // being started, so the caller must start it.
    SCRATCHHttpOperation<RecipeSummaryResponseOverture> operation = SCRATCHHttpOperation.<RecipeSummaryResponseOverture>builder()
      .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
      .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifiers))
      .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifiers))
      .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifiers))
      .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifiers))
      .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifiers))
      .httpRequestParameter(parameter)
      .httpResponseMapper(getMapper_com_pelranex_model_overture_RecipeSummaryResponseOvertureMapper())
      .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifiers))
      .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
      .build();
    // When the scope has no strategy, setErrorHandlingStrategy is simply not called, so null is
    // never passed to it.
    SCRATCHErrorHandlingStrategy errorHandlingStrategy = itchScope.get(SCRATCHErrorHandlingStrategy.class, qualifiers);
    if (errorHandlingStrategy != null) {
      operation.setErrorHandlingStrategy(errorHandlingStrategy);
    }
    return operation;
  }

  /**
   * Same build as getRecipesOfTheWeek except for the recipeslightweeklymenu path; no helper is
   * shared, so a change to the common wiring must be repeated in every method.
   */
  @Override
  public SCRATCHHttpOperation<RecipeSummaryResponseOverture> getWeeklyMenu(
      ) {
    ItchQualifierValues qualifiers = ItchQualifierValues.empty();
    ItchRequestParameter parameter = ItchRequestParameter.get("/custom/recipe/{saleScope}/recipeslightweeklymenu")
      .header("Content-Type", itchScope.getPropertyResolver().resolve("application/json"))      .param("cultureName", itchScope.getPropertyResolver().resolve("{cultureName}"))      .param("format", itchScope.getPropertyResolver().resolve("json"))      .build(itchScope);
    SCRATCHHttpOperation<RecipeSummaryResponseOverture> operation = SCRATCHHttpOperation.<RecipeSummaryResponseOverture>builder()
      .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
      .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifiers))
      .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifiers))
      .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifiers))
      .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifiers))
      .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifiers))
      .httpRequestParameter(parameter)
      .httpResponseMapper(getMapper_com_pelranex_model_overture_RecipeSummaryResponseOvertureMapper())
      .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifiers))
      .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
      .build();
    SCRATCHErrorHandlingStrategy errorHandlingStrategy = itchScope.get(SCRATCHErrorHandlingStrategy.class, qualifiers);
    if (errorHandlingStrategy != null) {
      operation.setErrorHandlingStrategy(errorHandlingStrategy);
    }
    return operation;
  }

  /**
   * Differs from the summary requests in two ways: recipeId fills the {recipeId} path segment with
   * QUERY encoding, and the response is parsed by the detail mapper into a RecipeOverture.
   */
  @Override
  public SCRATCHHttpOperation<RecipeOverture> getRecipeDetail(
      String recipeId) {
    ItchQualifierValues qualifiers = ItchQualifierValues.empty();
    // recipeId is the only caller value here and skips the property resolver, so it reaches the
    // path as given apart from encoding.
    ItchRequestParameter parameter = ItchRequestParameter.get("/custom/recipe/{saleScope}/{recipeId}")
      .header("Content-Type", itchScope.getPropertyResolver().resolve("application/json"))      .pathVariable("recipeId", recipeId, ItchPathVariable.Encoding.QUERY)      .param("cultureName", itchScope.getPropertyResolver().resolve("{cultureName}"))      .param("format", itchScope.getPropertyResolver().resolve("json"))      .build(itchScope);
    SCRATCHHttpOperation<RecipeOverture> operation = SCRATCHHttpOperation.<RecipeOverture>builder()
      .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
      .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifiers))
      .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifiers))
      .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifiers))
      .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifiers))
      .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifiers))
      .httpRequestParameter(parameter)
      .httpResponseMapper(getMapper_com_pelranex_model_overture_RecipeOvertureMapper())
      .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifiers))
      .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
      .build();
    SCRATCHErrorHandlingStrategy errorHandlingStrategy = itchScope.get(SCRATCHErrorHandlingStrategy.class, qualifiers);
    if (errorHandlingStrategy != null) {
      operation.setErrorHandlingStrategy(errorHandlingStrategy);
    }
    return operation;
  }

  /**
   * Uses the recipeslightweek path; otherwise it matches getRecipesOfTheWeek step for step,
   * including the summary mapper and the optional error strategy.
   */
  @Override
  public SCRATCHHttpOperation<RecipeSummaryResponseOverture> getRecipeOfTheWeek(
      ) {
    ItchQualifierValues qualifiers = ItchQualifierValues.empty();
    ItchRequestParameter parameter = ItchRequestParameter.get("/custom/recipe/{saleScope}/recipeslightweek")
      .header("Content-Type", itchScope.getPropertyResolver().resolve("application/json"))      .param("cultureName", itchScope.getPropertyResolver().resolve("{cultureName}"))      .param("format", itchScope.getPropertyResolver().resolve("json"))      .build(itchScope);
    SCRATCHHttpOperation<RecipeSummaryResponseOverture> operation = SCRATCHHttpOperation.<RecipeSummaryResponseOverture>builder()
      .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
      .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifiers))
      .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifiers))
      .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifiers))
      .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifiers))
      .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifiers))
      .httpRequestParameter(parameter)
      .httpResponseMapper(getMapper_com_pelranex_model_overture_RecipeSummaryResponseOvertureMapper())
      .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifiers))
      .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
      .build();
    SCRATCHErrorHandlingStrategy errorHandlingStrategy = itchScope.get(SCRATCHErrorHandlingStrategy.class, qualifiers);
    if (errorHandlingStrategy != null) {
      operation.setErrorHandlingStrategy(errorHandlingStrategy);
    }
    return operation;
  }

  /**
   * Returns a promise instead of an operation: the request is started inside this method and the
   * result arrives through the promise.
   */
  @Override
  public SCRATCHPromise<MealPlannerRecipesResponse> getRecipesForMealPlanner(
      String periodDate, String dietType) {
    // Declared final so the anonymous factory below can capture it, alongside the effectively
    // final periodDate and dietType.
    final ItchQualifierValues qualifiers = ItchQualifierValues.empty();
    SCRATCHErrorHandlingStrategy errorHandlingStrategy = itchScope.get(SCRATCHErrorHandlingStrategy.class, qualifiers);
    SCRATCHOperation<MealPlannerRecipesResponse> operation;
    // With a strategy present, creation goes through a factory that SCRATCHOperationErrorHandling
    // calls to obtain an operation; each createNewOperation call builds a fresh request parameter
    // and operation rather than reusing one.
    if (errorHandlingStrategy != null) {
      operation = new SCRATCHOperationErrorHandling<>(new SCRATCHOperationErrorHandling.OperationFactory<MealPlannerRecipesResponse>() {
        @Override
        public SCRATCHOperation<MealPlannerRecipesResponse> createNewOperation() {
          // WeekDate and Diet come from the caller unchanged, after the resolved cultureName and
          // format; a null periodDate or dietType is handed straight to param.
          ItchRequestParameter parameter = ItchRequestParameter.get("/custom/recipe/{saleScope}/recipesformealplan")
            .header("Content-Type", itchScope.getPropertyResolver().resolve("application/json"))            .param("cultureName", itchScope.getPropertyResolver().resolve("{cultureName}"))            .param("format", itchScope.getPropertyResolver().resolve("json"))            .param("WeekDate", periodDate)
            .param("Diet", dietType)
            .build(itchScope);
          return SCRATCHHttpOperation.<MealPlannerRecipesResponse>builder()
            .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
            .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifiers))
            .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifiers))
            .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifiers))
            .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifiers))
            .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifiers))
            .httpRequestParameter(parameter)
            .httpResponseMapper(getMapper_com_pelranex_model_mealplanner_recipe_MealPlannerRecipesResponseMapper())
            .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifiers))
            .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
            .build();
        }
      }, errorHandlingStrategy);
    }
    else {
      // Without a strategy the same request is built once, directly; this copy and the one in the
      // factory must stay identical or the two branches send different queries.
      ItchRequestParameter parameter = ItchRequestParameter.get("/custom/recipe/{saleScope}/recipesformealplan")
        .header("Content-Type", itchScope.getPropertyResolver().resolve("application/json"))        .param("cultureName", itchScope.getPropertyResolver().resolve("{cultureName}"))        .param("format", itchScope.getPropertyResolver().resolve("json"))        .param("WeekDate", periodDate)
        .param("Diet", dietType)
        .build(itchScope);
      operation = SCRATCHHttpOperation.<MealPlannerRecipesResponse>builder()
        .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
        .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifiers))
        .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifiers))
        .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifiers))
        .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifiers))
        .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifiers))
        .httpRequestParameter(parameter)
        .httpResponseMapper(getMapper_com_pelranex_model_mealplanner_recipe_MealPlannerRecipesResponseMapper())
        .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifiers))
        .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
        .build();
    }
    // Both branches end here, so the operation is started before the method returns and the caller
    // gets only the promise.
    return SCRATCHPromiseHelpers.startOperationAndGetPromise(operation);
  }

  /**
   * Prefers a mapper held by the scope; when the lookup returns null, a new instance is built on
   * each call, so such mappers are not shared between operations.
   */
  private MealPlannerRecipesResponseMapper getMapper_com_pelranex_model_mealplanner_recipe_MealPlannerRecipesResponseMapper() {
    MealPlannerRecipesResponseMapper mapper = itchScope.get(MealPlannerRecipesResponseMapper.class);
    if (mapper == null) {
      return new MealPlannerRecipesResponseMapper();
    }
    return mapper;
  }

  /**
   * Serves getRecipesOfTheWeek, getWeeklyMenu and getRecipeOfTheWeek with the same scope-first,
   * new-instance fallback.
   */
  private RecipeSummaryResponseOvertureMapper getMapper_com_pelranex_model_overture_RecipeSummaryResponseOvertureMapper() {
    RecipeSummaryResponseOvertureMapper mapper = itchScope.get(RecipeSummaryResponseOvertureMapper.class);
    if (mapper == null) {
      return new RecipeSummaryResponseOvertureMapper();
    }
    return mapper;
  }

  /**
   * Used only by getRecipeDetail, with the same fallback to a new mapper when the scope returns
   * null.
   */
  private RecipeOvertureMapper getMapper_com_pelranex_model_overture_RecipeOvertureMapper() {
    RecipeOvertureMapper mapper = itchScope.get(RecipeOvertureMapper.class);
    if (mapper == null) {
      return new RecipeOvertureMapper();
    }
    return mapper;
  }
}
