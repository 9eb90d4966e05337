/*
 * Declares access to the full list of value descriptors, marked nonnull.
 */
package com.pelranex.service.FeatureSet;

import java.util.List;

import javax.annotation.Nonnull;

public interface RemoteConfigMetadata {

    @Nonnull
    List<RemoteConfigValueMetadata> getAllFields();

}
