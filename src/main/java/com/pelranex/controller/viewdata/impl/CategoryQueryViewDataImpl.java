/*
 * Mutable state of a category listing query: the category, its sort, seven on/off filters, an
 * optional brand, the brands currently known for the category and an optional identifier. Screens
 * change it through setters. The copy constructor builds a second query whose filters and brand
 * list can change independently, though the category and identifier objects are the same
 * references as in the source. hasFilters tells whether anything narrows the listing, and
 * clearFilters undoes exactly those filters.
 */
package com.pelranex.controller.viewdata.impl;

import com.pelranex.controller.viewdata.BrandViewData;
import com.pelranex.controller.viewdata.CategoryQueryViewData;
import com.pelranex.controller.viewdata.CategoryViewData;
import com.pelranex.model.SortField;
import com.pelranex.model.querybuilder.CategoryIdentifier;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * A category listing with its sort and filters. Filters start off; the sort starts on relevance.
 */
public class CategoryQueryViewDataImpl implements CategoryQueryViewData {
    private CategoryViewData categoryViewData;
    /**
     * Default sort for a new query; the copy constructor overwrites it with the source's sort.
     */
    private SortField sortField = SortField.Relevance;
    private boolean inPromotionOnly;
    private boolean inFlyerOnly;
    private boolean glutenFree;
    private boolean madeInQuebecOnly;
    private boolean newProductOnly;
    private boolean pastPurchaseOnly;
    @Nullable
    private String brandName;
    private boolean popularProducts;
    /**
     * Never null: it starts empty, and setCurrentBrands turns a null argument into an empty list.
     */
    private ArrayList<BrandViewData> currentBrands = new ArrayList<>();
    @Nullable
    private CategoryIdentifier categoryIdentifier;

    /**
     * Sets only the category. The sort stays Relevance, every filter is off, and there is no brand
     * and no identifier.
     */
    public CategoryQueryViewDataImpl(CategoryViewData categoryViewData) {
        this.categoryViewData = categoryViewData;
    }

    /**
     * A copy of the query: same category, sort, filters, brands and identifier.
     */
    public CategoryQueryViewDataImpl(CategoryQueryViewData other) {
        this.categoryViewData = other.getCategoryViewData();
        this.sortField = other.getSortField();
        this.inPromotionOnly = other.inPromotionOnly();
        this.inFlyerOnly = other.inFlyerOnly();
        this.glutenFree = other.glutenFree();
        this.madeInQuebecOnly = other.madeInQuebecOnly();
        this.newProductOnly = other.newProductOnly();
        this.pastPurchaseOnly = other.pastPurchaseOnly();
        this.brandName = other.getBrandName();
        this.popularProducts = other.popularProducts();
        // Goes through the setter so the brand list is copied rather than shared with the source,
        // and a null list becomes empty.
        setCurrentBrands(other.getCurrentBrands());
        this.categoryIdentifier = other.getCategoryIdentifier();
    }

    @Override
    public void setCategoryViewData(CategoryViewData categoryViewData) {
        this.categoryViewData = categoryViewData;
    }

    @Override
    public CategoryViewData getCategoryViewData() {
        return categoryViewData;
    }

    @Override
    public void setSort(SortField sortField) {
        this.sortField = sortField;
    }

    @Override
    public SortField getSortField() {
        return sortField;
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
    public boolean inFlyerOnly() {
        return inFlyerOnly;
    }

    @Override
    public void setInFlyerOnly(boolean inFlyerOnly) {
        this.inFlyerOnly = inFlyerOnly;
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
    public boolean madeInQuebecOnly() {
        return madeInQuebecOnly;
    }

    @Override
    public void setMadeInQuebecOnly(boolean madeInQuebecOnly) {
        this.madeInQuebecOnly = madeInQuebecOnly;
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
    @Nullable
    public String getBrandName() {
        return brandName;
    }

    @Override
    public void setBrandName(@Nullable String brandName) {
        this.brandName = brandName;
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
    public void setCurrentBrands(List<BrandViewData> currentBrands) {
        // Builds a new ArrayList on each call, so later edits to the caller's list do not reach
        // this query. getCurrentBrands then returns this internal list itself.
        this.currentBrands = currentBrands == null ? new ArrayList<BrandViewData>() : new ArrayList<>(currentBrands);
    }

    @Override
    public List<BrandViewData> getCurrentBrands() {
        return currentBrands;
    }

    /**
     * Turns every filter off; the category, sort and known brands stay.
     */
    @Override
    public void clearFilters() {
        // Resets exactly the eight conditions hasFilters checks, so hasFilters returns false right
        // after this call.
        inPromotionOnly = false;
        inFlyerOnly = false;
        glutenFree = false;
        madeInQuebecOnly = false;
        newProductOnly = false;
        pastPurchaseOnly = false;
        // Set to null rather than an empty string; hasFilters treats both as no brand.
        brandName = null;
        popularProducts = false;
    }

    @Override
    public boolean hasFilters() {
        // The sort and the category never count as filters. For example, only glutenFree set gives
        // true; every flag false with a null brand gives false. A brand counts only when it is
        // non-null and non-empty.
        return inPromotionOnly || inFlyerOnly || glutenFree || madeInQuebecOnly || newProductOnly || pastPurchaseOnly
                || popularProducts || (brandName != null && !brandName.isEmpty());
    }

    @Override
    public void setCategoryIdentifier(@Nullable CategoryIdentifier categoryId) {
        this.categoryIdentifier = categoryId;
    }

    @Override
    @Nullable
    public CategoryIdentifier getCategoryIdentifier() {
        return categoryIdentifier;
    }
}
