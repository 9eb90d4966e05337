package com.pelranex.service.analytics;

/**
 * No caller names a constant of this type yet.
 */
public enum OpenStampsAppOutcome {
}
