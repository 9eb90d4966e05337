/*
 * Builds a ProductListViewModelImpl from eighteen dependencies resolved from a Koin scope, the
 * largest set among these builders. Most are looked up by type alone. The two TrikotDispatchQueue
 * arguments share a type and are told apart only by their string qualifiers.
 */
package org.koin.ksp.generated

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

public object DefaultKtDefaultModule1272 : Function2<Scope, ParametersHolder, com.pelranex.common.products.viewmodels.ProductListViewModelImpl> {
  /**
   * Both queues have the same type, so swapping the two qualifier strings would still compile but
   * would hand each queue to the other's parameter. Each string must also match the name used when
   * that queue was registered, or get throws.
   */
  override fun invoke(_scope: Scope, _params: ParametersHolder): com.pelranex.common.products.viewmodels.ProductListViewModelImpl = com.pelranex.common.products.viewmodels.ProductListViewModelImpl(_scope.get<com.pelranex.common.products.viewmodels.ProductListNavigationData>(null, null), _scope.get<kotlin.Function0<*>>(null, null), _scope.get<com.pelranex.common.toast.ToastHandler>(null, null), _scope.get<com.pelranex.common.products.usecases.ProductListUseCase>(null, null), _scope.get<com.mirego.trikot.streams.cancellable.CancellableManager>(null, null), _scope.get<com.mirego.trikot.kword.I18N>(null, null), _scope.get<com.pelranex.common.formatter.CurrencyFormatter>(null, null), _scope.get<com.pelranex.common.usecase.DepositFeeUseCase>(null, null), _scope.get<com.pelranex.common.usecase.TaxCategoryUseCase>(null, null), _scope.get<com.pelranex.common.bridge.ScreenReloadStrategyBridge>(null, null), _scope.get<com.mirego.trikot.foundation.timers.TimerFactory>(null, null), _scope.get<com.pelranex.common.usecase.analytics.AnalyticsUseCase>(null, null), _scope.get<com.pelranex.common.products.usecases.SearchTermSuggestionUseCase>(null, null), _scope.get<com.pelranex.common.repository.LocaleRepository>(null, null), _scope.get<com.pelranex.common.bridge.NoStoreSelectedDialogUseCaseBridge>(null, null), _scope.get<com.mirego.trikot.foundation.concurrent.dispatchQueue.TrikotDispatchQueue>(StringQualifier("DISPATCH_QUEUE_UI"), null), _scope.get<com.mirego.trikot.foundation.concurrent.dispatchQueue.TrikotDispatchQueue>(StringQualifier("DISPATCH_QUEUE_BACKGROUND"), null), _scope.get<com.pelranex.common.viewmodels.topbar.TopBarUseCase>(null, null))
}
