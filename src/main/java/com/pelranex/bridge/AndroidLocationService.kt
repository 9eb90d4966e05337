package com.pelranex.bridge

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.content.ContextCompat
import com.pelranex.common.model.Coordinates
import com.pelranex.common.service.LocationService
import com.pelranex.common.service.PermissionService

/**
 * The device's location and the user's permission for it, for the shared module.
 */
class AndroidLocationService(private val context: Context) : LocationService, PermissionService {

    override fun isLocationPermissionGranted(): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    /**
     * The most recent fix of the device's providers.
     */
    @SuppressLint("MissingPermission")
    override fun lastKnownLocation(): Coordinates? {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.getProviders(true)
            .mapNotNull { locationManager.getLastKnownLocation(it) }
            .maxByOrNull { it.time }
            ?.let { Coordinates(it.latitude, it.longitude) }
    }
}
