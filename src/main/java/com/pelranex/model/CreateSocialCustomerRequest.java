/*
 * Eight string fields of a customer request, exposed only through accessors.
 */
package com.pelranex.model;

public interface CreateSocialCustomerRequest {
    String firstName();
    String lastName();
    String postalCode();
    String email();
    String gigyaUserId();
    String timestamp();
    String userIdSignature();
    String platform();
}
