/*
 * Read-only latitude and longitude pair, each a double.
 */
package com.pelranex.model;

public interface Coordinates {

    double latitude();

    double longitude();
}
