package com.pelranex.model.overture;

import com.pelranex.model.Product;
import com.pelranex.model.ProductPriceResponse;

import java.util.List;

/**
 * One page of a product search of a store (sale scope): its products with their price lists, the
 * number of products the whole search found and the brands among them with their counts.
 */
public final class ProductsResponseOverture {
    private final List<Product> products;
    private final List<ProductPriceResponse> prices;
    private final int totalCount;
    private final List<Brand> brands;

    public ProductsResponseOverture(List<Product> products, List<ProductPriceResponse> prices, int totalCount, List<Brand> brands) {
        this.products = products;
        this.prices = prices;
        this.totalCount = totalCount;
        this.brands = brands;
    }

    public List<Product> products() {
        return products;
    }

    public List<ProductPriceResponse> prices() {
        return prices;
    }

    public int totalCount() {
        return totalCount;
    }

    public List<Brand> brands() {
        return brands;
    }

    public static final class Brand {
        private final String name;
        private final int productCount;

        public Brand(String name, int productCount) {
            this.name = name;
            this.productCount = productCount;
        }

        public String name() {
            return name;
        }

        public int productCount() {
            return productCount;
        }
    }
}
