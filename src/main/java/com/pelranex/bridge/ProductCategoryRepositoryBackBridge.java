/*
 * Declares an empty interface; it has no methods to implement or call.
 */
package com.pelranex.bridge;

public interface ProductCategoryRepositoryBackBridge {
}
