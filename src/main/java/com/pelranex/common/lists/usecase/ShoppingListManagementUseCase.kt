package com.pelranex.common.lists.usecase

/**
 * Creating, renaming and deleting shopping lists. No member is used yet.
 */
interface ShoppingListManagementUseCase
