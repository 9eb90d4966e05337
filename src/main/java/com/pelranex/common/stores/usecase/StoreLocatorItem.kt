package com.pelranex.common.stores.usecase

import com.pelranex.common.stores.model.Store

/**
 * A store as the store locator lists it.
 */
data class StoreLocatorItem(val store: Store, val isFavorite: Boolean)
