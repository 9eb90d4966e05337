package com.pelranex.common.viewmodels.topbar

import org.koin.core.annotation.Single

/**
 * The top bar of the shared module's screens; the store locator's is drawn by the platform, and no member is used
 * yet.
 */
@Single
class TopBarUseCase
