package com.pelranex.common.usecase.voila

/**
 * Passes the account information on to Voila. No member is used yet.
 */
interface SetAccountInfoForVoilaUseCase
