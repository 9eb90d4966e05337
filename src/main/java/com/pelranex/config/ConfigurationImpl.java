/*
 * Mutable holder of the banner configuration, filled through its setters by ConfigurationMapper
 * from JSON and read through the Configuration getters. Its fields are package-visible and
 * unsynchronized.
 */
package com.pelranex.config;

import java.util.EnumMap;
import java.util.Map;

/**
 * Implementation of {@link Configuration}
 */
public class ConfigurationImpl implements Configuration {
    String featuredStore;
    String brand;
    /**
     * An EnumMap keyed by ImageSize: a size never set reads as null, and toString lists the
     * entries in enum order, small, medium, large.
     */
    final Map<ImageSize, String> productImageBaseUrls = new EnumMap<>(ImageSize.class);

    @Override
    public String getFeaturedStore() {
        return this.featuredStore;
    }

    @Override
    public String getBrand() {
        return this.brand;
    }

    @Override
    public String getProductImageBaseUrl(ImageSize imageSize) {
        return this.productImageBaseUrls.get(imageSize);
    }

    public void setFeaturedStore(String featuredStore) {
        this.featuredStore = featuredStore;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setProductImageBaseUrl(ImageSize imageSize, String productImageBaseUrl) {
        this.productImageBaseUrls.put(imageSize, productImageBaseUrl);
    }

    @Override
    public String toString() {
        return "Configuration{" +
               "featuredStore=" + this.featuredStore +
               ", brand=" + this.brand +
               ", productImageBaseUrls=" + this.productImageBaseUrls +
               '}';
    }
}
