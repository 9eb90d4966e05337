/*
 * Declares the culture, password and user name of a sign-in request.
 */
package com.pelranex.model;

public interface LoginRequest {
    String cultureName();
    String password();
    String userName();
}
