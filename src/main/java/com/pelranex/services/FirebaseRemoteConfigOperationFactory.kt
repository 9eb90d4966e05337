/*
 * Creates fetch operations for remote configuration. Each call to the factory method builds a new
 * operation, and every operation receives the same operation queue, dispatch queue and metadata
 * that were given to this factory.
 */
package com.pelranex.services

import com.mirego.scratch.core.operation.SCRATCHDispatchQueue
import com.mirego.scratch.core.operation.SCRATCHOperation
import com.mirego.scratch.core.operation.SCRATCHOperationQueue
import com.pelranex.service.FeatureSet.RemoteConfigMetadata
import com.pelranex.service.FeatureSet.RemoteConfigOperationFactory

class FirebaseRemoteConfigOperationFactory(
        private val operationQueue: SCRATCHOperationQueue,
        private val dispatchQueue: SCRATCHDispatchQueue,
        private val remoteConfigMetadata: RemoteConfigMetadata
) : RemoteConfigOperationFactory {

    /**
     * A new instance is returned on every call, so one operation object is never shared between
     * callers.
     */
    override fun makeFetchRemoteConfigurationOperation(): SCRATCHOperation<Map<String, Any>> =
            FirebaseRemoteConfigOperation(operationQueue, dispatchQueue, remoteConfigMetadata)
}
