/*
 * One transaction circle with a string value, a used flag and a discontinuity flag.
 */
package com.pelranex.controller.viewdata;

public interface MyOfferCustomerTransactionCircleViewData {
    String getValue();

    boolean hasBeenUsed();

    boolean isDiscontinuousValue();
}
