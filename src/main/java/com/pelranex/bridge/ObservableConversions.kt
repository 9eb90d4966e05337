package com.pelranex.bridge

import com.mirego.scratch.core.event.SCRATCHObservable
import com.mirego.scratch.core.operation.SCRATCHOperation
import com.mirego.scratch.core.operation.SCRATCHOperationResult
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Each value of the observable, as long as the flow is collected.
 */
fun <T> SCRATCHObservable<T>.asFlow(): Flow<T?> = callbackFlow {
    val token = subscribe { _, value -> trySend(value) }
    awaitClose { token.cancel() }
}

/**
 * Starts the operation and waits for its result; cancelling the caller cancels the operation.
 */
suspend fun <T> SCRATCHOperation<T>.await(): SCRATCHOperationResult<T> = suspendCancellableCoroutine { continuation ->
    didFinishEvent().first().subscribe { _, result -> continuation.resume(result) }
    continuation.invokeOnCancellation { cancel() }
    start()
}

/**
 * The first value the observable gives.
 */
suspend fun <T> SCRATCHObservable<T>.awaitFirst(): T = suspendCancellableCoroutine { continuation ->
    val token = first().subscribe { _, value -> continuation.resume(value) }
    continuation.invokeOnCancellation { token.cancel() }
}
