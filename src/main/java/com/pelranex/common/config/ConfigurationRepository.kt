package com.pelranex.common.config

import kotlinx.coroutines.flow.Flow

interface ConfigurationRepository {
    /**
     * The current configuration, then each new one as it changes.
     */
    fun configuration(): Flow<Configuration>
}
