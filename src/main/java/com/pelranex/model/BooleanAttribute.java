package com.pelranex.model;

import java.io.Serializable;

/**
 * A yes/no product attribute of the commerce API's property bag, held under its "Value" key.
 */
public interface BooleanAttribute extends Serializable {
    Boolean value();
}
