package com.pelranex.service.analytics;

/**
 * Where a product is shown, for analytics; carried by a product cell's context.
 */
public interface ProductContext {
}
