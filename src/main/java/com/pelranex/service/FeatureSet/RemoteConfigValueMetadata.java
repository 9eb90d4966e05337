/*
 * Describes one remote config value by its key and by which of four value kinds, string, double,
 * long or boolean, it holds.
 */
package com.pelranex.service.FeatureSet;

import javax.annotation.Nonnull;
import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface RemoteConfigValueMetadata {
    @Nonnull
    String getKey();

    @Nonnull
    RemoteConfigValueType getType();

    @ParametersAreNonnullByDefault
    enum RemoteConfigValueType {
        STRING,
        DOUBLE,
        LONG,
        BOOLEAN
    }
}
