/*
 * Category node with a display name, an icon identifier and a product count, plus a flag saying
 * whether that count is shown.
 */
package com.pelranex.controller.viewdata;

import com.pelranex.controller.viewdata.impl.HierarchicalCategory;

import java.io.Serializable;

public interface CategoryViewData extends HierarchicalCategory, Serializable {
    boolean displayProductCount();

    String getIconIdentifier();

    String getDisplayName();

    int getProductCount();
}
