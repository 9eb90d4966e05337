/*
 * Creates a new AnalyticsServiceOverture each time get() is called. It resolves each of its ten
 * constructor dependencies from the injection scope by type alone. Every lookup passes an empty
 * qualifier set, so each one depends on an unqualified binding for that type being available in
 * the scope.
 */
package com.pelranex.service.impl.iga;

import com.mirego.itch.core.provider.ItchNewInstanceProvider;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.mirego.scratch.core.applicationstate.SCRATCHApplicationState;
import com.mirego.scratch.core.date.SCRATCHDateProvider;
import com.mirego.scratch.core.operation.SCRATCHOperationQueue;
import com.mirego.scratch.core.timer.SCRATCHTimer;
import com.pelranex.context.TimezoneProvider;
import com.pelranex.controller.ConnectivityController;
import com.pelranex.movetoscratch.analytics.SCRATCHBranchIOTracker;
import com.pelranex.movetoscratch.analytics.SCRATCHFirebaseTracker;
import com.pelranex.movetoscratch.util.SCRATCHUUIDFactory;
import com.pelranex.service.DateFormatter;

/**
 * Only get() is overridden, and it uses the inherited scope field for every dependency lookup.
 */
public final class AnalyticsServiceOverture_ItchProvider extends ItchNewInstanceProvider<AnalyticsServiceOverture> {
    @Override
    public AnalyticsServiceOverture get() {
        // Java passes these arguments by position, so their order has to match the
        // AnalyticsServiceOverture constructor's parameter order. That order runs from the two
        // trackers down to the UUID factory. Reordering them would either fail to compile or pass
        // a dependency into the wrong parameter.
        return new AnalyticsServiceOverture(this.scope.get(ItchType.of(SCRATCHFirebaseTracker.class),
                ItchQualifierValues.empty()),
                this.scope.get(ItchType.of(SCRATCHBranchIOTracker.class), ItchQualifierValues.empty()),
                this.scope.get(ItchType.of(SCRATCHApplicationState.class), ItchQualifierValues.empty()),
                this.scope.get(ItchType.of(ConnectivityController.class), ItchQualifierValues.empty()),
                this.scope.get(ItchType.of(SCRATCHTimer.Factory.class), ItchQualifierValues.empty()),
                this.scope.get(ItchType.of(SCRATCHDateProvider.class), ItchQualifierValues.empty()),
                this.scope.get(ItchType.of(TimezoneProvider.class), ItchQualifierValues.empty()),
                this.scope.get(ItchType.of(DateFormatter.class), ItchQualifierValues.empty()),
                this.scope.get(ItchType.of(SCRATCHOperationQueue.class), ItchQualifierValues.empty()),
                this.scope.get(ItchType.of(SCRATCHUUIDFactory.class), ItchQualifierValues.empty()));
    }
}
