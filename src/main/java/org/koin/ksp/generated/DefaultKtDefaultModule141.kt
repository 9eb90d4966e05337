/*
 * Creates a FavoriteStoreService from the StoreRepository resolved in the calling scope with no
 * qualifier and no parameters; the definition's own parameters play no part.
 */
package org.koin.ksp.generated

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory for FavoriteStoreService, built from scope definitions.
 */
public object DefaultKtDefaultModule141 : Function2<Scope, ParametersHolder, com.pelranex.common.util.FavoriteStoreService> {
  override fun invoke(_scope: Scope, _params: ParametersHolder): com.pelranex.common.util.FavoriteStoreService = com.pelranex.common.util.FavoriteStoreService(_scope.get<com.pelranex.common.stores.StoreRepository>(null, null))
}
