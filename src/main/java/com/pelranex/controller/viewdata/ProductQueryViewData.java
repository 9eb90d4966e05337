package com.pelranex.controller.viewdata;

import com.mirego.circumflex.LocalizedStringSource;
import com.pelranex.model.SortField;
import com.pelranex.model.querybuilder.CategoryIdentifier;
import com.pelranex.viewmodel.product.search.filter.Filter;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A product search: term, category, filters, sort and page. Serializable because the filter
 * screen receives it in its arguments.
 */
public interface ProductQueryViewData extends Serializable {

    @Nullable
    String getSearchTerm();

    void setSearchTerm(@Nullable String searchTerm);

    @Nullable
    CategoryIdentifier getCategoryIdentifier();

    void setCategoryIdentifier(@Nullable CategoryIdentifier categoryIdentifier);

    @Nullable
    CategoryViewData getCategoryViewData();

    void setCategoryViewData(@Nullable CategoryViewData categoryViewData);

    @Nonnull
    SortField getSortField();

    void setSort(@Nonnull SortField sortField);

    int getPageIndex();

    void setPageIndex(int pageIndex);

    @Nullable
    String getBrandName();

    void setBrandName(@Nullable String brandName);

    boolean madeInQuebecOnly();

    void setMadeInQuebecOnly(boolean madeInQuebecOnly);

    boolean inFlyerOnly();

    void setInFlyerOnly(boolean inFlyerOnly);

    boolean inFlyerEditable();

    void setInFlyerEditable(boolean inFlyerEditable);

    boolean inPromotionOnly();

    void setInPromotionOnly(boolean inPromotionOnly);

    boolean newProductOnly();

    void setNewProductOnly(boolean newProductOnly);

    boolean pastPurchaseOnly();

    void setPastPurchaseOnly(boolean pastPurchaseOnly);

    boolean glutenFree();

    void setGlutenFree(boolean glutenFree);

    boolean popularProducts();

    void setPopularProducts(boolean popularProducts);

    /**
     * Turns every filter off (flags and brand); the in-flyer flag stays on when it is not editable.
     */
    void clearFilters();

    /**
     * One filter per active flag and brand, in a fixed order; removing one updates this query.
     */
    @Nonnull
    List<Filter> createActiveFilters(@Nonnull LocalizedStringSource stringSource);
}
