/*
 * Push token string plus a flag that marks it as sandbox.
 */
package com.pelranex.model;

public interface DevicePushToken {
    String value();
    boolean isSandbox();
}
