/*
 * Wraps one flyer item from the service response and serves both the annotation view and the
 * product view from that one object. Every getter but getProductType reads the item on each call.
 * Only the product type is worked out once, in the constructor, by matching the item's type text
 * against the FlippProductType names.
 */
package com.pelranex.controller.viewdata.impl;

import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.controller.viewdata.FlippAnnotationViewData;
import com.pelranex.controller.viewdata.FlippProductViewData;
import com.pelranex.model.overture.FlyerItemsResponseOverture;

import javax.annotation.Nullable;

/**
 * One item of a flyer as the service gives it: the area and the item it opens, which is its own
 * product view data. A type the app does not know reads as null.
 */
@FieldsAndParametersAreNonnullByDefault
public class FlippAnnotationViewDataImpl implements FlippAnnotationViewData, FlippProductViewData {
    private final FlyerItemsResponseOverture.Item item;
    @Nullable
    private final FlippProductType productType;

    public FlippAnnotationViewDataImpl(FlyerItemsResponseOverture.Item item) {
        this.item = item;
        // Compares the item's type string with each constant's exact, case-sensitive name; a null
        // or unmatched type leaves type null, and getProductType then returns that null.
        FlippProductType type = null;
        for (FlippProductType candidate : FlippProductType.values()) {
            if (candidate.name().equals(item.type())) {
                type = candidate;
            }
        }
        this.productType = type;
    }

    @Nullable
    @Override
    public String getProductId() {
        return item.productId();
    }

    @Override
    public FlippProductViewData getFlippProductViewData() {
        // The annotation is its own product view, so both views read the same item.
        return this;
    }

    @Override
    public int getPage() {
        return item.page();
    }

    @Override
    public float getLeft() {
        return item.left();
    }

    @Override
    public float getTop() {
        return item.top();
    }

    @Override
    public float getRight() {
        return item.right();
    }

    @Override
    public float getBottom() {
        return item.bottom();
    }

    @Nullable
    @Override
    public FlippProductType getProductType() {
        return productType;
    }

    @Override
    public String getName() {
        return item.name();
    }

    @Nullable
    @Override
    public String getWebUrl() {
        return item.webUrl();
    }
}
