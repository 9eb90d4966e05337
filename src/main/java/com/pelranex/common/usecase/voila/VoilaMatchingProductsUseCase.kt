package com.pelranex.common.usecase.voila

/**
 * Voila products matching the app's products. No member is used yet.
 */
interface VoilaMatchingProductsUseCase
