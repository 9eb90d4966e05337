/*
 * Sign-in methods; their lowercase constant names make name() return strings such as "apple".
 */
package com.pelranex.service.analytics;

public enum AuthenticationType {
    facebook,
    google,
    twitter,
    email,
    apple
}
