/*
 * Answers the shared module's location and permission questions from Android. Permission comes
 * from ContextCompat checks on the given context, and the position from the core's
 * GeolocationService. One object serves both interfaces.
 */
package com.pelranex.bridge

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.pelranex.common.model.Coordinates
import com.pelranex.common.service.LocationService
import com.pelranex.common.service.PermissionService
import com.pelranex.service.GeolocationService

/**
 * The device's location (through the Android core's geolocation service) and the user's permission for it, for the
 * shared module.
 */
class AndroidLocationService(private val context: Context, private val geolocationService: GeolocationService) :
    LocationService, PermissionService {

    /**
     * True when either fine or coarse location is granted, so coarse alone is enough. any stops at
     * the first permission that is granted.
     */
    override fun isLocationPermissionGranted(): Boolean =
        listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .any { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    /**
     * Suspends until userPosition's first value. A null position gives null; otherwise latitude
     * and longitude are copied into Coordinates.
     */
    override suspend fun lastKnownLocation(): Coordinates? =
        geolocationService.userPosition.awaitFirst()?.let { Coordinates(it.latitude(), it.longitude()) }
}
