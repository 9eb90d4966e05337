/*
 * Supplies fixed in-memory shopping list data through the ShoppingListUseCase interface, with no
 * network access. One ShoppingList, built from constant keywords, two line items and matching
 * price entries, seeds one behavior subject. Every exposed publisher is derived from that subject,
 * so all views show the same current value. Lookup methods ignore the requested id and return the
 * favorite list stream, and refresh resolves immediately.
 */
package com.pelranex.common.lists.usecase

import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.datasources.extensions.mapData
import com.mirego.trikot.streams.reactive.ConcretePublisher
import com.mirego.trikot.streams.reactive.Publishers
import com.mirego.trikot.streams.reactive.asConcretePublisher
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.promise.Promise
import com.pelranex.common.lists.model.CartCommon
import com.pelranex.common.lists.model.CartKeyword
import com.pelranex.common.lists.model.CartLineItem
import com.pelranex.common.lists.model.CartLineItemPropertyBag
import com.pelranex.common.lists.model.CartProductSummary
import com.pelranex.common.lists.model.CartProductSummaryPropertyBag
import com.pelranex.common.lists.model.CartPropertyBag
import com.pelranex.common.lists.model.CartShipment
import com.pelranex.common.lists.model.ProductPriceEntry
import com.pelranex.common.lists.model.ProductPriceResponse
import com.pelranex.common.lists.model.PropertyBagBooleanValue
import com.pelranex.common.lists.model.PropertyBagIntegerValue
import com.pelranex.common.lists.model.ShoppingList

/**
 * Each instance builds its own subject, so two instances never share a value.
 */
class ShoppingListUseCasePreview : ShoppingListUseCase {

    /**
     * The five keywords are placed into the cart property bag on the next line, so keyword views
     * have content.
     */
    private val cartKeywordsList = listOf(
        CartKeyword("Keyword 1"),
        CartKeyword("Keyword 2"),
        CartKeyword("Keyword 3"),
        CartKeyword("Keyword 4"),
        CartKeyword("Keyword 5")
    )

    private val cartPropertyBag = CartPropertyBag(cartKeywords = cartKeywordsList)

    /**
     * The modifiers values "1" and "2" match the productId values in the price entries below. The
     * second item has a null imageName and a non-empty productLink, the reverse of the first.
     */
    private val lineItems = listOf(
        CartLineItem(
            modifiers = "1",
            productSummary = CartProductSummary(
                summary = "Some product 1",
                propertyBag = CartProductSummaryPropertyBag(
                    imageName = "0006366712508.JPG",
                    itemSize = "100 ml",
                    manufacturerName = "Some brand name 1",
                    productLink = ""
                )
            ),
            propertyBag = CartLineItemPropertyBag(
                taxCategory = "08-00-00",
                typeName = "Alcoholic Beverages",
                nestedProperties = PropertyBagBooleanValue(
                    value = false,
                ),
                loyaltyAdjustedPrice = PropertyBagIntegerValue(
                    value = 2,
                )
            ),
            originalQuantity = 1,
            takeQuantity = 1.0
        ),
        CartLineItem(
            modifiers = "2",
            productSummary = CartProductSummary(
                summary = "Some product 2",
                propertyBag = CartProductSummaryPropertyBag(
                    imageName = null,
                    itemSize = "300g",
                    manufacturerName = "Some brand name 2",
                    productLink = "Additional information 2"
                )
            ),
            takeQuantity = 1.0,
            propertyBag = CartLineItemPropertyBag(
                taxCategory = "70-00-00",
                typeName = "Bakery",
                nestedProperties = PropertyBagBooleanValue(
                    value = false,
                ),
                loyaltyAdjustedPrice = PropertyBagIntegerValue(
                    value = 1,
                )
            ),
            originalQuantity = 1
        )
    )

    /**
     * Although declared var, it is read only once, when the subject below is created. Reassigning
     * it afterwards would not reach any subscriber.
     */
    private var testShoppingList: ShoppingList = ShoppingList(
        shoppingListInfo = CartCommon(
            seoName = "CartName",
            id = "1234",
            propertyBag = cartPropertyBag,
            totalInlineAlertReadyQuantity = 2,
            shipments = listOf(
                CartShipment(
                    lineItems = lineItems
                )
            )
        ),
        productPriceEntries = listOf(
            ProductPriceResponse(
                productId = "1",
                priceEntries = listOf(ProductPriceEntry(unitType = "Default", priceInline = 1.0))
            ),
            ProductPriceResponse(
                productId = "2",
                priceEntries = listOf(ProductPriceEntry(unitType = "Default", priceInline = 1.0))
            )
        )
    )

    /**
     * The subject starts in the data state, so each new subscriber receives the list at once
     * rather than a pending state.
     */
    private val shoppingListPublisher =
        Publishers.behaviorSubject<DataState<ShoppingList, Throwable>>(DataState.data(testShoppingList))

    /**
     * Wraps the single list in a one-element list. mapData changes only the data case and passes
     * other states through.
     */
    override val shoppingLists = shoppingListPublisher
        .mapData { listOf(it) }
        .asConcretePublisher()

    /**
     * shoppingListId is ignored, so any id, even an unknown one, yields the same stream.
     */
    override fun getShoppingList(shoppingListId: String): ConcretePublisher<DataState<ShoppingList, Throwable>> =
        favoriteShoppingList

    /**
     * Also ignores the id. Preview data has no partial form, so the complete list is the same
     * stream.
     */
    override fun getCompleteShoppingList(shoppingListId: String): ConcretePublisher<DataState<ShoppingList, Throwable>> =
        favoriteShoppingList

    /**
     * Resolves at once, because nothing here ever reloads or changes.
     */
    override fun refreshCompleteList(shoppingListId: String): Promise<Unit> = Promise.resolve(Unit)

    /**
     * Identity mapping that exposes the subject's ShoppingList as a ConcretePublisher.
     */
    override val favoriteShoppingList = shoppingListPublisher
        .mapData { it }
        .asConcretePublisher()

    /**
     * Same one-element wrapping as shoppingLists.
     */
    override val favoriteShoppingLists = shoppingListPublisher
        .mapData { listOf(it) }
        .asConcretePublisher()

    /**
     * Emits "1234", taken from the list's shoppingListInfo id.
     */
    override val favoriteShoppingListId = shoppingListPublisher
        .mapData { it.shoppingListInfo.id }
        .asConcretePublisher()

    /**
     * Uses map rather than mapData, so it emits true for every state the subject emits, not only
     * data states.
     */
    override val hasFavoriteShoppingList: ConcretePublisher<Boolean> = shoppingListPublisher
        .map { true }
        .asConcretePublisher()
}
