package com.pelranex.common.repository.session

/**
 * Session information shared with the app. No member is used yet.
 */
interface SessionInformationRepository
