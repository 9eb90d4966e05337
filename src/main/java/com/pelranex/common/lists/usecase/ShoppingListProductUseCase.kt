package com.pelranex.common.lists.usecase

/**
 * Products of a shopping list. No member is used yet.
 */
interface ShoppingListProductUseCase
