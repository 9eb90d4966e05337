/*
 * Declares a member-less interface; implementing it adds no methods to write.
 */
package com.pelranex.bridge;

public interface ScopeRepositoryBackBridge {
}
