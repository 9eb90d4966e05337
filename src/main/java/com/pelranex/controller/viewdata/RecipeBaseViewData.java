/*
 * The fields every recipe view shares: an id and a title, each of which may be null.
 */
package com.pelranex.controller.viewdata;

import javax.annotation.Nullable;

public interface RecipeBaseViewData {

    @Nullable
    String getId();

    @Nullable
    String getTitle();
}
