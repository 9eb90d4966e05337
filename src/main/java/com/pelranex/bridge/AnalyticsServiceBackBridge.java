/*
 * Declares no members, so any object, even an empty one, implements it.
 */
package com.pelranex.bridge;

public interface AnalyticsServiceBackBridge {
}
