package com.pelranex.service.analytics;

/**
 * No caller names a constant of this type yet.
 */
public enum ShoppingListUpdateEventType {
    ;

    private final String value;

    ShoppingListUpdateEventType(final String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
