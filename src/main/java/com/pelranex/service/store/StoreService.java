package com.pelranex.service.store;

import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.operation.SCRATCHOperationResult;
import com.pelranex.model.overture.StoreDetailOverture;

public interface StoreService {
    /**
     * Makes the store with this number the favourite one and gives its details.
     */
    SCRATCHObservable<SCRATCHOperationResult<StoreDetailOverture>> setFavouriteStore(String storeNumber);
}
