package com.pelranex.model;

import java.io.Serializable;
import java.util.List;

/**
 * A fee of a product (such as a deposit), with its value in each province. Maps the JSON keys
 * "FeeType" and "FeeValues".
 */
public interface Fee extends Serializable {

    String feeType();

    List<FeeValue> feeValues();
}
