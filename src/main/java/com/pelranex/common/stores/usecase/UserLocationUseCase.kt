package com.pelranex.common.stores.usecase

import com.pelranex.common.model.Coordinates
import kotlinx.coroutines.flow.Flow

interface UserLocationUseCase {
    /**
     * Where the device last was, or null when the user has not allowed the location or none is known.
     */
    fun userLocation(): Flow<Coordinates?>
}
