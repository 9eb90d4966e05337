/*
 * Declares an interface without members, so implementing it requires nothing.
 */
package com.pelranex.bridge;

public interface ProductRepositoryBackBridge {
}
