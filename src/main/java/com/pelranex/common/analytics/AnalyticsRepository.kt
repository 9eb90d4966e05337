package com.pelranex.common.analytics

/**
 * Where the shared module's analytics go; no member is used yet.
 */
interface AnalyticsRepository
