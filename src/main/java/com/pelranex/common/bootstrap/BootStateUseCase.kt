package com.pelranex.common.bootstrap

/**
 * Start-up state of the shared module. No member is used yet.
 */
interface BootStateUseCase
