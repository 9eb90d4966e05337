/*
 * Declares Flipp product handling, where one call takes a non-null list of annotation view data
 * and returns an observable list of the same type. A click handler reports its outcome through the
 * listener below.
 */
package com.pelranex.controller;

import com.mirego.scratch.core.event.SCRATCHObservable;
import com.pelranex.controller.viewdata.FlippAnnotationViewData;
import com.pelranex.controller.viewdata.FlippProductViewData;

import java.util.List;

import javax.annotation.Nonnull;

public interface FlippController {

    @Nonnull
    SCRATCHObservable<List<FlippAnnotationViewData>> getFlippProductsFromFavouriteShoppingList(@Nonnull List<FlippAnnotationViewData> annotationViewDataList);

    void onFlippProductClicked(@Nonnull FlippProductViewData productViewData, @Nonnull OnFlippProductClickedListener listener);

    /**
     * Adds three Flipp callbacks to the product click listener: a delete error carrying a non-null
     * message, and notices for a product added to or deleted from the favourite shopping list.
     */
    interface OnFlippProductClickedListener extends OnProductClickedListener {
        void showFlippProductDeleteError(@Nonnull String error);

        void onFlippProductAddedToFavouriteShoppingList();

        void onFlippProductDeletedFromFavouriteShoppingList();
    }
}
