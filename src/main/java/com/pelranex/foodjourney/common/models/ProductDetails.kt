package com.pelranex.foodjourney.common.models

import kotlinx.serialization.Serializable

/**
 * Fields:
 *   id                   -> id
 *   name                 -> name
 *   shortName            -> shortName
 *   madeInType           -> madeInType
 *   brand                -> brand
 *   format               -> format
 *   prices               -> prices  (nested object)
 *   isOnSale             -> isOnSale
 *   isAvailable          -> isAvailable
 *   taxCategoryIndicator -> taxCategoryIndicator
 *   depositFeeIndicator  -> depositFeeIndicator
 */
@Serializable
data class ProductDetails(
    val id:                   String?        = null,
    val name:                 String?        = null,
    val shortName:            String?        = null,
    val madeInType:           String?        = null,
    val brand:                String?        = null,
    val format:               String?        = null,
    val prices:               ProductPrices  = ProductPrices(),
    val isOnSale:             Boolean        = false,
    val isAvailable:          Boolean        = false,
    val taxCategoryIndicator: String?        = null,
    val depositFeeIndicator:  String?        = null
)
