/*
 * Claims three meal planner deep links, carousel, recipe list and recipe details, when the route
 * matches and its period or date parameter validates. It hands each link to the base class, which
 * runs the chosen action only for a logged-in user. The carousel and recipe list actions navigate
 * to the recipe list. The recipe details action reads the time zone, parses the date at 08:00
 * local time and maps it to a period. It then either opens the recipe alone or opens the meal
 * planner list with a redirect to the recipe. URLs are never handled here.
 */
package com.pelranex.controller.deeplinking.handlers;

import com.mirego.scratch.core.date.SCRATCHDateProvider;
import com.mirego.scratch.core.event.SCRATCHPromise;
import com.mirego.scratch.core.route.SCRATCHRoute;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.context.TimezoneProvider;
import com.pelranex.context.iga.ApplicationContext;
import com.pelranex.domain.mealplanner.MealPlannerPeriod;
import com.pelranex.routes.AppRoute;
import com.pelranex.routes.AppRouteBuilder;
import com.pelranex.service.DateFormatter;
import com.pelranex.service.analytics.RecipeTapSource;
import com.pelranex.util.DateUtil;
import com.pelranex.viewmodel.DeepLinkingNavigationDelegate;

import java.net.URL;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public class MealPlannerDeepLinkHandler extends AuthenticatedDeepLinkHandlerBase {

    /**
     * Used to build NavigateToRecipeDetailsAction; the formatter also validates the date parameter
     * in containsDate.
     */
    private final DateFormatter dateFormatter;
    private final SCRATCHDateProvider dateProvider;
    private final TimezoneProvider timezoneProvider;

    public MealPlannerDeepLinkHandler(ApplicationContext applicationContext, DateFormatter dateFormatter, SCRATCHDateProvider dateProvider, TimezoneProvider timezoneProvider) {
        super(applicationContext);
        this.dateFormatter = dateFormatter;
        this.dateProvider = dateProvider;
        this.timezoneProvider = timezoneProvider;
    }

    @Override
    public boolean tryHandleDeepLink(SCRATCHRoute route, DeepLinkingNavigationDelegate deepLinkingNavigationDelegate) {

        // Checks run in order and the first match returns. True means the link is claimed now,
        // even though navigation happens later, once the login check resolves.
        if (AppRoute.MEAL_PLANNER_CAROUSEL.matches(route) && containsPeriod(route)) {
            // The same incoming route is the redirect target given to the login navigation.
            handleAuthenticatedDeepLink(deepLinkingNavigationDelegate, new NavigateToCarouselAction(route, deepLinkingNavigationDelegate), route);
            return true;
        }

        // Recipe list links navigate with the original route unchanged, through an inline action.
        if (AppRoute.MEAL_PLANNER_RECIPE_LIST.matches(route) && containsPeriod(route)) {
            handleAuthenticatedDeepLink(deepLinkingNavigationDelegate, new AuthenticatedAction() {
                @Override
                public void executeAction() {
                    deepLinkingNavigationDelegate.navigateToMealPlannerWeek(route);
                }
            }, route);
            return true;
        }

        // Recipe details need a parseable yyyy-MM-dd date instead of a period; the period is
        // derived from that date inside the action.
        if (AppRoute.MEAL_PLANNER_RECIPE_DETAILS.matches(route) && containsDate(route)) {
            handleAuthenticatedDeepLink(deepLinkingNavigationDelegate, new NavigateToRecipeDetailsAction(dateFormatter,
                    dateProvider,
                    timezoneProvider,
                    deepLinkingNavigationDelegate,
                    route), route);
            return true;
        }

        // Unknown routes, and known routes with a missing or invalid parameter, are not claimed.
        return false;
    }

    /**
     * A period is valid only when it names a MealPlannerPeriod constant exactly, because
     * Enum.valueOf is case-sensitive; a differently cased spelling of a constant makes valueOf
     * throw IllegalArgumentException, which returns false.
     */
    private boolean containsPeriod(SCRATCHRoute route) {
        String period = route.getParam("period");

        // Enum.valueOf throws NullPointerException for a null name, which the catch below would
        // not handle, so a missing parameter is rejected first.
        if (period == null) {
            return false;
        }

        try {
            MealPlannerPeriod.valueOf(period);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /**
     * Valid when parsing with the yyyy-MM-dd pattern yields non-null. This parse gives no time
     * zone, unlike the one done later in the action.
     */
    private boolean containsDate(SCRATCHRoute route) {
        String date = route.getParam("date");
        return dateFormatter.parseDate(date, "yyyy-MM-dd") != null;
    }

    @Override
    public boolean tryHandleURL(URL url, DeepLinkingNavigationDelegate deepLinkingNavigationDelegate) {
        // Plain URLs are never claimed by this handler.
        return false;
    }

    /**
     * Holds what is needed to resolve a recipe detail link after login. The original route
     * supplies the recipe id in its second path segment and the date parameter that decides the
     * period.
     */
    @FieldsAndParametersAreNonnullByDefault
    private static class NavigateToRecipeDetailsAction implements AuthenticatedDeepLinkHandler.AuthenticatedAction {

        private final DateFormatter dateFormatter;
        private final SCRATCHDateProvider dateProvider;
        private final TimezoneProvider timezoneProvider;
        private final DeepLinkingNavigationDelegate deepLinkingNavigationDelegate;
        private final SCRATCHRoute initialRoute;

        private NavigateToRecipeDetailsAction(DateFormatter dateFormatter, SCRATCHDateProvider dateProvider, TimezoneProvider timezoneProvider, DeepLinkingNavigationDelegate deepLinkingNavigationDelegate, SCRATCHRoute initialRoute) {

            this.dateFormatter = dateFormatter;
            this.dateProvider = dateProvider;
            this.timezoneProvider = timezoneProvider;
            this.deepLinkingNavigationDelegate = deepLinkingNavigationDelegate;
            this.initialRoute = initialRoute;
        }

        @Override
        public void executeAction() {
            // The time zone is read once from its observable, and all date work below happens in
            // that zone inside the callback.
            SCRATCHPromise.fromSingle(timezoneProvider.timezoneId().first()).onSuccess(timezoneId -> {
                // Index 1, the second path segment, is taken as the recipe id.
                String recipeId = initialRoute.getPathSegments().get(1);
                Date date = parseDateFromString(initialRoute.getParam("date"), timezoneId);
                // The period is computed by DateUtil against the current time from dateProvider,
                // in the same zone.
                MealPlannerPeriod period = DateUtil.getPeriodForDate(date, dateProvider, timezoneId);

                // A past date earlier than the start of the past window opens straight into the
                // recipe detail, without the meal planner list under it, and with false in the
                // position that the else branch fills with canBeEdited.
                if (period.equals(MealPlannerPeriod.PAST) && DateUtil.getPastPeriodStartDate(dateProvider, timezoneId).after(date)) {
                    SCRATCHRoute recipeDetailsRoute = AppRouteBuilder.buildRecipeDetailRoute(recipeId, null, RecipeTapSource.MealPlanner, period, false, true);
                    deepLinkingNavigationDelegate.navigateToMealPlannerRecipeDetail(recipeDetailsRoute);
                } else {
                    // Any other date opens that period's meal planner list with the recipe detail
                    // as a redirect. Only PAST turns editing off, so a date in the past period but
                    // after its start date gets isPast true and canBeEdited false, yet still goes
                    // through the list.
                    boolean isPast = period.equals(MealPlannerPeriod.PAST);
                    boolean canBeEdited = !isPast;
                    SCRATCHRoute redirectToMealPlannerIgnoringOnboarding = AppRouteBuilder.buildMealPlannerRecipeListRoute(period, true);
                    SCRATCHRoute recipeDetail = AppRouteBuilder.buildRecipeDetailRoute(recipeId, null, RecipeTapSource.MealPlanner, period, canBeEdited, true);

                    deepLinkingNavigationDelegate.navigateToRecipeListWithRedirection(redirectToMealPlannerIgnoringOnboarding, recipeDetail);
                }
            });
        }

        /**
         * Parses the string in the given zone, then sets the hour of day to 8 in that same zone.
         * The instant compared against period boundaries is therefore 08:00 local time on that day
         * rather than midnight, with minutes kept as parsed.
         */
        private Date parseDateFromString(String dateString, String timezoneId) {
            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(timezoneId));
            calendar.setTime(dateFormatter.parseDate(dateString, "yyyy-MM-dd", TimeZone.getTimeZone(timezoneId)));
            calendar.set(Calendar.HOUR_OF_DAY, 8);

            return calendar.getTime();
        }
    }

    /**
     * Rebuilds the recipe list route for the carousel's period and navigates there with the
     * original carousel route as the redirect target.
     */
    @FieldsAndParametersAreNonnullByDefault
    private static class NavigateToCarouselAction implements AuthenticatedDeepLinkHandler.AuthenticatedAction {
        private final SCRATCHRoute carouselRoute;
        private final DeepLinkingNavigationDelegate deepLinkingNavigationDelegate;

        private NavigateToCarouselAction(SCRATCHRoute carouselRoute, DeepLinkingNavigationDelegate deepLinkingNavigationDelegate) {
            this.carouselRoute = carouselRoute;
            this.deepLinkingNavigationDelegate = deepLinkingNavigationDelegate;
        }

        @Override
        public void executeAction() {
            // valueOf cannot fail here, because tryHandleDeepLink only creates this action after
            // containsPeriod accepted the same route.
            SCRATCHRoute mealPlannerRecipeListRoute = AppRouteBuilder.buildMealPlannerRecipeListRoute(MealPlannerPeriod.valueOf(carouselRoute.getParam("period")), true);
            deepLinkingNavigationDelegate.navigateToRecipeListWithRedirection(mealPlannerRecipeListRoute, carouselRoute);
        }
    }
}
