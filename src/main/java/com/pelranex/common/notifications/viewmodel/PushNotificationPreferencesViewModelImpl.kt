package com.pelranex.common.notifications.viewmodel

import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.pelranex.common.notifications.usecase.NotificationUseCase
import com.pelranex.common.usecase.analytics.AnalyticsUseCase
import com.pelranex.common.viewmodels.topbar.TopBarUseCase

/**
 * View model of the shared module's push notification preferences screen; closeAction leaves it.
 */
class PushNotificationPreferencesViewModelImpl(
    private val closeAction: Function0<*>,
    private val cancellableManager: CancellableManager,
    private val i18N: I18N,
    private val notificationUseCase: NotificationUseCase,
    private val analyticsUseCase: AnalyticsUseCase,
    private val topBarUseCase: TopBarUseCase
)
