package com.pelranex.bridge;

/**
 * The online-store product matching a product detail, when there is one; carried by a product
 * cell's context.
 */
public interface VoilaProductDetailMatchResult {
}
