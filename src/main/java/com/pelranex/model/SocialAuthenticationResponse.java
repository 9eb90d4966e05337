package com.pelranex.model;

/**
 * Answer of a social-network authentication: whether it succeeded, and the customer it found.
 */
public interface SocialAuthenticationResponse {
    boolean success();
    String customerId();
}
