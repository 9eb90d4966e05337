package com.pelranex.common.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.core.annotation.Single

@Single
class CoroutineFactory {
    /**
     * A new scope on the IO dispatcher for each call. Its supervisor job keeps one failed
     * coroutine from cancelling the others of the scope.
     */
    fun buildBackgroundIOCoroutineScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
}
