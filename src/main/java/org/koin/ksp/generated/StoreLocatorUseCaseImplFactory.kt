/*
 * Builds a StoreLocatorUseCaseImpl from eight dependencies resolved from the Koin scope. These
 * cover store and user repositories, I18N, locale, date and number formatting, a time provider and
 * the banner.
 */
package org.koin.ksp.generated

import com.mirego.trikot.kword.I18N
import com.pelranex.common.bootstrap.Banner
import com.pelranex.common.formatter.DateFormatter
import com.pelranex.common.formatter.NumberFormatterFactory
import com.pelranex.common.repository.LocaleRepository
import com.pelranex.common.service.TimeProviderTz
import com.pelranex.common.stores.StoreRepository
import com.pelranex.common.stores.usecase.StoreLocatorUseCaseImpl
import com.pelranex.common.user.UserRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object StoreLocatorUseCaseImplFactory : Function2<Scope, ParametersHolder, StoreLocatorUseCaseImpl> {
	/**
	 * Each of the eight lookups matches by type only. Adding a parameter to the constructor means
	 * adding a matching get here, placed at the same position.
	 */
	override fun invoke(p1: Scope, p2: ParametersHolder): StoreLocatorUseCaseImpl = StoreLocatorUseCaseImpl(p1.get<StoreRepository>(), p1.get<UserRepository>(), p1.get<I18N>(), p1.get<LocaleRepository>(), p1.get<DateFormatter>(), p1.get<TimeProviderTz>(), p1.get<Banner>(), p1.get<NumberFormatterFactory>())
}
