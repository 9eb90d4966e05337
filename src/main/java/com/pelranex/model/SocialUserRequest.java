package com.pelranex.model;

/**
 * Body that identifies a social-network (Gigya) user to the user service.
 */
public interface SocialUserRequest {
    String email();
    String gigyaUserId();
    String timestamp();
    String userIdSignature();
    String platform();
}
