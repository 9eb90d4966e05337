/*
 * Read-only accessors for the six strings of a social authentication request.
 */
package com.pelranex.model;

public interface AuthenticateSocialUserRequest {
    String email();
    String password();
    String gigyaUserId();
    String timestamp();
    String userIdSignature();
    String platform();
}
