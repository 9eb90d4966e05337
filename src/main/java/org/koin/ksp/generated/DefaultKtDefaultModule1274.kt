/*
 * Builds a ProductListSortDialogViewModelImpl for Koin. It follows the filter dialog builder but
 * takes the sort navigation data in place of the filter one.
 */
package org.koin.ksp.generated

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public object DefaultKtDefaultModule1274 : Function2<Scope, ParametersHolder, com.pelranex.common.products.viewmodels.dialogs.sort.ProductListSortDialogViewModelImpl> {
  /**
   * Each get call resolves by exact class, so a definition of the filter navigation data type
   * would not satisfy the sort lookup.
   */
  override fun invoke(_scope: Scope, _params: ParametersHolder): com.pelranex.common.products.viewmodels.dialogs.sort.ProductListSortDialogViewModelImpl = com.pelranex.common.products.viewmodels.dialogs.sort.ProductListSortDialogViewModelImpl(_scope.get<com.pelranex.common.products.viewmodels.dialogs.sort.ProductListSortDialogNavigationData>(null, null), _scope.get<kotlin.Function0<*>>(null, null), _scope.get<com.mirego.trikot.foundation.timers.TimerFactory>(null, null), _scope.get<com.mirego.trikot.kword.I18N>(null, null), _scope.get<com.mirego.trikot.streams.cancellable.CancellableManager>(null, null))
}
