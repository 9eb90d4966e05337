/*
 * Builds the OvertureCartApi for Koin, wiring it to an HttpClient picked out by qualifier plus
 * four collaborators found by type.
 */
package org.koin.ksp.generated

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

public object DefaultKtDefaultModule140 : Function2<Scope, ParametersHolder, com.pelranex.common.http.overture.OvertureCartApi> {
  /**
   * The HttpClient is looked up under the authenticated Overture qualifier, so a client registered
   * without that name, or under another one, is never picked here.
   */
  override fun invoke(_scope: Scope, _params: ParametersHolder): com.pelranex.common.http.overture.OvertureCartApi = com.pelranex.common.http.overture.OvertureCartApi(_scope.get<io.ktor.client.HttpClient>(StringQualifier("HTTP_CLIENT_OVERTURE_AUTHENTICATED"), null), _scope.get<com.pelranex.common.config.ConfigurationRepository>(null, null), _scope.get<com.pelranex.common.http.scope.ScopeRepository>(null, null), _scope.get<com.pelranex.common.coroutines.CoroutineFactory>(null, null), _scope.get<com.pelranex.common.lists.util.CartProductEnrichmentUtil>(null, null))
}
