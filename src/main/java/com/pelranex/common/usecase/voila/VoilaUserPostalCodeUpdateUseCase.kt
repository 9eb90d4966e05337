package com.pelranex.common.usecase.voila

/**
 * Updates the postal code Voila uses for the user. No member is used yet.
 */
interface VoilaUserPostalCodeUpdateUseCase
