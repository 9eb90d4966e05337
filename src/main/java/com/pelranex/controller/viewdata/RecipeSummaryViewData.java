package com.pelranex.controller.viewdata;

import javax.annotation.Nullable;

/**
 * A recipe as listed in the home carousel and the weekly recipes; any value may be null.
 */
public interface RecipeSummaryViewData extends RecipeBaseViewData, CarouselViewData {

    @Nullable
    String getImageUrl();

    @Nullable
    String getRecipeUrl();

    @Nullable
    String getPreparationTime();

    @Nullable
    String getCookTime();

    @Nullable
    String getPortions();
}
