package com.pelranex.common.bridge

/**
 * Reaches the app's shopping cart service from the shared module. No member is used yet.
 */
interface ShoppingCartServiceBridge
