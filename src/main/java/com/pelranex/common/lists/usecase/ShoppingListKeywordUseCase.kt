package com.pelranex.common.lists.usecase

/**
 * Keywords of a shopping list. No member is used yet.
 */
interface ShoppingListKeywordUseCase
