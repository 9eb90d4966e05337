package com.pelranex.common.usecase.sso

/**
 * Navigation to the single sign-on pages. No member is used yet.
 */
interface NavigateToSSOUseCase
