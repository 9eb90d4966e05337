/*
 * Builds a StoreLocatorViewModelImpl from twelve dependencies resolved from the Koin scope. Most
 * are looked up by type only. The two TrikotDispatchQueue arguments share a type and are told
 * apart only by their string qualifiers.
 */
package org.koin.ksp.generated

import com.mirego.trikot.foundation.concurrent.dispatchQueue.TrikotDispatchQueue
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.pelranex.common.coroutines.CoroutineFactory
import com.pelranex.common.model.Platform
import com.pelranex.common.stores.usecase.StoreLocatorUseCase
import com.pelranex.common.stores.usecase.UserLocationUseCase
import com.pelranex.common.stores.viewmodel.StoreLocatorViewModelImpl
import com.pelranex.common.usecase.analytics.AnalyticsUseCase
import com.pelranex.common.usecase.voila.VoilaNavigationUseCaseCommon
import com.pelranex.common.viewmodels.topbar.TopBarUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

/**
 * The first argument is whatever Function0<Unit> the scope provides, matched by type. Both queue
 * lookups need qualifiers because a type-only lookup cannot tell the UI queue from the background
 * queue. Swapping the two qualifier strings would put each queue in the other's constructor slot.
 */
object StoreLocatorViewModelImplFactory : Function2<Scope, ParametersHolder, StoreLocatorViewModelImpl> {
	// The two dispatch queues are resolved by their named qualifiers: UI first, then background.
	override fun invoke(p1: Scope, p2: ParametersHolder): StoreLocatorViewModelImpl = StoreLocatorViewModelImpl(p1.get<Function0<Unit>>(), p1.get<StoreLocatorUseCase>(), p1.get<VoilaNavigationUseCaseCommon>(), p1.get<AnalyticsUseCase>(), p1.get<CancellableManager>(), p1.get<I18N>(), p1.get<TopBarUseCase>(), p1.get<Platform>(), p1.get<UserLocationUseCase>(), p1.get<TrikotDispatchQueue>(qualifier = StringQualifier("DISPATCH_QUEUE_UI")), p1.get<TrikotDispatchQueue>(qualifier = StringQualifier("DISPATCH_QUEUE_BACKGROUND")), p1.get<CoroutineFactory>())
}
