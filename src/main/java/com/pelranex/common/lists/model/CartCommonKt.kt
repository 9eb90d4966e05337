/*
 * Returns copies of a cart in which each line item carries a tax category or a fee list, looked up
 * by the item's productId. Both the shipments and the shipment summaries are rebuilt, so the two
 * views of the cart stay consistent. The maps are keyed by the same productId values that
 * getAllProductIds collects. The receiver is never changed; every update is returned as a new
 * copy.
 */
package com.pelranex.common.lists.model

import com.pelranex.common.products.model.FeesList

fun CartCommon.copyWithTaxCategories(
    taxCategories: Map<String, String>
) : CartCommon {
    // A line item whose productId is missing from the map gets a null taxCategory, so any value it
    // had before is cleared rather than kept.
    val newShipments = shipments.map { shipment ->
        shipment.copy(lineItems = shipment.lineItems.map { lineItem ->
            lineItem.copyWithTaxCategory(taxCategories[lineItem.productId])
        })
    }
    val newSummaries = shipmentSummaries.map { summary ->
        summary.copy(lineItems = summary.lineItems.map { lineItem ->
            lineItem.copyWithTaxCategory(taxCategories[lineItem.productId])
        })
    }
    return copy(shipments = newShipments, shipmentSummaries = newSummaries)
}

fun CartLineItem.copyWithTaxCategory(
    taxCategory : String?
): CartLineItem {
    return copy(taxCategory = taxCategory)
}

fun CartCommon.copyWithFees(
    fees: Map<String, FeesList>
): CartCommon {
    // As with tax categories, a productId absent from the fees map leaves that line item with null
    // fees.
    val newShipments = shipments.map { shipment ->
        shipment.copy(lineItems = shipment.lineItems.map { lineItem ->
            lineItem.copyWithFees(fees[lineItem.productId])
        })
    }
    val newSummaries = shipmentSummaries.map { summary ->
        summary.copy(lineItems = summary.lineItems.map { lineItem ->
            lineItem.copyWithFees(fees[lineItem.productId])
        })
    }
    return copy(shipments = newShipments, shipmentSummaries = newSummaries)
}

fun CartLineItem.copyWithFees(fees: FeesList?) : CartLineItem {
    return copy(fees = fees)
}

/**
 * Shipment ids come before summary ids, and distinct keeps the first occurrence, so an id found in
 * both appears only once.
 */
fun CartCommon.getAllProductIds() : List<String> {
    return (shipments.flatMap {
        it.lineItems.map { it.productId }
    } + shipmentSummaries.flatMap {
        it.lineItems.map { it.productId }
    }).distinct()
}
