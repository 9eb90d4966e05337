/*
 * Read-only accessors for the five strings of a social authorization request.
 */
package com.pelranex.model;

public interface AuthorizeSocialUserRequest {
    String email();
    String gigyaUserId();
    String timestamp();
    String userIdSignature();
    String platform();
}
