/*
 * Declares the read side of the favourite-store answer: one store id.
 */
package com.pelranex.model;

public interface GetFavoriteStoreResponse {
    String storeId();
}
