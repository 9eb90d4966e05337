/*
 * Holds a circle's value text and its two flags, set once in the constructor and returned
 * unchanged; the class does no formatting and no checks, so the value is shown exactly as the
 * caller passed it in.
 */
package com.pelranex.controller.viewdata.impl;

import com.pelranex.controller.viewdata.MyOfferCustomerTransactionCircleViewData;

/**
 * One circle of an offer's transaction row.
 */
public class MyOfferCustomerTransactionViewDataImpl implements MyOfferCustomerTransactionCircleViewData {

    private final String value;
    private final boolean used;
    private final boolean discontinuousValue;

    public MyOfferCustomerTransactionViewDataImpl(String value, boolean used, boolean discontinuousValue) {
        this.value = value;
        this.used = used;
        this.discontinuousValue = discontinuousValue;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public boolean hasBeenUsed() {
        return used;
    }

    @Override
    public boolean isDiscontinuousValue() {
        return discontinuousValue;
    }
}
