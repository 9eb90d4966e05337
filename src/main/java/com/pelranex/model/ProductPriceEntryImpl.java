/*
 * Holds one price of a product detail, its price list id, start date text and amount, with a copy
 * constructor and value-based equals, hashCode and toString.
 */
package com.pelranex.model;

/**
 * Mutable ProductPriceEntry.
 */
public class ProductPriceEntryImpl implements ProductPriceEntry {
    String priceListId;

    String startDate;

    double price;

    public ProductPriceEntryImpl() {
    }

    /**
     * The two strings are immutable, so sharing them gives the copy independent values.
     */
    public ProductPriceEntryImpl(ProductPriceEntry copy) {
        priceListId = copy.priceListId();
        startDate = copy.startDate();
        price = copy.price();
    }

    @Override
    public String priceListId() {
        return priceListId;
    }

    @Override
    public String startDate() {
        return startDate;
    }

    @Override
    public double price() {
        return price;
    }

    public void setPriceListId(String priceListId) {
        this.priceListId = priceListId;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ProductPriceEntry other = (ProductPriceEntry) o;
        // Double.compare makes NaN equal to NaN and makes 0.0 differ from -0.0, matching
        // Double.hashCode below, so equal entries hash alike.
        if (Double.compare(price, other.price()) != 0) return false;
        if (priceListId != null ? !priceListId.equals(other.priceListId()) : other.priceListId() != null) return false;
        return startDate != null ? startDate.equals(other.startDate()) : other.startDate() == null;
    }

    @Override
    public int hashCode() {
        int result = priceListId != null ? priceListId.hashCode() : 0;
        result = 31 * result + (startDate != null ? startDate.hashCode() : 0);
        // Example: with both strings null, result is 0, 31*0 stays 0, and the hash is just the
        // price's Double hash.
        return 31 * result + Double.valueOf(price).hashCode();
    }

    @Override
    public String toString() {
        return "ProductPriceEntry{priceListId=" + priceListId + ", startDate=" + startDate + ", price=" + price + "}";
    }
}
