/*
 * Creates subscription datasources on demand from a fixed set of shared services. Each call builds
 * a new instance. The Orckestra implementation gets the HTTP, storage, analytics and configuration
 * services, and the Simplify one gets the notifications service. Both receive the application
 * context and the localized strings.
 */
package com.pelranex.context.subscriptionDatasource;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.scratch.core.storage.SCRATCHKeyValueStorage;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.api.overture.AuthenticationHttpOperationFactoryOverture;
import com.pelranex.config.ConfigurationService;
import com.pelranex.context.SubscriptionSource;
import com.pelranex.context.iga.ApplicationContext;
import com.pelranex.service.AnalyticsService;
import com.pelranex.service.NotificationsService;

import javax.annotation.Nonnull;

@FieldsAndParametersAreNonnullByDefault
final class SubscriptionDatasourceFactoryImpl implements SubscriptionDatasourceFactory {

	@Nonnull
	private final ApplicationContext applicationContext;

	@Nonnull
	private final LocalizedStringSource localizedStringSource;

	@Nonnull
	private final NotificationsService notificationsService;

	@Nonnull
	private final AuthenticationHttpOperationFactoryOverture httpOperationFactory;

	@Nonnull
	private final SCRATCHKeyValueStorage keyValueStorage;

	@Nonnull
	private final AnalyticsService analyticsService;

	@Nonnull
	private final ConfigurationService configurationService;

	/**
	 * The constructor is package-private; the Itch provider in this package builds the factory
	 * through it.
	 */
	SubscriptionDatasourceFactoryImpl(final ApplicationContext applicationContext,
									  final LocalizedStringSource localizedStringSource,
									  final NotificationsService notificationsService,
									  final AuthenticationHttpOperationFactoryOverture httpOperationFactory,
									  final SCRATCHKeyValueStorage keyValueStorage,
									  final AnalyticsService analyticsService, final ConfigurationService configurationService) {
		this.applicationContext = applicationContext;
		this.localizedStringSource = localizedStringSource;
		this.notificationsService = notificationsService;
		this.httpOperationFactory = httpOperationFactory;
		this.keyValueStorage = keyValueStorage;
		this.analyticsService = analyticsService;
		this.configurationService = configurationService;
	}

	@Nonnull
	@Override
	public SubscriptionDatasource subscriptionDatasourceForSource(final SubscriptionSource subscriptionSource) {
		// A null source makes this switch throw NullPointerException before any case is reached.
		switch (subscriptionSource) {
			case Orckestra:
				return new OrckestraSubscriptionDatasourceImpl(
						applicationContext,
						localizedStringSource,
						httpOperationFactory,
						keyValueStorage,
						analyticsService,
						configurationService);
			case Simplify:
				return new SimplifySubscriptionDatasourceImpl(localizedStringSource, notificationsService, applicationContext);
			// Any source other than the two handled above ends here with a RuntimeException naming
			// that source, instead of returning null.
			default:
				throw new RuntimeException("Subscription source " + subscriptionSource + " does not have any matching datasource");
		}
	}
}
