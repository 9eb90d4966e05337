/*
 * Mutable, serializable query used to list products in a category. It holds the selected category,
 * a sort field, several boolean filters, a brand name, the current brand list and an optional
 * category identifier. clearFilters and hasFilters act on the filter settings together. Which
 * fields count as filters is decided by the implementing class.
 */
package com.pelranex.controller.viewdata;

import com.pelranex.model.SortField;
import com.pelranex.model.querybuilder.CategoryIdentifier;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Nullable;

public interface CategoryQueryViewData extends Serializable {
    void setCategoryViewData(CategoryViewData categoryViewData);
    CategoryViewData getCategoryViewData();
    void setSort(SortField sortField);
    SortField getSortField();

    boolean inPromotionOnly();
    void setInPromotionOnly(boolean inPromotionOnly);

    boolean inFlyerOnly();
    void setInFlyerOnly(boolean inFlyerOnly);

    boolean glutenFree();
    void setGlutenFree(boolean glutenFree);

    boolean madeInQuebecOnly();
    void setMadeInQuebecOnly(boolean madeInQuebecOnly);

    boolean newProductOnly();
    void setNewProductOnly(boolean newProductOnly);

    boolean pastPurchaseOnly();
    void setPastPurchaseOnly(boolean pastPurchaseOnly);

    String getBrandName();
    void setBrandName(String brandName);

    boolean popularProducts();
    void setPopularProducts(boolean popularProducts);

    /**
     * Holds the brand list for the current query, separate from the single brand name set above.
     */
    void setCurrentBrands(List<BrandViewData> currentBrands);
    List<BrandViewData> getCurrentBrands();

    void clearFilters();
    boolean hasFilters();

    /**
     * The identifier may be set to null, and the getter may return null.
     */
    void setCategoryIdentifier(@Nullable CategoryIdentifier categoryId);
    @Nullable
    CategoryIdentifier getCategoryIdentifier();
}
