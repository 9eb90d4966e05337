/*
 * Declares the shopping list reads that the shared module exposes as ConcretePublishers of
 * DataState, each with a Throwable error type. It also declares one refresh, which returns a
 * Promise that resolves once the reload is done.
 */
package com.pelranex.common.lists.usecase

import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.streams.reactive.ConcretePublisher
import com.mirego.trikot.streams.reactive.promise.Promise
import com.pelranex.common.lists.model.ShoppingList

interface ShoppingListUseCase {
    val shoppingLists: ConcretePublisher<DataState<List<ShoppingList>, Throwable>>
    val favoriteShoppingList: ConcretePublisher<DataState<ShoppingList, Throwable>>
    val favoriteShoppingLists: ConcretePublisher<DataState<List<ShoppingList>, Throwable>>
    val favoriteShoppingListId: ConcretePublisher<DataState<String, Throwable>>
    /**
     * A plain Boolean rather than a DataState, so subscribers see no pending or error state here.
     */
    val hasFavoriteShoppingList: ConcretePublisher<Boolean>

    fun getShoppingList(shoppingListId: String): ConcretePublisher<DataState<ShoppingList, Throwable>>

    fun getCompleteShoppingList(shoppingListId: String): ConcretePublisher<DataState<ShoppingList, Throwable>>

    /**
     * Reloads the complete list; the promise resolves once it is reloaded.
     */
    fun refreshCompleteList(shoppingListId: String): Promise<Unit>
}
