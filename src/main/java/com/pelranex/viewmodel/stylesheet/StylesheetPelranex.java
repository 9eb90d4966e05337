/*
 * Supplies fixed banner colors through the Stylesheet interface. Each meal-planner and promotion
 * getter builds a new ColorHex from a six-digit hex string on every call. The add-to-list,
 * product-price and recipe-detail getters return null. No state is held, so the getters can be
 * called in any order.
 */
package com.pelranex.viewmodel.stylesheet;

import com.mirego.scratch.viewmodel.color.Color;
import com.mirego.scratch.viewmodel.color.impl.ColorHex;

/**
 * Palette for the Pelranex banner. Every value here matches StylesheetSafeway exactly, so a change
 * meant for both banners has to be made in both classes.
 */
public class StylesheetPelranex implements Stylesheet {

    /**
     * Uses the same hex as getMealPlannerPromotionBackgroundColor, so editing only one of the two
     * leaves them out of step.
     */
    @Override
    public Color getMealPlannerCurrentPeriodAccentColor() {
        return new ColorHex("E20025");
    }

    @Override
    public Color getMealPlannerCurrentPeriodTagBackgroundColor() {
        return new ColorHex("FFE4E9");
    }

    @Override
    public Color getMealPlannerPastPeriodAccentColor() {
        return new ColorHex("838383");
    }

    @Override
    public Color getMealPlannerPastPeriodTagBackgroundColor() {
        return new ColorHex("E6E6E6");
    }

    @Override
    public Color getMealPlannerNextPeriodAccentColor() {
        return new ColorHex("000000");
    }

    @Override
    public Color getMealPlannerNextPeriodTagBackgroundColor() {
        return new ColorHex("E6F1F9");
    }

    /**
     * Shares its hex with getStampsPromotionBackgroundColor below; change both if they are meant
     * to stay matched.
     */
    @Override
    public Color getMealPlannerPreviewPeriodTagBackgroundColor() {
        return new ColorHex("041C2C");
    }

    @Override
    public Color getMealPlannerPreviewPeriodAccent() {
        return new ColorHex("FFFFFF");
    }

    @Override
    public Color getMealPlannerPromotionBackgroundColor() {
        return new ColorHex("E20025");
    }

    @Override
    public Color getStampsPromotionBackgroundColor() {
        return new ColorHex("041C2C");
    }

    /**
     * This getter and every one after it return null instead of a ColorHex, so this banner
     * supplies no color for add-to-list, product prices or the recipe-detail meal-planner periods.
     */
    @Override
    public Color getAddToListColor() {
        return null;
    }

    @Override
    public Color getProductPriceNoRebateColor() {
        return null;
    }

    @Override
    public Color getProductPriceRebateColor() {
        return null;
    }

    @Override
    public Color getRecipeDetailMealPlannerCurrentPeriodBackgroundColor() {
        return null;
    }

    @Override
    public Color getRecipeDetailMealPlannerCurrentPeriodColor() {
        return null;
    }

    @Override
    public Color getRecipeDetailMealPlannerNextPeriodBackgroundColor() {
        return null;
    }

    @Override
    public Color getRecipeDetailMealPlannerNextPeriodColor() {
        return null;
    }

    @Override
    public Color getRecipeDetailMealPlannerPastPeriodBackgroundColor() {
        return null;
    }

    @Override
    public Color getRecipeDetailMealPlannerPastPeriodColor() {
        return null;
    }
}
