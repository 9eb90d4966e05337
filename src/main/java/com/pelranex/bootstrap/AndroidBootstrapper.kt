/*
 * Gives the bootstrap its Android pieces: construction registers the UI dispatch queue and a
 * private preferences file as scope singletons and ties the application state to the process
 * lifecycle, and the overrides supply banner, config, services and environment.
 */
package com.pelranex.bootstrap

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.ProcessLifecycleOwner
import com.mirego.scratch.core.applicationstate.ApplicationStateAndroid
import com.mirego.scratch.core.operation.UiThreadDispatchQueue
import com.pelranex.AndroidScope

class AndroidBootstrapper(
    private val context: Context,
    private val sharedBootstrap: AndroidSharedBootstrap
) : Bootstrapper {

    private val applicationState = ApplicationStateAndroid()

    override fun banner() = "IGA"

    override fun platformConfig(): PlatformConfig {
        return AndroidPlatformConfig()
    }

    override fun serviceProvider(): ServiceProvider {
        // Builds a new provider on each call, and every one of them shares the single
        // applicationState.
        return ServiceProviderImpl(context, applicationState, sharedBootstrap.stampsMarketingIdProvider)
    }

    override fun environmentName(): String {
        return coreEnvironment
    }

    init {
        AndroidScope.get().addSingleton(
            UiThreadDispatchQueue::class.java,
            UiThreadDispatchQueue.getSharedInstance() as UiThreadDispatchQueue
        )
        
        AndroidScope.get().addSingleton(
            SharedPreferences::class.java,
            context.getSharedPreferences("pelranex_prefs", Context.MODE_PRIVATE)
        )

        // Lifecycle events of the whole process, not of one activity, reach applicationState.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this.applicationState)
    }
}
