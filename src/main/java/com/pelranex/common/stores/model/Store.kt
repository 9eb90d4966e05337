package com.pelranex.common.stores.model

import com.pelranex.common.model.Coordinates

/**
 * A store of the banner and where it stands.
 */
data class Store(
    val number: String,
    val name: String,
    val address: String,
    val city: String,
    val coordinates: Coordinates
)
