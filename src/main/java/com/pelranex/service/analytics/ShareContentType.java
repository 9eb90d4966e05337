/*
 * One constant, RECIPE, whose getValue gives its lower-case value, "recipe".
 */
package com.pelranex.service.analytics;

public enum ShareContentType {
    RECIPE("recipe");

    private final String value;

    ShareContentType(final String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
