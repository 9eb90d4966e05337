/*
 * Pairs a sort option with its display title, both declared non-null.
 */
package com.pelranex.controller.viewdata;

import javax.annotation.Nonnull;

public interface MyOffersSortOptionViewData
{
    @Nonnull
    MyOffersSortOption getSortOption();

    @Nonnull
    String getTitle();
}
