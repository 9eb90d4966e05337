/*
 * Maps navigation paths to enum constants, each holding a fixed path, an optional view model class
 * and a count of free segments, such as an id, that follow the path. fromRoute tests the constants
 * in declaration order with RoutePredicate and returns the first one whose segment count and
 * leading segments fit the given route; matches compares against that result. Child constants,
 * such as the stamps ones, extend a parent's path with a slash. Builder assembles a SCRATCHRoute
 * from ordered segments and a parameter map.
 */
package com.pelranex.routes;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Predicate;
import com.mirego.scratch.core.route.SCRATCHRoute;
import com.mirego.scratch.viewmodel.ViewModel;
import com.pelranex.viewmodel.catalog.root.CatalogRootCategoryViewModel;
import com.pelranex.viewmodel.checkout.address.AddressPhoneNumberEntryDialogViewModel;
import com.pelranex.viewmodel.flyer.AllFlyersViewModel;
import com.pelranex.viewmodel.flyer.PersonalizedFlyerViewModel;
import com.pelranex.viewmodel.grocery.filtering.FilterViewModel;
import com.pelranex.viewmodel.grocery.filtering.SortViewModel;
import com.pelranex.viewmodel.home.HomeViewModel;
import com.pelranex.viewmodel.home.emailoptin.EmailOptInViewModel;
import com.pelranex.viewmodel.mealplanner.carousel.MealPlannerCarouselViewModel;
import com.pelranex.viewmodel.mealplanner.recipelist.MealPlannerRecipeListViewModel;
import com.pelranex.viewmodel.more.MoreViewModel;
import com.pelranex.viewmodel.privacy.PrivacyInviteViewModel;
import com.pelranex.viewmodel.privacy.PrivacySettingsViewModel;
import com.pelranex.viewmodel.product.detail.ProductDetailViewModel;
import com.pelranex.viewmodel.product.search.ProductSearchResultViewModel;
import com.pelranex.viewmodel.recipe.details.RecipeDetailsViewModel;
import com.pelranex.viewmodel.recipe.list.RecipeListViewModel;
import com.pelranex.viewmodel.shoppinglist.create.CreateShoppingListViewModel;
import com.pelranex.viewmodel.shoppinglist.list.ShoppingListViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public enum AppRoute {
    /**
     * A count of 1 means exactly one extra segment must follow the path:
     * recipe_details/banana_bread has 2 segments, 1 fixed plus 1 variable, so it fits here.
     */
    RECIPE_DETAILS(RecipeDetailsViewModel.class, "recipe_details", 1),
    RECIPE_LIST(RecipeListViewModel.class, "recipe_list"),
    HOME(HomeViewModel.class, "home"),
    PRODUCT_DETAIL(ProductDetailViewModel.class, "product_details", 1),
    PERSONALIZED_FLYER(PersonalizedFlyerViewModel.class, "personalized_flyer"),
    PRODUCT_SEARCH(ViewModel.class, "search_products"),
    PRODUCT_SEARCH_RESULT(ProductSearchResultViewModel.class, "product_search_result"),
    GROCERY(CatalogRootCategoryViewModel.class, "grocery"),
    SEARCH_SORT(SortViewModel.class, "sort", 1),
    SEARCH_FILTER(FilterViewModel.class, "filter"),
    SHOPPING_LISTS(ShoppingListViewModel.class, "shopping_lists"),
    SHOPPING_LIST_CREATION(CreateShoppingListViewModel.class, "shopping_list_creation", 1),
    ADDRESS_PHONE_NUMBER_ENTRY(AddressPhoneNumberEntryDialogViewModel.class, "address_phone_number_entry"),
    ALL_FLYERS(AllFlyersViewModel.class, "all_flyers"),
    MORE(MoreViewModel.class, "more"),
    PRIVACY_SETTINGS_INVITE(PrivacyInviteViewModel.class, "privacy_settings_invite"),
    PRIVACY_SETTINGS(PrivacySettingsViewModel.class, "privacy_settings"),
    STORE_LOCATOR(ViewModel.class, "store_locator"),
    MY_OFFERS(ViewModel.class, "my_offers"),
    /**
     * Path-only constants get a null view model class, so getViewModelClass returns null for them.
     */
    STAMPS("stamps"),
    /**
     * Child of STAMPS, with the path stamps/about and STAMPS's variable count of 0; a parent must
     * be declared above its children, since an enum constant cannot refer to one declared later.
     */
    STAMPS_ABOUT(STAMPS, "about"),
    STAMPS_LOGIN(STAMPS, "login"),
    /**
     * The child path stamps/gifting/create has 3 fixed segments, so only a route of exactly 3
     * segments can fit it.
     */
    STAMPS_GIFTING(STAMPS, "gifting/create"),
    STAMPS_PROMOTIONS(STAMPS, "promotions"),
    REDEEM_STAMPS_GIFT("gifting/redeem"),
    ORDER_DETAIL("order_detail", 1),
    CART("cart"),
    MEAL_PLANNER_RECIPE_LIST(MealPlannerRecipeListViewModel.class, "meal_planner_recipe_list"),
    MEAL_PLANNER_CAROUSEL(MealPlannerCarouselViewModel.class, "meal_planner_carousel"),
    MEAL_PLANNER_CAROUSEL_PREFERENCES("meal_planner_carousel_preferences"),
    MEAL_PLANNER_CAROUSEL_APPLY_PREFERENCES("meal_planner_carousel_apply_preferences"),
    MEAL_PLANNER_PANTRY_ITEMS("meal_planner_pantry_items"),
    MEAL_PLANNER_ONBOARDING_SLIDES("meal_planner_onboarding_slides"),
    MEAL_PLANNER_RECIPE_DETAILS("meal_planner_recipe_details", 1),
    EMAIL_OPT_IN(EmailOptInViewModel.class, "home_email_opt_in");

    /**
     * Null for constants built without a class, which includes every child constant.
     */
    private final Class<? extends ViewModel> viewModelClass;
    private final String path;
    /**
     * The number of trailing segments that may hold any value; a route must have exactly this many
     * segments beyond the fixed path.
     */
    private final int variableSegmentCount;

    AppRoute(@Nonnull final String path) {
        this(null, path, 0);
    }

    AppRoute(@Nullable final Class<? extends ViewModel> viewModelClass,
             @Nonnull final String path) {
        this(viewModelClass, path, 0);
    }

    AppRoute(@Nonnull final String path,
             final int variableSegmentCount) {
        this(null, path, variableSegmentCount);
    }

    AppRoute(@Nullable final Class<? extends ViewModel> viewModelClass,
             @Nonnull final String path,
             final int variableSegmentCount) {
        this.viewModelClass = viewModelClass;
        this.path = path;
        this.variableSegmentCount = variableSegmentCount;
    }

    AppRoute(final AppRoute parent, final String path) {
        this.viewModelClass = null;
        // Joining with a slash makes the child path split into the parent's segments followed by
        // its own; the child inherits the parent's variable count instead of taking its own.
        this.path = parent.path + "/" + path; //NOSONAR
        this.variableSegmentCount = parent.variableSegmentCount;
    }

    /**
     * Get the {@link AppRoute} associated with the {@link SCRATCHRoute}.
     * A {@link SCRATCHRoute} with a path {@code recipe_details/banana_bread} for example would return {@link AppRoute#RECIPE_DETAILS}
     *
     * @return the {@link AppRoute} corresponding to a route or {@code null} if nothing matches
     */
    @Nullable
    public static AppRoute fromRoute(final SCRATCHRoute route) {
        // A linear scan in declaration order: if two constants could fit the same route, the one
        // declared first wins, and null comes back when none fits.
        return Stream.of(values())
                .filter(new RoutePredicate(route))
                .findFirst()
                .orElse(null);
    }

    public static Builder builder() {
        return new Builder();
    }

    public Class<? extends ViewModel> getViewModelClass() {
        return viewModelClass;
    }

    @Nonnull
    public SCRATCHRoute getRoute() {
        // Creates a new SCRATCHRoute from the path alone on each call.
        return new SCRATCHRoute(this.path);
    }

    @Nonnull
    public String getPath() {
        return this.path;
    }

    /**
     * True only if this is the constant fromRoute finds first, so an earlier-declared constant
     * that also fits makes this false.
     */
    public boolean matches(final SCRATCHRoute route) {
        return this == fromRoute(route);
    }

    private static class RoutePredicate implements Predicate<AppRoute> {
        private final SCRATCHRoute route;

        RoutePredicate(final SCRATCHRoute route) {
            this.route = route;
        }

        @Override
        public boolean test(final AppRoute route) {
            // The fixed segment count comes from splitting this constant's own path through
            // SCRATCHRoute, so stamps/about counts as 2.
            final int expectedSegments = route.getRoute().getPathSegments().size();
            // The total must match exactly: for PRODUCT_DETAIL, with 1 fixed and 1 variable
            // segment, both product_details alone and product_details/x/y are rejected before any
            // text is compared.
            if ((route.variableSegmentCount + expectedSegments) != this.route.getPathSegments().size()) {
                return false;
            }

            // Rejoins only the leading fixed segments with slashes and compares them with the
            // constant's path; the trailing variable segments are never checked, so any value is
            // accepted there.
            final String routePath = Stream.of(this.route.getPathSegments().subList(0, expectedSegments))
                    .collect(Collectors.joining("/"));
            return route.path.equals(routePath);
        }
    }

    @ParametersAreNonnullByDefault
    public static class Builder {
        /**
         * Segments keep their insertion order; params is a HashMap, so a repeated key keeps only
         * the last value given.
         */
        private final List<String> segments;
        private final Map<String, String> params;

        public Builder() {
            this.segments = new ArrayList<>();
            this.params = new HashMap<>();
        }

        /**
         * Adds the constant's whole path as one entry, so a child path such as stamps/about goes
         * in as a single string that contains a slash.
         */
        public Builder segment(final AppRoute segment) {
            this.segments.add(segment.getPath());
            return this;
        }

        public Builder segment(final String segment) {
            this.segments.add(segment);
            return this;
        }

        /**
         * A null value is stored as given, since a HashMap accepts null values.
         */
        public Builder param(final String key, @Nullable final String value) {
            this.params.put(key, value);
            return this;
        }

        /**
         * No check is made that the collected segments fit any AppRoute constant.
         */
        public SCRATCHRoute build() {
            return new SCRATCHRoute(this.segments, this.params);
        }
    }
}
