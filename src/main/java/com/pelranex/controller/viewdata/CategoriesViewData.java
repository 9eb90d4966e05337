/*
 * Serializable container that returns category and brand lists together.
 */
package com.pelranex.controller.viewdata;

import java.io.Serializable;
import java.util.List;

public interface CategoriesViewData extends Serializable {
    List<CategoryViewData> getCategories();

    List<BrandViewData> getBrands();
}
