/*
 * Builds a ProductListFilterDialogViewModelImpl for Koin from five dependencies taken from the
 * given scope by type.
 */
package org.koin.ksp.generated

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public object DefaultKtDefaultModule1273 : Function2<Scope, ParametersHolder, com.pelranex.common.products.viewmodels.dialogs.filter.ProductListFilterDialogViewModelImpl> {
  /**
   * The dialog's navigation data is resolved like the other dependencies. A definition for that
   * type must be resolvable from the scope before this view model is requested.
   */
  override fun invoke(_scope: Scope, _params: ParametersHolder): com.pelranex.common.products.viewmodels.dialogs.filter.ProductListFilterDialogViewModelImpl = com.pelranex.common.products.viewmodels.dialogs.filter.ProductListFilterDialogViewModelImpl(_scope.get<com.pelranex.common.products.viewmodels.dialogs.filter.ProductListFilterDialogNavigationData>(null, null), _scope.get<kotlin.Function0<*>>(null, null), _scope.get<com.mirego.trikot.foundation.timers.TimerFactory>(null, null), _scope.get<com.mirego.trikot.kword.I18N>(null, null), _scope.get<com.mirego.trikot.streams.cancellable.CancellableManager>(null, null))
}
