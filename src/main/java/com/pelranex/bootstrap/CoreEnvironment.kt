package com.pelranex.bootstrap

import com.pelranex.BuildConfig

/**
 * Name of the environment this build runs against: the build's environment flavour.
 */
val coreEnvironment: String = BuildConfig.FLAVOR_environment
