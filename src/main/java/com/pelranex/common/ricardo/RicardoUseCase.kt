package com.pelranex.common.ricardo

/**
 * Ricardo recipe content. No member is used yet.
 */
interface RicardoUseCase
