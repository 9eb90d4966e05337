package com.pelranex.context.pelranex;

import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.operation.SCRATCHOperationResult;

/**
 * The device's user of the Pelranex banners: the stored user, and its update on the user service.
 */
public interface UserService {
    SCRATCHObservable<UserPelranex> user();

    SCRATCHObservable<SCRATCHOperationResult<Void>> updateUser(UserPelranex userPelranex);
}
