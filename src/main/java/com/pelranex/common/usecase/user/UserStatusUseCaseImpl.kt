package com.pelranex.common.usecase.user

import com.pelranex.common.gigya.GigyaRepository

/**
 * The user's sign-in status, from the Gigya session.
 */
class UserStatusUseCaseImpl(private val gigyaRepository: GigyaRepository)
