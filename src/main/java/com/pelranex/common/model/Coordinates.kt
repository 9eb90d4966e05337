/*
 * Holds a latitude/longitude pair and measures great-circle distances with the haversine formula
 * on a sphere of fixed radius.
 */
package com.pelranex.common.model

import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * A point on Earth, in degrees.
 */
data class Coordinates(val latitude: Double, val longitude: Double) {

    /**
     * Great-circle distance to the other point, in kilometres.
     */
    fun distanceTo(other: Coordinates): Double {
        val dLatitude = Math.toRadians(other.latitude - latitude)
        val dLongitude = Math.toRadians(other.longitude - longitude)
        // Haversine term: two points on the equator 1° apart give dLongitude ≈ 0.017453 and a ≈
        // 7.615e-5. The result is then 2 × 6371 × asin(0.0087266) ≈ 111.19 km.
        val a = sin(dLatitude / 2).pow(2) + cos(Math.toRadians(latitude)) * cos(Math.toRadians(other.latitude)) * sin(dLongitude / 2).pow(2)
        return 2 * EARTH_RADIUS_KM * asin(sqrt(a))
    }

    private companion object {
        const val EARTH_RADIUS_KM = 6371.0
    }
}
