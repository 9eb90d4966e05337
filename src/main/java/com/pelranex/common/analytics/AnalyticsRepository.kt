package com.pelranex.common.analytics

/**
 * Analytics sink of the shared module; AnalyticsUseCaseImpl is built on it. No member is used yet.
 */
interface AnalyticsRepository
