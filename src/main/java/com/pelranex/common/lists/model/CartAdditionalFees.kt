package com.pelranex.common.lists.model

import kotlinx.serialization.Serializable

/**
 * An additional fee of a line item. No field of it is read by the shared module.
 */
@Serializable
class CartAdditionalFees
