/*
 * Builds a ProductCategoriesViewModelImpl for Koin by resolving its eight constructor arguments
 * from the scope passed to invoke, each by type with no qualifier.
 */
package org.koin.ksp.generated

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public object DefaultKtDefaultModule1270 : Function2<Scope, ParametersHolder, com.pelranex.common.productcategories.viewmodel.ProductCategoriesViewModelImpl> {
  /**
   * Function0<*> is matched by its class alone, so whichever unqualified Function0 definition the
   * scope holds is passed in, and its return type is not checked here.
   */
  override fun invoke(_scope: Scope, _params: ParametersHolder): com.pelranex.common.productcategories.viewmodel.ProductCategoriesViewModelImpl = com.pelranex.common.productcategories.viewmodel.ProductCategoriesViewModelImpl(_scope.get<kotlin.Function0<*>>(null, null), _scope.get<com.pelranex.common.productcategories.usecase.ProductCategoriesUseCase>(null, null), _scope.get<com.pelranex.common.products.usecases.SearchTermSuggestionUseCase>(null, null), _scope.get<com.pelranex.common.usecase.locale.LocaleUseCase>(null, null), _scope.get<com.mirego.trikot.streams.cancellable.CancellableManager>(null, null), _scope.get<com.mirego.trikot.kword.I18N>(null, null), _scope.get<com.pelranex.common.bootstrap.Banner>(null, null), _scope.get<com.pelranex.common.viewmodels.topbar.TopBarUseCase>(null, null))
}
