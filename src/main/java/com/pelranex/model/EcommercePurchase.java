/*
 * Serializable read-only purchase summary: string transaction and affiliation, plus double
 * revenue, tax and shipping.
 */
package com.pelranex.model;

import java.io.Serializable;

public interface EcommercePurchase extends Serializable {
    String getTransactionId();

    String getAffiliation();

    double getRevenue();

    double getTax();

    double getShipping();
}
