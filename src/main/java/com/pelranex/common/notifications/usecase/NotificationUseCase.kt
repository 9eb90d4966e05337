package com.pelranex.common.notifications.usecase

/**
 * The push notification preferences of the shared module's preferences screen.
 */
interface NotificationUseCase
