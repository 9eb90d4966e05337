package com.pelranex.controller.viewdata;

/**
 * A recipe's nutritional facts; no member is read in this source.
 */
public interface RecipeNutritionalFactsViewData {
}
