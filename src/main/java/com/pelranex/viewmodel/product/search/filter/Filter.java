/*
 * Pairs a filter Type and display name with the product query it belongs to. removeFilter changes
 * that query object itself, so anything holding the same ProductQueryViewData sees the filter
 * turned off. equals and hashCode use only type and name and ignore the query.
 */
package com.pelranex.viewmodel.product.search.filter;

import com.pelranex.controller.viewdata.ProductQueryViewData;

import java.util.Objects;

import javax.annotation.Nonnull;

/**
 * One active filter of a product query, shown as a chip. Removing it turns it off in the query.
 */
public class Filter {

    /**
     * Each constant has its own case in removeFilter; a constant added without a case makes
     * removeFilter do nothing.
     */
    public enum Type {
        MADE_IN_QUEBEC,
        IN_FLYER,
        IN_PROMOTION,
        NEW_PRODUCTS,
        PAST_PURCHASES,
        GLUTEN_FREE,
        POPULAR_PRODUCTS,
        BRAND
    }

    private final Type type;
    private final String name;
    /**
     * Held by reference; removeFilter writes to it.
     */
    private final ProductQueryViewData productQueryViewData;

    public Filter(@Nonnull final Type type, @Nonnull final String name, @Nonnull final ProductQueryViewData productQueryViewData) {
        this.type = type;
        this.name = name;
        this.productQueryViewData = productQueryViewData;
    }

    @Nonnull
    public Type getType() {
        return type;
    }

    @Nonnull
    public String getName() {
        return name;
    }

    public void removeFilter() {
        // The seven on/off filters are cleared by setting their flag to false. BRAND has no flag
        // and is cleared by nulling the brand name instead.
        switch (type) {
            case MADE_IN_QUEBEC:
                productQueryViewData.setMadeInQuebecOnly(false);
                break;
            case IN_FLYER:
                productQueryViewData.setInFlyerOnly(false);
                break;
            case IN_PROMOTION:
                productQueryViewData.setInPromotionOnly(false);
                break;
            case NEW_PRODUCTS:
                productQueryViewData.setNewProductOnly(false);
                break;
            case PAST_PURCHASES:
                productQueryViewData.setPastPurchaseOnly(false);
                break;
            case GLUTEN_FREE:
                productQueryViewData.setGlutenFree(false);
                break;
            case POPULAR_PRODUCTS:
                productQueryViewData.setPopularProducts(false);
                break;
            case BRAND:
                productQueryViewData.setBrandName(null);
                break;
        }
    }

    /**
     * Two filters are the same chip when type and name match (the view model diffs lists of them).
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Filter)) {
            return false;
        }
        final Filter filter = (Filter) o;
        // name is non-null by the constructor's contract, so it can be dereferenced here. Two
        // BRAND filters with different names are different chips.
        return type == filter.type && name.equals(filter.name);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields equals compares, so equal filters always share a hash.
        return Objects.hash(type, name);
    }
}
