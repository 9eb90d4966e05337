/*
 * Bridges a completion callback to a SCRATCHPromise: a one-shot observable carries the closure's
 * outcome, and a Success becomes a resolved value while an Error becomes a rejection holding its
 * code and message.
 */
package com.pelranex.util.promise

import com.mirego.scratch.core.event.SCRATCHObservableImpl
import com.mirego.scratch.core.event.SCRATCHPromise
import com.mirego.scratch.core.operation.SCRATCHError
import com.mirego.scratch.core.operation.SCRATCHOperationError

/**
 * Turns a callback-style call into a promise: the closure gets a completion to call once with its
 * outcome.
 */
object PromiseClosure {

    sealed class ClosureResult<out T> {
        class Success<T>(val value: T) : ClosureResult<T>()
        class Error(val error: SCRATCHOperationError) : ClosureResult<Nothing>()
    }

    fun <T> with(closure: (completion: (ClosureResult<T>) -> Unit) -> Unit): SCRATCHPromise<T> {
        val outcome = SCRATCHObservableImpl<ClosureResult<T>>(true)
        // Only the first outcome reaches the promise, so later completion calls do not change its
        // result.
        val promise = SCRATCHPromise.fromSingle(outcome.first()).onSuccessReturn { result ->
            when (result) {
                is ClosureResult.Success -> SCRATCHPromise.resolved(result.value)
                is ClosureResult.Error -> SCRATCHPromise.rejected<T>(SCRATCHError(result.error.code, result.error.message))
            }
        }
        // The closure runs on the caller's thread, after the promise is built and before with
        // returns.
        closure { outcome.notifyEvent(it) }
        return promise
    }
}
