/*
 * Builds a LocaleUseCaseImpl by resolving its single LocaleRepository dependency from the Koin
 * scope. A new instance is created on every call.
 */
package org.koin.ksp.generated

import com.pelranex.common.repository.LocaleRepository
import com.pelranex.common.usecase.locale.LocaleUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LocaleUseCaseImplFactory : Function2<Scope, ParametersHolder, LocaleUseCaseImpl> {
	override fun invoke(p1: Scope, p2: ParametersHolder): LocaleUseCaseImpl = LocaleUseCaseImpl(p1.get<LocaleRepository>())
}
