package com.pelranex.controller.viewdata;

import javax.annotation.Nullable;

/**
 * One tappable area of a flyer page and the item it points to.
 */
public interface FlippAnnotationViewData {
    /**
     * The product to open on tap; null when the area opens nothing in the catalogue.
     */
    @Nullable
    String getProductId();

    FlippProductViewData getFlippProductViewData();

    /**
     * Flyer page the area lies on.
     */
    int getPage();

    // The area, in flyer view pixels.
    float getLeft();

    float getTop();

    float getRight();

    float getBottom();
}
