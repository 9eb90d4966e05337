package com.pelranex.model;

/**
 * The prices of a product read from its price lists: the regular price from the list whose id ends
 * with "_R", the sale price from the one ending with "_S". The lists carry no comparison price.
 */
public class ProductPriceV1 implements ProductPrice {
    private static final String REGULAR_SUFFIX = "_R";
    private static final String SALE_SUFFIX = "_S";

    private final Double regular;
    private final Double sales;

    public ProductPriceV1(ProductPriceResponse response) {
        this.regular = priceOf(response, REGULAR_SUFFIX);
        this.sales = priceOf(response, SALE_SUFFIX);
    }

    @Override
    public Double getRegular() {
        return regular;
    }

    @Override
    public Double getSales() {
        return sales;
    }

    @Override
    public Double getComparison() {
        return null;
    }

    /**
     * The price of the first list of that kind, or null when the product has none.
     */
    private static Double priceOf(ProductPriceResponse response, String suffix) {
        if (response.priceEntries() != null) {
            for (ProductPriceEntry entry : response.priceEntries()) {
                if (entry.priceListId() != null && entry.priceListId().endsWith(suffix)) {
                    return entry.price();
                }
            }
        }
        return null;
    }
}
