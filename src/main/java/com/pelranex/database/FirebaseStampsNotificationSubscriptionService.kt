/*
 * Connects stamps notification subscriptions to three Firebase callable functions and exposes each
 * as a SCRATCH promise keyed by a device token. Each method puts the token in a one-entry map
 * under "token", calls its named callable through the shared FirebaseFunctions instance, and turns
 * the Task's success or failure listener into a call on the completion closure from
 * PromiseClosure.with. On failure, the error passed on carries a fixed message and code for that
 * method, not the Task's exception.
 */
package com.pelranex.database

import com.google.firebase.functions.FirebaseFunctions
import com.mirego.scratch.core.event.SCRATCHPromise
import com.mirego.scratch.core.operation.SCRATCHError
import com.mirego.scratch.core.operation.SCRATCHNoContent
import com.mirego.scratch.core.operation.SCRATCHOperationError
import com.pelranex.service.impl.StampsNotificationSubscriptionService
import com.pelranex.util.promise.PromiseClosure

class FirebaseStampsNotificationSubscriptionService : StampsNotificationSubscriptionService {
    /**
     * Created once per service object and shared by all three calls.
     */
    private val functions: FirebaseFunctions = FirebaseFunctions.getInstance()

    override fun enable(token: String): SCRATCHPromise<SCRATCHNoContent> {
        // Sent as the callable's payload; the token is the only field.
        val data = hashMapOf("token" to token)
        return PromiseClosure.with { completion ->
            functions.getHttpsCallable("enableToken").call(data)
                .addOnSuccessListener { completion(PromiseClosure.ClosureResult.Success(SCRATCHNoContent.sharedInstance())) }
                .addOnFailureListener { completion(PromiseClosure.ClosureResult.Error(SCRATCHError(0, "Stamps subscription enabling failed") as SCRATCHOperationError)) }
        }
    }

    /**
     * Same flow as enable, but calls "disableToken" and uses its own failure message.
     */
    override fun disable(token: String): SCRATCHPromise<SCRATCHNoContent> {
        val data = hashMapOf("token" to token)
        return PromiseClosure.with { completion ->
            functions.getHttpsCallable("disableToken").call(data)
                .addOnSuccessListener { completion(PromiseClosure.ClosureResult.Success(SCRATCHNoContent.sharedInstance())) }
                .addOnFailureListener { completion(PromiseClosure.ClosureResult.Error(SCRATCHError(0, "Stamps subscription disabling failed") as SCRATCHOperationError)) }
        }
    }

    /**
     * Resolves with the callable's returned data cast to Boolean, read inside the success
     * listener.
     */
    override fun isEnabled(token: String): SCRATCHPromise<Boolean> {
        val data = hashMapOf("token" to token)
        return PromiseClosure.with { completion ->
            functions.getHttpsCallable("isTokenEnabled").call(data)
                .addOnSuccessListener { completion(PromiseClosure.ClosureResult.Success(it.data as Boolean)) }
                .addOnFailureListener { completion(PromiseClosure.ClosureResult.Error(SCRATCHError(0, "Stamps subscription fetch failed") as SCRATCHOperationError)) }
        }
    }
}
