package com.pelranex.common.lists.model

import kotlinx.serialization.Serializable

/**
 * A discount applied to a line item. No field of it is read by the shared module.
 */
@Serializable
class CartDiscount
