package com.pelranex.common.usecase.voila

import org.koin.core.annotation.Single

/**
 * Navigation to the online grocery from the shared module's screens; no member is used yet.
 */
@Single
class VoilaNavigationUseCaseCommon
