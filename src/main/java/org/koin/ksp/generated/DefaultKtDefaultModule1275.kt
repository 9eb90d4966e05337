/*
 * Builds a RootViewModelImpl for Koin from six scope lookups, one of them a dispatch queue
 * selected by qualifier.
 */
package org.koin.ksp.generated

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

public object DefaultKtDefaultModule1275 : Function2<Scope, ParametersHolder, com.pelranex.common.root.viewmodel.RootViewModelImpl> {
  /**
   * Only the UI dispatch queue is requested here. Its StringQualifier text must match the queue's
   * registration exactly, or get throws before the view model exists.
   */
  override fun invoke(_scope: Scope, _params: ParametersHolder): com.pelranex.common.root.viewmodel.RootViewModelImpl = com.pelranex.common.root.viewmodel.RootViewModelImpl(_scope.get<com.pelranex.common.root.usecase.RootUseCase>(null, null), _scope.get<com.mirego.trikot.kword.I18N>(null, null), _scope.get<kotlin.Function0<*>>(null, null), _scope.get<com.mirego.trikot.foundation.concurrent.dispatchQueue.TrikotDispatchQueue>(StringQualifier("DISPATCH_QUEUE_UI"), null), _scope.get<com.mirego.trikot.streams.cancellable.CancellableManager>(null, null), _scope.get<com.pelranex.common.usecase.analytics.AnalyticsUseCase>(null, null))
}
