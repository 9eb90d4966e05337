/*
 * Builds a CustomerFoodJourneyUseCaseImpl from five dependencies. Each one is resolved by type
 * from the Koin scope that is passed in.
 */
package org.koin.ksp.generated

import com.pelranex.common.http.scope.ScopeRepository
import com.pelranex.common.products.repository.ProductRepository
import com.pelranex.common.repository.LocaleRepository
import com.pelranex.common.usecase.DepositFeeUseCase
import com.pelranex.common.usecase.TaxCategoryUseCase
import com.pelranex.common.usecase.cfj.CustomerFoodJourneyUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CustomerFoodJourneyUseCaseImplFactory : Function2<Scope, ParametersHolder, CustomerFoodJourneyUseCaseImpl> {
	/**
	 * The arguments are looked up left to right in constructor order. If the scope has no
	 * definition for a type, Koin's get throws and no instance is built.
	 */
	override fun invoke(p1: Scope, p2: ParametersHolder): CustomerFoodJourneyUseCaseImpl = CustomerFoodJourneyUseCaseImpl(p1.get<ScopeRepository>(), p1.get<ProductRepository>(), p1.get<LocaleRepository>(), p1.get<DepositFeeUseCase>(), p1.get<TaxCategoryUseCase>())
}
