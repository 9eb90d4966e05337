package com.pelranex.config;

/**
 * The banner configuration served by the commerce API once a session exists.
 */
public interface Configuration {
    /**
     * Number of the store shown until the user picks one.
     */
    String getFeaturedStore();

    String getBrand();

    String getProductImageBaseUrl(ImageSize imageSize);
}
