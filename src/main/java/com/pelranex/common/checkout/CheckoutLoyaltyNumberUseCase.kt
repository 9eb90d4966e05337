package com.pelranex.common.checkout

/**
 * Loyalty number handling at checkout. No member is used yet.
 */
interface CheckoutLoyaltyNumberUseCase
