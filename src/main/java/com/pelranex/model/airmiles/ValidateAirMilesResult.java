/*
 * Result of a validation call, carrying only its validity.
 */
package com.pelranex.model.airmiles;

public interface ValidateAirMilesResult {
    boolean isValid();
}
