/*
 * Exposes the device location as a cold flow. Each collection emits exactly one value, and the
 * location service is consulted only when permission is granted.
 */
package com.pelranex.common.stores.usecase

import com.pelranex.common.bridge.SCRATCHApplicationStateBridge
import com.pelranex.common.coroutines.CoroutineFactory
import com.pelranex.common.model.Coordinates
import com.pelranex.common.service.LocationService
import com.pelranex.common.service.PermissionService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.koin.core.annotation.Factory

@Factory
class UserLocationUseCaseImpl(
    private val permissionService: PermissionService,
    private val locationService: LocationService,
    applicationStateBridge: SCRATCHApplicationStateBridge,
    coroutineFactory: CoroutineFactory
) : UserLocationUseCase {

    override fun userLocation(): Flow<Coordinates?> = flow {
        // Permission is checked again on every collection, so a grant given later shows up on the
        // next collect. Even with permission, lastKnownLocation may still emit null.
        emit(if (permissionService.isLocationPermissionGranted()) locationService.lastKnownLocation() else null)
    }
}
