package com.pelranex.bridge

import com.pelranex.common.lists.model.CartCommon
import com.pelranex.common.lists.model.CartLineItem
import com.pelranex.common.lists.model.CartLineItemPropertyBag
import com.pelranex.common.lists.model.CartShipment
import com.pelranex.model.Cart
import com.pelranex.model.CartImpl
import com.pelranex.model.CartImpl.ShipmentImpl
import com.pelranex.model.CartImpl.ShipmentImpl.LineItemDetailImpl

/**
 * Conversions of a cart between the core model (com.pelranex.model.Cart) and the shared module's
 * CartCommon, field by field. Only the fields both models hold go across: a core cart converted
 * to CartCommon and back keeps its id, name and shipment lines (product, sku, price, quantity,
 * category name, tax category, fees), not its totals, coupons, payments or fulfillment.
 */
fun Cart.toCommonType(): CartCommon = CartCommon(
    id = id().orEmpty(),
    name = name().orEmpty(),
    shipments = shipments().orEmpty().map { it.toCommonType() }
)

fun Cart.Shipment.toCommonType(): CartShipment = CartShipment(
    lineItems = lineItems().orEmpty().map { it.toCommonType() }
)

fun Cart.Shipment.LineItemDetail.toCommonType(): CartLineItem = CartLineItem(
    productId = productId(),
    sku = sku(),
    currentPrice = currentPrice(),
    quantity = quantity(),
    propertyBag = propertyBag()?.let { CartLineItemPropertyBag(categoryDisplayName = it.categoryDisplayName()) },
    taxCategory = taxCategory(),
    fees = fees()?.toCommonType()
)

fun CartCommon.toCoreBuilder(): CartImpl.Builder = CartImpl.builder()
    .id(id)
    .name(name)
    .shipments(shipments.map { it.toCoreType() })

fun CartShipment.toCoreType(): Cart.Shipment = ShipmentImpl().apply {
    setLineItems(lineItems.map { it.toCoreType() })
}

fun CartLineItem.toCoreType(): Cart.Shipment.LineItemDetail = LineItemDetailImpl().apply {
    setProductId(productId)
    setSku(sku)
    setCurrentPrice(currentPrice)
    setQuantity(quantity)
    setPropertyBag(propertyBag?.let { bag ->
        LineItemDetailImpl.LineItemPropertyBagImpl().apply { setCategoryDisplayName(bag.categoryDisplayName) }
    })
    setTaxCategory(taxCategory)
    setFees(fees?.toCoreType())
}
