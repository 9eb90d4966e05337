package com.pelranex.common.authentication

/**
 * Overture authentication state of the shared module. No member is used yet.
 */
interface OvertureAuthenticationRepository
