/*
 * Builds a StampsUrlUseCaseImpl from the environment, the locale use case and the configuration
 * repository, all resolved from the Koin scope.
 */
package org.koin.ksp.generated

import com.pelranex.common.config.ConfigurationRepository
import com.pelranex.common.environment.PelranexEnvironment
import com.pelranex.common.stamps.StampsUrlUseCaseImpl
import com.pelranex.common.usecase.locale.LocaleUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object StampsUrlUseCaseImplFactory : Function2<Scope, ParametersHolder, StampsUrlUseCaseImpl> {
	/**
	 * LocaleUseCase is requested by its interface type. The scope must therefore bind some
	 * implementation to that type.
	 */
	override fun invoke(p1: Scope, p2: ParametersHolder): StampsUrlUseCaseImpl = StampsUrlUseCaseImpl(p1.get<PelranexEnvironment>(), p1.get<LocaleUseCase>(), p1.get<ConfigurationRepository>())
}
