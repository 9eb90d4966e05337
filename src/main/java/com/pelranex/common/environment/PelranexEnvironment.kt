package com.pelranex.common.environment

/**
 * The shared module's environment: the hosts and keys of the banner's services.
 */
interface PelranexEnvironment
