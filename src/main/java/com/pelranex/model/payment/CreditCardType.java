package com.pelranex.model.payment;

/**
 * No caller names a constant of this type yet.
 */
public enum CreditCardType {
    ;

    private final String key;

    CreditCardType(final String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
