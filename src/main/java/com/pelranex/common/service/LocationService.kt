package com.pelranex.common.service

import com.pelranex.common.model.Coordinates

/**
 * The device's location, given by the platform.
 */
interface LocationService {
    /**
     * The last location the device knows, or null.
     */
    suspend fun lastKnownLocation(): Coordinates?
}
