package com.pelranex.store.operation.factory;

import com.mirego.scratch.core.operation.SCRATCHOperation;
import com.pelranex.model.overture.StoreDetailOverture;

/**
 * Operations that resolve the user's favourite store to its details. Each fails with 404 (not
 * found) when there is no favourite store to resolve.
 */
public interface StoreOperationFactory {
    /**
     * The favourite store the server keeps for the logged-in customer.
     */
    SCRATCHOperation<StoreDetailOverture> makeGetLoggedInUserFavoriteStoreDetailOperation();

    /**
     * The favourite store kept in the local profile of an anonymous user.
     */
    SCRATCHOperation<StoreDetailOverture> makeGetAnonymousUserFavoriteStoreDetailOperation();
}
