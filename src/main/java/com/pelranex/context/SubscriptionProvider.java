/*
 * Contract for listing the user's subscription states and toggling one subscription. Each call
 * returns an observable of a callback result instead of blocking. BaseSubscriptionProvider
 * implements it by routing each type to its source's datasource.
 */
package com.pelranex.context;

import com.mirego.scratch.core.event.SCRATCHObservable;
import com.pelranex.controller.viewdata.CallbackResultViewData;
import com.pelranex.controller.viewdata.SubscriptionViewData;
import com.pelranex.model.NoResults;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface SubscriptionProvider {
    @Nonnull
    SCRATCHObservable<CallbackResultViewData<List<SubscriptionViewData>>> buildSubscriptionViewDatas();

    @Nonnull
    SCRATCHObservable<CallbackResultViewData<NoResults>> subscribe(SubscriptionType subscriptionType);

    @Nonnull
    SCRATCHObservable<CallbackResultViewData<NoResults>> unsubscribe(SubscriptionType subscriptionType);
}
