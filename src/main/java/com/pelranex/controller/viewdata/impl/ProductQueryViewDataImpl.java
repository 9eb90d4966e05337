/*
 * Keeps the state of one product search in mutable fields that the screens change through the
 * setters: term, category, sort, page, brand and seven yes-or-no filters. clearFilters resets the
 * brand and filters, except an in-flyer filter that was made non-editable, and leaves term,
 * category, sort and page as they were. createActiveFilters then turns whichever filters are on
 * into Filter objects labelled from the string source, each given this query.
 */
package com.pelranex.controller.viewdata.impl;

import com.mirego.circumflex.LocalizedStringSource;
import com.pelranex.controller.viewdata.CategoryViewData;
import com.pelranex.controller.viewdata.ProductQueryViewData;
import com.pelranex.core.LocalizedString;
import com.pelranex.model.SortField;
import com.pelranex.model.querybuilder.CategoryIdentifier;
import com.pelranex.viewmodel.product.search.filter.Filter;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A product search, held as the screens change it. It starts with no term, category or filter, on
 * the first page, sorted by relevance, with the in-flyer filter editable.
 */
public class ProductQueryViewDataImpl implements ProductQueryViewData {
    @Nullable
    private String searchTerm;
    /**
     * The identifier and the CategoryViewData are set by separate setters; nothing here keeps the
     * two matched.
     */
    @Nullable
    private CategoryIdentifier categoryIdentifier;
    @Nullable
    private CategoryViewData categoryViewData;
    /**
     * Relevance until setSort changes it; clearFilters leaves it alone.
     */
    private SortField sortField = SortField.Relevance;
    /**
     * Zero by default; the setter takes any int without checking its range.
     */
    private int pageIndex;
    @Nullable
    private String brandName;
    private boolean madeInQuebecOnly;
    private boolean inFlyerOnly;
    /**
     * While false, clearFilters leaves inFlyerOnly as it is, so a locked in-flyer filter survives
     * a reset.
     */
    private boolean inFlyerEditable = true;
    private boolean inPromotionOnly;
    private boolean newProductOnly;
    private boolean pastPurchaseOnly;
    private boolean glutenFree;
    /**
     * All seven filter flags start false, so a new query has no active filter.
     */
    private boolean popularProducts;

    @Nullable
    @Override
    public String getSearchTerm() {
        return searchTerm;
    }

    @Override
    public void setSearchTerm(@Nullable String searchTerm) {
        this.searchTerm = searchTerm;
    }

    @Nullable
    @Override
    public CategoryIdentifier getCategoryIdentifier() {
        return categoryIdentifier;
    }

    @Override
    public void setCategoryIdentifier(@Nullable CategoryIdentifier categoryIdentifier) {
        this.categoryIdentifier = categoryIdentifier;
    }

    @Nullable
    @Override
    public CategoryViewData getCategoryViewData() {
        return categoryViewData;
    }

    @Override
    public void setCategoryViewData(@Nullable CategoryViewData categoryViewData) {
        this.categoryViewData = categoryViewData;
    }

    @Nonnull
    @Override
    public SortField getSortField() {
        return sortField;
    }

    @Override
    public void setSort(@Nonnull SortField sortField) {
        this.sortField = sortField;
    }

    @Override
    public int getPageIndex() {
        return pageIndex;
    }

    @Override
    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    @Nullable
    @Override
    public String getBrandName() {
        return brandName;
    }

    @Override
    public void setBrandName(@Nullable String brandName) {
        this.brandName = brandName;
    }

    @Override
    public boolean madeInQuebecOnly() {
        return madeInQuebecOnly;
    }

    @Override
    public void setMadeInQuebecOnly(boolean madeInQuebecOnly) {
        this.madeInQuebecOnly = madeInQuebecOnly;
    }

    @Override
    public boolean inFlyerOnly() {
        return inFlyerOnly;
    }

    @Override
    public void setInFlyerOnly(boolean inFlyerOnly) {
        this.inFlyerOnly = inFlyerOnly;
    }

