/*
 * Holds the favourite-store answer as a mutable value with one field, storeId, which the setter,
 * copyFrom and the copy constructor all write. equals, hashCode and toString read that field, so
 * two instances of this class with the same id, or with both ids null, compare equal and hash
 * alike. newCopy goes through the copy constructor, which calls copyFrom after the empty
 * constructor.
 */
package com.pelranex.model;

import com.mirego.scratch.model.SCRATCHMutableCopyable;

import javax.annotation.Nonnull;

/**
 * The number of the signed-in customer's favourite store.
 */
public class GetFavoriteStoreResponseImpl implements GetFavoriteStoreResponse, SCRATCHMutableCopyable<GetFavoriteStoreResponse> {
    String storeId;

    public GetFavoriteStoreResponseImpl(GetFavoriteStoreResponse original) {
        this();
        copyFrom(original);
    }

    public GetFavoriteStoreResponseImpl() {
    }

    @Override
    public String storeId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class, so a different GetFavoriteStoreResponse implementation
        // with the same id is never equal.
        if (o == null || getClass() != o.getClass()) return false;

        GetFavoriteStoreResponse that = (GetFavoriteStoreResponse) o;
        // Null-safe comparison: a null id equals only another null id.
        if (storeId() != null ? !storeId().equals(that.storeId()) : that.storeId() != null) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Starting from 0, one field gives 31*0 + hash, so the result is just the id's hash, or 0
        // for a null id.
        result = 31 * result + (storeId() != null ? storeId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "GetFavoriteStoreResponse{"
                + "storeId=" + storeId
                + "}";
    }

    @Override
    @Nonnull
    public GetFavoriteStoreResponseImpl newCopy() {
        return new GetFavoriteStoreResponseImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull GetFavoriteStoreResponse original) {
        this.storeId = original.storeId();
    }
}
