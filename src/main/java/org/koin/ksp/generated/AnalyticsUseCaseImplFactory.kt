/*
 * Builds an AnalyticsUseCaseImpl by resolving its single AnalyticsRepository dependency from the
 * Koin scope that the factory is invoked with.
 */
package org.koin.ksp.generated

import com.pelranex.common.analytics.AnalyticsRepository
import com.pelranex.common.usecase.analytics.AnalyticsUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AnalyticsUseCaseImplFactory : Function2<Scope, ParametersHolder, AnalyticsUseCaseImpl> {
	override fun invoke(p1: Scope, p2: ParametersHolder): AnalyticsUseCaseImpl = AnalyticsUseCaseImpl(p1.get<AnalyticsRepository>())
}
