/*
 * Builds a StoreLocatorViewModelController whose only dependency, AnalyticsUseCase, is resolved by
 * its interface type from the Koin scope it receives.
 */
package org.koin.ksp.generated

import com.pelranex.common.stores.viewmodel.StoreLocatorViewModelController
import com.pelranex.common.usecase.analytics.AnalyticsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object StoreLocatorViewModelControllerFactory : Function2<Scope, ParametersHolder, StoreLocatorViewModelController> {
	override fun invoke(p1: Scope, p2: ParametersHolder): StoreLocatorViewModelController = StoreLocatorViewModelController(p1.get<AnalyticsUseCase>())
}
