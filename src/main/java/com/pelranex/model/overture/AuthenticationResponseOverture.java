package com.pelranex.model.overture;

/**
 * Answer of the authentication calls: a session token, absent when the call keeps the current one,
 * and whether the server accepted the request.
 */
public interface AuthenticationResponseOverture {
    String getToken();
    boolean isSuccess();
}
