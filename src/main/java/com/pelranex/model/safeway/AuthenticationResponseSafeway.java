package com.pelranex.model.safeway;

/**
 * Answer of the Safeway banner's authentication: the session token.
 */
public interface AuthenticationResponseSafeway {
    String token();
}
