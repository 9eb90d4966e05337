/*
 * Builds a new AnalyticUserPropertiesImpl on each get call. Each of its four constructor arguments
 * is looked up in the Itch scope by type, with empty qualifiers.
 */
package com.pelranex.service.impl;

import com.mirego.itch.core.provider.ItchNewInstanceProvider;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.mirego.scratch.core.storage.SCRATCHKeyValueStorage;
import com.pelranex.movetoscratch.analytics.SCRATCHBranchIOTracker;
import com.pelranex.movetoscratch.analytics.SCRATCHFirebaseTracker;
import com.pelranex.movetoscratch.util.SCRATCHUUIDFactory;

public final class AnalyticUserPropertiesImpl_ItchProvider extends ItchNewInstanceProvider<AnalyticUserPropertiesImpl> {
    @Override
    public AnalyticUserPropertiesImpl get() {
        // The arguments follow the constructor's order: Firebase tracker, key-value storage, UUID
        // factory, then Branch tracker. Any change to that constructor's parameters needs the same
        // change here.
        return new AnalyticUserPropertiesImpl(
                scope.get(ItchType.of(SCRATCHFirebaseTracker.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(SCRATCHKeyValueStorage.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(SCRATCHUUIDFactory.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(SCRATCHBranchIOTracker.class), ItchQualifierValues.empty()));
    }
}
