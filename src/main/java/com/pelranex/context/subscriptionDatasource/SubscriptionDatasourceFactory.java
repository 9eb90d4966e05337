/*
 * Returns the SubscriptionDatasource that serves a given subscription source.
 */
package com.pelranex.context.subscriptionDatasource;

import com.pelranex.context.SubscriptionSource;

import javax.annotation.Nonnull;
import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface SubscriptionDatasourceFactory {

	@Nonnull
	SubscriptionDatasource subscriptionDatasourceForSource(SubscriptionSource subscriptionSource);
}
