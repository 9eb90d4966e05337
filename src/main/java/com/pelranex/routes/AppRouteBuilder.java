/*
 * Static factories that assemble SCRATCHRoute values through AppRoute.Builder for product details,
 * login results, privacy settings, recipe details and the meal planner screens. Each one starts
 * from an AppRoute constant or a literal segment, adds any id as an extra segment, and passes
 * options as string parameters, mostly enum names or "true"/"false". Optional values that are
 * absent are left out instead of being sent as empty parameters.
 */
package com.pelranex.routes;

import com.mirego.scratch.core.SCRATCHStringUtils;
import com.mirego.scratch.core.http.SCRATCHURIEncoder;
import com.mirego.scratch.core.http.SCRATCHUriComponent;
import com.mirego.scratch.core.route.SCRATCHRoute;
import com.pelranex.annotations.ReturnValueAreNonnullByDefault;
import com.pelranex.domain.mealplanner.MealPlannerPeriod;
import com.pelranex.model.mealplanner.recipe.PrepTimeCategory;
import com.pelranex.service.analytics.RecipeTapSource;
import com.pelranex.viewmodel.product.detail.ProductDetailsIdType;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

@ReturnValueAreNonnullByDefault
@ParametersAreNonnullByDefault
public class AppRouteBuilder {
    /**
     * Both public product variants share buildProductDetail and differ only in the id type
     * recorded in the route.
     */
    @Nonnull
    public static SCRATCHRoute buildProductDetailsWithProductId(final String productId, @Nullable final String name, final String screenSourceSegmentValue) {
        return buildProductDetail(productId, name, screenSourceSegmentValue, ProductDetailsIdType.PRODUCT_ID);
    }

    @Nonnull
    public static SCRATCHRoute buildProductDetailsWithUpcCode(final String upcCode, @Nullable final String name, final String screenSourceSegmentValue) {
        return buildProductDetail(upcCode, name, screenSourceSegmentValue, ProductDetailsIdType.UPC_CODE);
    }

    private static SCRATCHRoute buildProductDetail(final String idSegmentValue,
                                                  @Nullable final String name,
                                                  final String screenSourceSegmentValue,
                                                  final ProductDetailsIdType idType) {
        // Two segments, product_details and then the id, so fromRoute maps the result to
        // PRODUCT_DETAIL; the screen source and the idType key are always added as parameters.
        final AppRoute.Builder builder = AppRoute.builder()
                .segment(AppRoute.PRODUCT_DETAIL)
                .segment(idSegmentValue)
                .param("product_detail_param_screen_source", screenSourceSegmentValue)
                .param("product_detail_param_fetch_by_id_type", idType.getKey());

        // product_name is added only for a non-null name; an empty string is still added.
        if (name != null) {
            builder.param("product_name", name);
        }

        return builder.build();
    }

    @Nonnull
    public static SCRATCHRoute buildFromSuccessfulLogin() {
        // The single segment login matches no AppRoute constant, so AppRoute.fromRoute returns
        // null for this route; only the success parameter tells it apart from the cancelled one.
        return AppRoute.builder()
                .segment("login")
                .param("success", "true")
                .build();
    }

    @Nonnull
    public static SCRATCHRoute buildFromCancelledLogin() {
        return AppRoute.builder()
                .segment("login")
                .param("success", "false")
                .build();
    }

    @Nonnull
    public static SCRATCHRoute buildPrivacySettingsForImmediateMode() {
        // Has the same path as AppRoute.PRIVACY_SETTINGS, with privacyImmediateMode set to "true".
        return AppRoute.builder()
                .segment(AppRoute.PRIVACY_SETTINGS)
                .param("privacyImmediateMode", "true")
                .build();
    }

    @Nonnull
    public static SCRATCHRoute buildRecipeDetailRoute(final String recipeId,
                                                      @Nullable final String shareUrl,
                                                      final RecipeTapSource recipeTapSource) {
        // The shorter overloads delegate to the six-argument form with null for every omitted
        // value, so those parameters are left out.
        return buildRecipeDetailRoute(recipeId, shareUrl, recipeTapSource, null, null, null);
    }

    @Nonnull
    public static SCRATCHRoute buildRecipeDetailRoute(final String recipeId,
                                                      @Nullable final String shareUrl,
                                                      final RecipeTapSource recipeTapSource,
                                                      @Nullable final MealPlannerPeriod period) {
        return buildRecipeDetailRoute(recipeId, shareUrl, recipeTapSource, period, null, null);
    }

