/*
 * Contract for HTTP operations that list the current flyers and fetch the items of one flyer given
 * its identifier.
 */
package com.pelranex.api.overture;

import com.mirego.scratch.core.operation.SCRATCHHttpOperation;
import com.pelranex.model.overture.FlyerItemsResponseOverture;
import com.pelranex.model.overture.FlyersResponseOverture;

public interface FlyerHttpOperationFactoryOverture {
    SCRATCHHttpOperation<FlyersResponseOverture> getFlyers();

    SCRATCHHttpOperation<FlyerItemsResponseOverture> getFlyerItems(String flyerId);
}
