package com.pelranex.model;

import java.io.Serializable;
import java.util.List;

/**
 * A product attribute holding a list of strings (category names and ids).
 */
public interface StringArrayAttribute extends Serializable {
    List<String> value();
}
