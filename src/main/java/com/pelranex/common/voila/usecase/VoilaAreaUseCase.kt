package com.pelranex.common.voila.usecase

/**
 * Whether Voila delivers to the user's area. No member is used yet.
 */
interface VoilaAreaUseCase
