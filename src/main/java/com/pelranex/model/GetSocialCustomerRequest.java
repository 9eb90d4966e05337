/*
 * Declares the fields of a social sign-in customer lookup, all strings.
 */
package com.pelranex.model;

public interface GetSocialCustomerRequest {
    String email();
    String gigyaUserId();
    String timestamp();
    String userIdSignature();
    String platform();
}
