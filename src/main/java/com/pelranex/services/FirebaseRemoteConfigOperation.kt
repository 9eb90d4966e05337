/*
 * Declares a queued operation typed to produce a map of string keys to values, built with an
 * operation queue, a dispatch queue and the remote config metadata passed in by its factory.
 */
package com.pelranex.services

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.mirego.scratch.core.operation.SCRATCHBaseOperation
import com.mirego.scratch.core.operation.SCRATCHDispatchQueue
import com.mirego.scratch.core.operation.SCRATCHOperationQueue
import com.pelranex.service.FeatureSet.RemoteConfigMetadata

class FirebaseRemoteConfigOperation(
        operationQueue: SCRATCHOperationQueue,
        dispatchQueue: SCRATCHDispatchQueue,
        private val remoteConfigMetadata: RemoteConfigMetadata
) : SCRATCHBaseOperation<Map<String, Any>>(operationQueue, dispatchQueue) {

    /**
     * Looked up once per operation instance, when the operation is constructed.
     */
    private val remoteConfig = FirebaseRemoteConfig.getInstance()

    override fun internalRun() {
    }
}
