package com.pelranex.controller;

/**
 * Features whose availability is published by the feature set service.
 */
public enum ConfigurableFeature {
    HOME_FEATURED_PRODUCTS,
    FLYER_RECOMMENDED_PRODUCTS,
    PRODUCT_DETAILS_RECOMMENDED_PRODUCTS,
    PRODUCTS,
    USER_ACCOUNT,
    STAMPS_APP_BUTTON_AVAILABLE_KEY,
    NATIVE_CHECKOUT,
    MY_OFFER,
    GROCERY_CONTEST
}
