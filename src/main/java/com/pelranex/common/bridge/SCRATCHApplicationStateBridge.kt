package com.pelranex.common.bridge

/**
 * The app's state (active, in the background) from the Android core; no member is used yet.
 */
interface SCRATCHApplicationStateBridge
