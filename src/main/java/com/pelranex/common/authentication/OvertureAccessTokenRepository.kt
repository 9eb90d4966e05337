package com.pelranex.common.authentication

/**
 * Holds the Overture access token for the shared module. No member is used yet.
 */
interface OvertureAccessTokenRepository
