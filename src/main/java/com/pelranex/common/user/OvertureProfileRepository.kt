package com.pelranex.common.user

/**
 * Overture profile of the signed-in user. No member is used yet.
 */
interface OvertureProfileRepository