    @Override
    public boolean inFlyerEditable() {
        return inFlyerEditable;
    }

    @Override
    public void setInFlyerEditable(boolean inFlyerEditable) {
        this.inFlyerEditable = inFlyerEditable;
    }

    @Override
    public boolean inPromotionOnly() {
        return inPromotionOnly;
    }

    @Override
    public void setInPromotionOnly(boolean inPromotionOnly) {
        this.inPromotionOnly = inPromotionOnly;
    }

    @Override
    public boolean newProductOnly() {
        return newProductOnly;
    }

    @Override
    public void setNewProductOnly(boolean newProductOnly) {
        this.newProductOnly = newProductOnly;
    }

    @Override
    public boolean pastPurchaseOnly() {
        return pastPurchaseOnly;
    }

    @Override
    public void setPastPurchaseOnly(boolean pastPurchaseOnly) {
        this.pastPurchaseOnly = pastPurchaseOnly;
    }

    @Override
    public boolean glutenFree() {
        return glutenFree;
    }

    @Override
    public void setGlutenFree(boolean glutenFree) {
        this.glutenFree = glutenFree;
    }

    @Override
    public boolean popularProducts() {
        return popularProducts;
    }

    @Override
    public void setPopularProducts(boolean popularProducts) {
        this.popularProducts = popularProducts;
    }

    @Override
    public void clearFilters() {
        // Search term, category, sort and page index are not touched, so the same search can rerun
        // without filters.
        madeInQuebecOnly = false;
        // Kept only when it was on and not editable: on and locked stays on; on and editable, or
        // off, becomes off.
        inFlyerOnly = inFlyerOnly && !inFlyerEditable;
        inPromotionOnly = false;
        newProductOnly = false;
        pastPurchaseOnly = false;
        glutenFree = false;
        popularProducts = false;
        // Clearing the brand removes the brand filter too, since createActiveFilters adds it only
        // for a non-empty name.
        brandName = null;
    }

    /**
     * In the order of {@link Filter.Type}; the brand filter is named by the brand itself.
     */
    @Nonnull
    @Override
    public List<Filter> createActiveFilters(@Nonnull LocalizedStringSource stringSource) {
        // A fresh list on each call; with nothing on, it comes back empty.
        List<Filter> filters = new ArrayList<>();
        // Each label is looked up from the string source even when its filter is off; addFilter
        // then drops the inactive ones.
        addFilter(filters, madeInQuebecOnly, Filter.Type.MADE_IN_QUEBEC, stringSource.get(LocalizedString.FILTER_MADE_IN_QUEBEC));
        addFilter(filters, inFlyerOnly, Filter.Type.IN_FLYER, stringSource.get(LocalizedString.FILTER_IN_FLYER));
        addFilter(filters, inPromotionOnly, Filter.Type.IN_PROMOTION, stringSource.get(LocalizedString.FILTER_IN_PROMOTION));
        addFilter(filters, newProductOnly, Filter.Type.NEW_PRODUCTS, stringSource.get(LocalizedString.FILTER_NEW_PRODUCTS));
        addFilter(filters, pastPurchaseOnly, Filter.Type.PAST_PURCHASES, stringSource.get(LocalizedString.FILTER_PAST_PURCHASES));
        addFilter(filters, glutenFree, Filter.Type.GLUTEN_FREE, stringSource.get(LocalizedString.FILTER_GLUTEN_FREE));
        addFilter(filters, popularProducts, Filter.Type.POPULAR_PRODUCTS, stringSource.get(LocalizedString.FILTER_POPULAR_PRODUCTS));
        // A null or empty brand name leaves the brand filter out.
        addFilter(filters, brandName != null && !brandName.isEmpty(), Filter.Type.BRAND, brandName);
        return filters;
    }

    /**
     * Appends in the order it is called, so the call order above sets the order of the result.
     */
    private void addFilter(List<Filter> filters, boolean active, Filter.Type type, String name) {
        if (active) {
            // Each Filter is handed this query object itself.
            filters.add(new Filter(type, name, this));
        }
    }
}
