package com.pelranex.model;

import java.io.Serializable;

/**
 * One price of a product detail. The price list id ends with its kind ("_R" regular, "_S" sale,
 * "_C" card); startDate is the date the price starts, as the server writes it.
 */
public interface ProductPriceEntry extends Serializable {
    String priceListId();

    String startDate();

    double price();
}
