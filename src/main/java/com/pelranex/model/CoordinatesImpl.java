/*
 * Immutable coordinate pair: the constructor fixes both values and they are only read afterwards.
 */
package com.pelranex.model;

public class CoordinatesImpl implements Coordinates {
    private final double latitude;
    private final double longitude;

    public CoordinatesImpl(final double latitude, final double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public double latitude() {
        return latitude;
    }

    @Override
    public double longitude() {
        return longitude;
    }

    @Override
    public String toString() {
        // For latitude 45.5 and longitude -73.6 this renders as Coordinates{latitude=45.5,
        // longitude=-73.6}.
        return "Coordinates{latitude=" + latitude + ", longitude=" + longitude + "}";
    }
}
