package com.pelranex.common.extensions

import com.mirego.trikot.streams.reactive.promise.Promise
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.reactive.publish

/**
 * Starts block in this scope at once; the promise settles with its result or its error.
 * Cancelling the scope cancels the block.
 */
fun <T : Any> CoroutineScope.launchAsPromise(block: suspend CoroutineScope.() -> T): Promise<T> {
    val deferred = async(block = block)
    return Promise.from(publish(Dispatchers.Unconfined) { send(deferred.await()) })
}
