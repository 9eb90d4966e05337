/*
 * Builds a UserStatusUseCaseImpl by resolving its single GigyaRepository dependency by type from
 * the Koin scope passed in.
 */
package org.koin.ksp.generated

import com.pelranex.common.gigya.GigyaRepository
import com.pelranex.common.usecase.user.UserStatusUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UserStatusUseCaseImplFactory : Function2<Scope, ParametersHolder, UserStatusUseCaseImpl> {
	override fun invoke(p1: Scope, p2: ParametersHolder): UserStatusUseCaseImpl = UserStatusUseCaseImpl(p1.get<GigyaRepository>())
}
