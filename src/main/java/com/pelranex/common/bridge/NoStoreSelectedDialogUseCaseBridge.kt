package com.pelranex.common.bridge

/**
 * The app's dialog inviting the user to choose a store, handed to the shared module.
 */
interface NoStoreSelectedDialogUseCaseBridge
