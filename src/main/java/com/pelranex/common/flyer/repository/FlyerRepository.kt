package com.pelranex.common.flyer.repository

/**
 * Flyers of the shared module. No member is used yet.
 */
interface FlyerRepository
