package com.pelranex.common.gigya

/**
 * Gigya account state of the shared module; the SSO and user status use cases are built on it. No member is used yet.
 */
interface GigyaRepository
