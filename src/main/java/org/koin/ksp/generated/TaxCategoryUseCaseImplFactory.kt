/*
 * Builds a TaxCategoryUseCaseImpl from two dependencies resolved by type from the Koin scope: I18N
 * and Banner.
 */
package org.koin.ksp.generated

import com.mirego.trikot.kword.I18N
import com.pelranex.common.bootstrap.Banner
import com.pelranex.common.usecase.TaxCategoryUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TaxCategoryUseCaseImplFactory : Function2<Scope, ParametersHolder, TaxCategoryUseCaseImpl> {
	override fun invoke(p1: Scope, p2: ParametersHolder): TaxCategoryUseCaseImpl = TaxCategoryUseCaseImpl(p1.get<I18N>(), p1.get<Banner>())
}
