package com.pelranex.common.home.repository

/**
 * Home screen banners. No member is used yet.
 */
interface HomeBannerRepository
