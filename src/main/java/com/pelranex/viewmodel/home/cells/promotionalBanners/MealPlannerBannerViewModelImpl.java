/*
 * Builds the home screen's meal planner banner. The constructor reads the title and description
 * from the localized strings and the background color from the stylesheet. It hands them, a tap
 * action and a fixed string to ActionPromotionalBannerViewModel. The tap action's only job is to
 * call navigateToMealPlanner on the home navigation delegate.
 */
package com.pelranex.viewmodel.home.cells.promotionalBanners;

import com.mirego.circumflex.LocalizedStringSource;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.core.LocalizedString;
import com.pelranex.viewmodel.components.ItemActionImpl;
import com.pelranex.viewmodel.home.HomeNavigationDelegate;
import com.pelranex.viewmodel.stylesheet.Stylesheet;

import javax.annotation.Nullable;

/**
 * Home promotional banner that opens the meal planner.
 */
@FieldsAndParametersAreNonnullByDefault
public class MealPlannerBannerViewModelImpl extends ActionPromotionalBannerViewModel {

    /**
     * The title and description are fetched once, here, and passed to the base class as plain
     * strings.
     */
    public MealPlannerBannerViewModelImpl(LocalizedStringSource stringSource, Stylesheet stylesheet, HomeNavigationDelegate navigationDelegate) {
        super(stringSource.get(LocalizedString.MEAL_PLANNER_HEADER_TITLE),
                stringSource.get(LocalizedString.MEAL_PLANNER_HEADER_DESCRIPTION),
                stylesheet.getMealPlannerPromotionBackgroundColor(),
                new MealPlannerTapAction(navigationDelegate),
                "MealPlannerBanner");
    }

    /**
     * Holds the delegate weakly through ItemActionImpl, so the banner does not keep the screen
     * alive.
     */
    private static class MealPlannerTapAction extends ItemActionImpl<Object, HomeNavigationDelegate> {
        MealPlannerTapAction(HomeNavigationDelegate navigationDelegate) {
            super(navigationDelegate);
        }

        /**
         * The tapped value is ignored; only the delegate handed in by the base class is called.
         */
        @Override
        protected void perform(HomeNavigationDelegate navigationDelegate, @Nullable Object value) {
            navigationDelegate.navigateToMealPlanner();
        }
    }
}
