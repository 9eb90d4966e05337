/*
 * Builds a DepositFeeUseCaseImpl from four dependencies resolved from the Koin scope:
 * FavoriteStoreService, I18N, CurrencyFormatter and Banner.
 */
package org.koin.ksp.generated

import com.mirego.trikot.kword.I18N
import com.pelranex.common.bootstrap.Banner
import com.pelranex.common.formatter.CurrencyFormatter
import com.pelranex.common.usecase.DepositFeeUseCaseImpl
import com.pelranex.common.util.FavoriteStoreService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DepositFeeUseCaseImplFactory : Function2<Scope, ParametersHolder, DepositFeeUseCaseImpl> {
	/**
	 * Each lookup matches by type alone, with no qualifier. The scope must provide an unqualified
	 * definition for all four types.
	 */
	override fun invoke(p1: Scope, p2: ParametersHolder): DepositFeeUseCaseImpl = DepositFeeUseCaseImpl(p1.get<FavoriteStoreService>(), p1.get<I18N>(), p1.get<CurrencyFormatter>(), p1.get<Banner>())
}
