/*
 * Supplies an offer's transaction text and per-circle view data for a given transaction count,
 * plus one flag for each of the two parts to say whether it is shown.
 */
package com.pelranex.controller.viewdata;

import java.util.List;

public interface MyOfferTransactionViewData
{
    String getTransactionsText();

    int getMaximumNumberOfCircles();

    List<MyOfferCustomerTransactionCircleViewData> getCustomerTransactionCircleViewDataList(int numberTransactions);

    boolean shouldDisplayTransactionText();

    boolean shouldDisplayCustomerTransactionCircles();
}
