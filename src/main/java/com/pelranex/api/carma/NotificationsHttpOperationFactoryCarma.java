/*
 * Declares the Carma user requests: fetch a user by original id, register a token, update a user
 * with a create flag, and invalidate a token, each as an operation.
 */
package com.pelranex.api.carma;

import com.mirego.scratch.core.operation.SCRATCHHttpOperation;
import com.pelranex.model.CarmaInvalidateTokenRequest;
import com.pelranex.model.CarmaUser;
import com.pelranex.model.CarmaUserRequest;

public interface NotificationsHttpOperationFactoryCarma {
    SCRATCHHttpOperation<CarmaUser> fetch(String originalId);

    SCRATCHHttpOperation<CarmaUser> registerToken(CarmaUserRequest request);

    SCRATCHHttpOperation<CarmaUser> update(CarmaUserRequest request, String originalId, Boolean createIfMissing);

    SCRATCHHttpOperation<Void> invalidateToken(CarmaInvalidateTokenRequest request);
}
