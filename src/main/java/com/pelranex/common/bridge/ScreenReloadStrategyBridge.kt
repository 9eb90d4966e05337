package com.pelranex.common.bridge

/**
 * The app's screen reload strategy, handed to the shared module's view models.
 */
interface ScreenReloadStrategyBridge
