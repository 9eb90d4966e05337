/*
 * The body of a password reset request, which carries only an email.
 */
package com.pelranex.model;

public interface ResetPasswordRequest {
    String email();
}