    @Nonnull
    public static SCRATCHRoute buildRecipeDetailRoute(final String recipeId,
                                                      @Nullable final String shareUrl,
                                                      final RecipeTapSource recipeTapSource,
                                                      @Nullable final MealPlannerPeriod period,
                                                      @Nullable final Boolean shouldMealPlannerShowStateOnThisRecipe,
                                                      @Nullable final Boolean isFromDeepLink) {
        // source is always set from the tap source's enum name; the recipe id fills the one
        // variable segment of RECIPE_DETAILS.
        final AppRoute.Builder builder = AppRoute.builder()
                .segment(AppRoute.RECIPE_DETAILS)
                .segment(recipeId)
                .param("source", recipeTapSource.name());

        // Null or blank share URLs are skipped; any other URL is encoded as a query parameter
        // value before it is stored, which no other parameter here gets.
        if (SCRATCHStringUtils.isNotBlank(shareUrl)) {
            builder.param("share_url", SCRATCHURIEncoder.encode(shareUrl, SCRATCHUriComponent.QUERY_PARAM));
        }

        if (period != null) {
            builder.param("period", period.name());
        }

        // Boolean.toString gives "true" or "false", and a null Boolean leaves the parameter out,
        // so unset and false produce different routes.
        if (shouldMealPlannerShowStateOnThisRecipe != null) {
            builder.param("show_add_remove", shouldMealPlannerShowStateOnThisRecipe.toString());
        }

        if (isFromDeepLink != null) {
            builder.param("is_from_deep_link", isFromDeepLink.toString());
        }

        return builder.build();
    }

    public static SCRATCHRoute buildMealPlannerRecipeListRoute(final MealPlannerPeriod period) {
        // Defaults needsDeepLinkNavigation to false, which adds no parameter.
        return buildMealPlannerRecipeListRoute(period, false);
    }

    public static SCRATCHRoute buildMealPlannerRecipeListRoute(final MealPlannerPeriod period,
                                                               final boolean needsDeepLinkNavigation) {
        final AppRoute.Builder builder = AppRoute.builder()
                .segment(AppRoute.MEAL_PLANNER_RECIPE_LIST)
                .param("period", period.name());

        // The flag is written only when true; false produces no needs_deep_link_navigation
        // parameter at all.
        if (needsDeepLinkNavigation) {
            builder.param("needs_deep_link_navigation", "true");
        }

        return builder.build();
    }

    public static SCRATCHRoute buildMealPlannerCarouselRoute(final MealPlannerPeriod period) {
        return AppRoute.builder()
                .segment(AppRoute.MEAL_PLANNER_CAROUSEL)
                .param("period", period.name())
                .build();
    }

    public static SCRATCHRoute buildMealPlannerCarouselPreferencesRoute(final PrepTimeCategory prepTimeCategory) {
        return AppRoute.builder()
                .segment(AppRoute.MEAL_PLANNER_CAROUSEL_PREFERENCES)
                .param("prep_time_category", prepTimeCategory.name())
                .build();
    }

    public static SCRATCHRoute buildMealPlannerCarouselApplyPreferencesRoute(final PrepTimeCategory prepTimeCategory,
                                                                             final boolean isVegetarian) {
        return AppRoute.builder()
                .segment(AppRoute.MEAL_PLANNER_CAROUSEL_APPLY_PREFERENCES)
                .param("prep_time_category", prepTimeCategory.name())
                .param("is_vegetarian", String.valueOf(isVegetarian))
                .build();
    }

    public static SCRATCHRoute buildMealPlannerPantryItemsRoute(final MealPlannerPeriod period) {
        return AppRoute.builder()
                .segment(AppRoute.MEAL_PLANNER_PANTRY_ITEMS)
                .param("period", period.name())
                .build();
    }

    /**
     * The target route is stored in its persistable string form under redirect_route; hasSkipped
     * must not be null, because toString is called on it and a null would throw
     * NullPointerException.
     */
    public static SCRATCHRoute buildMealPlannerOnboardingSlidesRoute(final SCRATCHRoute route, final Boolean hasSkipped) {
        return AppRoute.builder()
                .segment(AppRoute.MEAL_PLANNER_ONBOARDING_SLIDES)
                .param("redirect_route", route.getPersistableString())
                .param("has_skipped", hasSkipped.toString())
                .build();
    }
}
