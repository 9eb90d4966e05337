package com.pelranex.common.usecase.voila

/**
 * Navigation to a Voila product detail page. No member is used yet.
 */
interface NavigateToVoilaProductDetailPageUseCase
