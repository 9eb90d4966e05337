/*
 * A bridge type with no members, so an empty object satisfies it.
 */
package com.pelranex.bridge;

public interface AdminPanelRepositoryBridge {
}
