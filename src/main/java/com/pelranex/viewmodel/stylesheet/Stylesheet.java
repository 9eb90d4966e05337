/*
 * Declares one colour getter per use. The groups are meal planner period accents and tag
 * backgrounds, promotion backgrounds, add-to-list and price colours, and recipe-detail period
 * colours.
 */
package com.pelranex.viewmodel.stylesheet;

import com.mirego.scratch.viewmodel.color.Color;

/**
 * The banner's palette for colours that view models set themselves.
 */
public interface Stylesheet {
    /**
     * MealPlannerPeriodCellViewModelImpl uses the current-period pair for CURRENT and for any
     * period it does not match.
     */
    Color getMealPlannerCurrentPeriodAccentColor();

    Color getMealPlannerCurrentPeriodTagBackgroundColor();

    Color getMealPlannerPastPeriodAccentColor();

    Color getMealPlannerPastPeriodTagBackgroundColor();

    Color getMealPlannerNextPeriodAccentColor();

    Color getMealPlannerNextPeriodTagBackgroundColor();

    Color getMealPlannerPreviewPeriodTagBackgroundColor();

    /**
     * Named without the Color suffix the other getters carry.
     */
    Color getMealPlannerPreviewPeriodAccent();

    Color getMealPlannerPromotionBackgroundColor();

    Color getStampsPromotionBackgroundColor();

    Color getAddToListColor();

    Color getProductPriceNoRebateColor();

    Color getProductPriceRebateColor();

    /**
     * The recipe-detail colours come in background and foreground pairs for the current, next and
     * past periods only.
     */
    Color getRecipeDetailMealPlannerCurrentPeriodBackgroundColor();

    Color getRecipeDetailMealPlannerCurrentPeriodColor();

    Color getRecipeDetailMealPlannerNextPeriodBackgroundColor();

    Color getRecipeDetailMealPlannerNextPeriodColor();

    Color getRecipeDetailMealPlannerPastPeriodBackgroundColor();

    Color getRecipeDetailMealPlannerPastPeriodColor();
}
