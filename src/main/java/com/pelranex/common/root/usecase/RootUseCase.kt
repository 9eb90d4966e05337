package com.pelranex.common.root.usecase

/**
 * What the shared module's root screen shows: its sections and their state.
 */
interface RootUseCase
