/*
 * Builds a NavigateToSSOUseCaseImpl from four dependencies resolved from the Koin scope:
 * GigyaRepository, PelranexEnvironment, I18N and CoroutineFactory.
 */
package org.koin.ksp.generated

import com.mirego.trikot.kword.I18N
import com.pelranex.common.coroutines.CoroutineFactory
import com.pelranex.common.environment.PelranexEnvironment
import com.pelranex.common.gigya.GigyaRepository
import com.pelranex.common.usecase.sso.NavigateToSSOUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object NavigateToSSOUseCaseImplFactory : Function2<Scope, ParametersHolder, NavigateToSSOUseCaseImpl> {
	/**
	 * The lookups run in constructor order, so if a definition is missing, the error names the
	 * first type that fails to resolve.
	 */
	override fun invoke(p1: Scope, p2: ParametersHolder): NavigateToSSOUseCaseImpl = NavigateToSSOUseCaseImpl(p1.get<GigyaRepository>(), p1.get<PelranexEnvironment>(), p1.get<I18N>(), p1.get<CoroutineFactory>())
}
