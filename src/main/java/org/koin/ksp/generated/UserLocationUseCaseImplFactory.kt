/*
 * Builds a UserLocationUseCaseImpl from four dependencies resolved from the Koin scope: the
 * permission service, the location service, the application-state bridge and the coroutine
 * factory.
 */
package org.koin.ksp.generated

import com.pelranex.common.bridge.SCRATCHApplicationStateBridge
import com.pelranex.common.coroutines.CoroutineFactory
import com.pelranex.common.service.LocationService
import com.pelranex.common.service.PermissionService
import com.pelranex.common.stores.usecase.UserLocationUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UserLocationUseCaseImplFactory : Function2<Scope, ParametersHolder, UserLocationUseCaseImpl> {
	/**
	 * The four arguments are resolved in constructor order. If a definition is missing, Koin's get
	 * throws before the constructor runs.
	 */
	override fun invoke(p1: Scope, p2: ParametersHolder): UserLocationUseCaseImpl = UserLocationUseCaseImpl(p1.get<PermissionService>(), p1.get<LocationService>(), p1.get<SCRATCHApplicationStateBridge>(), p1.get<CoroutineFactory>())
}
