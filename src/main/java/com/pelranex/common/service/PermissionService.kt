package com.pelranex.common.service

/**
 * The permissions the user gave the app, as the platform knows them.
 */
interface PermissionService {
    fun isLocationPermissionGranted(): Boolean
}
