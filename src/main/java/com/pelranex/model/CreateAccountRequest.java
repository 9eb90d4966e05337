/*
 * Fields sent to create an account, all as strings.
 */
package com.pelranex.model;

public interface CreateAccountRequest {
    String id();
    String email();
    String firstName();
    String lastName();
    String postalCode();
    String password();
    String scopeId();
}
