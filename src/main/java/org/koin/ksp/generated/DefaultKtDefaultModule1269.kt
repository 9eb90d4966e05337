/*
 * Builds a PushNotificationPreferencesViewModelImpl from six dependencies looked up in a Koin
 * scope by type alone. Its (Scope, ParametersHolder) -> T shape matches a Koin definition, so it
 * can be registered in place of a lambda.
 */
package org.koin.ksp.generated

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public object DefaultKtDefaultModule1269 : Function2<Scope, ParametersHolder, com.pelranex.common.notifications.viewmodel.PushNotificationPreferencesViewModelImpl> {
  /**
   * Lookups run in argument order, and the first type with no definition reachable from the scope
   * makes get throw, so no view model is built.
   */
  override fun invoke(_scope: Scope, _params: ParametersHolder): com.pelranex.common.notifications.viewmodel.PushNotificationPreferencesViewModelImpl = com.pelranex.common.notifications.viewmodel.PushNotificationPreferencesViewModelImpl(_scope.get<kotlin.Function0<*>>(null, null), _scope.get<com.mirego.trikot.streams.cancellable.CancellableManager>(null, null), _scope.get<com.mirego.trikot.kword.I18N>(null, null), _scope.get<com.pelranex.common.notifications.usecase.NotificationUseCase>(null, null), _scope.get<com.pelranex.common.usecase.analytics.AnalyticsUseCase>(null, null), _scope.get<com.pelranex.common.viewmodels.topbar.TopBarUseCase>(null, null))
}
