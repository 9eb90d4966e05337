package com.pelranex.common.notifications

/**
 * Push notification token of the device. No member is used yet.
 */
interface NotificationPushTokenRepository
