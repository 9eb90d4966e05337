package com.pelranex.service.authentication;

import com.mirego.scratch.core.operation.SCRATCHOperation;

/**
 * Makes the operation that ends the Gigya (social sign-in) session; its result tells whether it
 * was ended.
 */
public interface LogoutGigyaOperationFactory {
    SCRATCHOperation<Boolean> makeLogoutGigyaOperation();
}
