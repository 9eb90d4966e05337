package com.pelranex.common.config

/**
 * Configuration of the shared module.
 */
data class Configuration(
    val overtureBaseUrl: String
)
