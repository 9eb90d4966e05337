/*
 * Reads one Remote Config value through the typed getter that matches the value's declared type,
 * and returns it as Any. The JvmName annotation keeps the class name that Java callers use stable.
 */
@file:JvmName("FirebaseRemoteConfigOperationFactoryKt")

package com.pelranex.services

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelranex.service.FeatureSet.RemoteConfigValueMetadata
import com.pelranex.service.FeatureSet.RemoteConfigValueMetadata.RemoteConfigValueType

/**
 * The when has no else branch, so adding a constant to RemoteConfigValueType stops this from
 * compiling until that constant gets its own branch. Long, double and boolean results come back
 * boxed.
 */
fun FirebaseRemoteConfig.getValue(remoteConfigValueMetadata: RemoteConfigValueMetadata): Any = when (remoteConfigValueMetadata.type) {
    RemoteConfigValueType.STRING -> getString(remoteConfigValueMetadata.key)
    RemoteConfigValueType.LONG -> getLong(remoteConfigValueMetadata.key)
    RemoteConfigValueType.DOUBLE -> getDouble(remoteConfigValueMetadata.key)
    RemoteConfigValueType.BOOLEAN -> getBoolean(remoteConfigValueMetadata.key)
}
