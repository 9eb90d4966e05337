package com.pelranex.common.toast

/**
 * Shows the shared module's short messages (toasts).
 */
interface ToastHandler
