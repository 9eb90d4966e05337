/*
 * Read-only serializable contract exposing a province string and a nullable Double.
 */
package com.pelranex.model;

import java.io.Serializable;

public interface FeeValue extends Serializable {

    String province();

    Double value();
}
