/*
 * Creates a CartProductEnrichmentUtil around the OvertureProductApiV2 resolved in the calling
 * scope, asking with no qualifier and no parameters, so the parameters Koin passes to the
 * definition play no part.
 */
package org.koin.ksp.generated

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory for CartProductEnrichmentUtil, built from scope definitions.
 */
public object DefaultKtDefaultModule142 : Function2<Scope, ParametersHolder, com.pelranex.common.lists.util.CartProductEnrichmentUtil> {
  override fun invoke(_scope: Scope, _params: ParametersHolder): com.pelranex.common.lists.util.CartProductEnrichmentUtil = com.pelranex.common.lists.util.CartProductEnrichmentUtil(_scope.get<com.pelranex.common.http.overture.OvertureProductApiV2>(null, null))
}
