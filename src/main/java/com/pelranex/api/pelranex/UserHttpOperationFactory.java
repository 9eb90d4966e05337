package com.pelranex.api.pelranex;

import com.mirego.scratch.core.operation.SCRATCHHttpOperation;
import com.pelranex.model.UpdateUserRequest;

/**
 * HTTP operations of the Pelranex banners' user service.
 */
public interface UserHttpOperationFactory {
    /**
     * Updates the user that the push token identifies.
     */
    SCRATCHHttpOperation<Void> updateUser(String pushToken, UpdateUserRequest request);
}
