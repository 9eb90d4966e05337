/*
 * Builds a ProductSubCategoriesViewModelImpl for Koin. It makes the same lookups as the categories
 * view model, with a ProductSubCategoryNavigationData placed first, and resolves all of them from
 * the given scope by type.
 */
package org.koin.ksp.generated

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public object DefaultKtDefaultModule1271 : Function2<Scope, ParametersHolder, com.pelranex.common.productcategories.viewmodel.ProductSubCategoriesViewModelImpl> {
  /**
   * The navigation data is fetched from the scope like any other dependency. A definition for that
   * type must therefore be resolvable from this scope when invoke runs, or get throws before the
   * view model exists.
   */
  override fun invoke(_scope: Scope, _params: ParametersHolder): com.pelranex.common.productcategories.viewmodel.ProductSubCategoriesViewModelImpl = com.pelranex.common.productcategories.viewmodel.ProductSubCategoriesViewModelImpl(_scope.get<com.pelranex.common.productcategories.viewmodel.ProductSubCategoryNavigationData>(null, null), _scope.get<kotlin.Function0<*>>(null, null), _scope.get<com.pelranex.common.productcategories.usecase.ProductCategoriesUseCase>(null, null), _scope.get<com.pelranex.common.products.usecases.SearchTermSuggestionUseCase>(null, null), _scope.get<com.pelranex.common.usecase.locale.LocaleUseCase>(null, null), _scope.get<com.mirego.trikot.streams.cancellable.CancellableManager>(null, null), _scope.get<com.mirego.trikot.kword.I18N>(null, null), _scope.get<com.pelranex.common.bootstrap.Banner>(null, null), _scope.get<com.pelranex.common.viewmodels.topbar.TopBarUseCase>(null, null))
}
