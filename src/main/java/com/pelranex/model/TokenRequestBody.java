package com.pelranex.model;

/**
 * Request body that asks for a token for a handle on a platform.
 */
public interface TokenRequestBody {
    String handle();
    String platform();
}
