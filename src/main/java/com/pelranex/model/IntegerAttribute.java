package com.pelranex.model;

import java.io.Serializable;

/**
 * A whole-number product attribute of the commerce API's property bag, held under its "Value" key.
 */
public interface IntegerAttribute extends Serializable {
    Integer value();
}
