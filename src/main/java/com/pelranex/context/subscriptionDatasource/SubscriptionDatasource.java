/*
 * Contract each subscription source fulfils. It covers fetching the subscribed type keys, checking
 * for a newsletter segment value, and subscribing or unsubscribing one type, with results and
 * errors reported as view data.
 */
package com.pelranex.context.subscriptionDatasource;

import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.event.SCRATCHPromise;
import com.pelranex.context.SubscriptionType;
import com.pelranex.controller.viewdata.CallbackResultViewData;
import com.pelranex.model.NoResults;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface SubscriptionDatasource {

	@Nonnull
	SCRATCHObservable<CallbackResultViewData<List<String>>> fetchSubscriptionTypeKeys();

	@Nonnull
	SCRATCHPromise<Boolean> hasValueForNewsletterSegment();

	@Nonnull
	SCRATCHObservable<CallbackResultViewData<NoResults>> subscribe(SubscriptionType subscriptionType);

	@Nonnull
	SCRATCHObservable<CallbackResultViewData<NoResults>> unsubscribe(SubscriptionType subscriptionType);
}
