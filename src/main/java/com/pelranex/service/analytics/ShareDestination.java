package com.pelranex.service.analytics;

/**
 * No caller names a constant of this type yet.
 */
public enum ShareDestination {
    ;

    private final String rawValue;

    ShareDestination(final String rawValue) {
        this.rawValue = rawValue;
    }

    public String getRawValue() {
        return rawValue;
    }
}
