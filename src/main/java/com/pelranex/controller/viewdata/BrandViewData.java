/*
 * Serializable brand entry that pairs a brand name with its product count.
 */
package com.pelranex.controller.viewdata;

import java.io.Serializable;

public interface BrandViewData extends Serializable {
    String getBrandName();

    int getProductCount();
}
