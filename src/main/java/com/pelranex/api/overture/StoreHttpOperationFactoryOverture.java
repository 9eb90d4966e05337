/*
 * Declares three store reads, each returned as an HTTP operation typed by its mapped result: one
 * store by number, the favorite store, and every store.
 */
package com.pelranex.api.overture;

import com.mirego.scratch.core.operation.SCRATCHHttpOperation;
import com.pelranex.model.GetFavoriteStoreResponse;
import com.pelranex.model.overture.StoreDetailOverture;

import java.util.List;

public interface StoreHttpOperationFactoryOverture {
    SCRATCHHttpOperation<StoreDetailOverture> getStoreByNumber(String storeNumber);
    SCRATCHHttpOperation<GetFavoriteStoreResponse> getFavoriteStore();
    SCRATCHHttpOperation<List<StoreDetailOverture>> getStores();
}
