package com.pelranex.model;

/**
 * Answer of the auto-login URL request. The callers only pass it on, so it declares no members.
 */
public interface AutoLoginResponse {
}
