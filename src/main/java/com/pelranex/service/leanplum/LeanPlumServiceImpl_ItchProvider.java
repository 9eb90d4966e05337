/*
 * Supplies a new LeanPlumServiceImpl on each get(), built on the scope's unqualified
 * LeanPlumSDKWrapper binding.
 */
package com.pelranex.service.leanplum;

import com.mirego.itch.core.provider.ItchNewInstanceProvider;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;

public final class LeanPlumServiceImpl_ItchProvider extends ItchNewInstanceProvider<LeanPlumServiceImpl> {
    @Override
    public LeanPlumServiceImpl get() {
        return new LeanPlumServiceImpl(scope.get(ItchType.of(LeanPlumSDKWrapper.class), ItchQualifierValues.empty()));
    }
}
