package com.pelranex.service.analytics;

/**
 * No caller names a constant of this type yet.
 */
public enum ScanContentType {
    ;

    private final String value;

    ScanContentType(final String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
