package com.pelranex.common.viewmodels.topbar

/**
 * What the shared module's screens show in their top bar.
 */
interface TopBarUseCase
