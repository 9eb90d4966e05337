package com.pelranex.common.stamps

/**
 * Builds the stamps page address. No member is used yet.
 */
interface StampsUrlUseCase
