package com.pelranex.common.usecase.analytics

/**
 * Analytics of the shared module's screens; no member is used yet.
 */
interface AnalyticsUseCase
