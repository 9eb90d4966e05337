/*
 * Declares an empty interface with no members for implementers to provide.
 */
package com.pelranex.bridge;

public interface StoreRepositoryBackBridge {
}
