/*
 * Keeps newsletter subscriptions in step with a remote service over HTTP. Fetching waits for the
 * first profile and the first ready configuration. It then posts a registration query and turns
 * each returned record into its subscriptions string. Subscribing or unsubscribing first edits the
 * local profile and logs analytics, then sends the profile's whole subscription set; when the
 * server accepts it, the profile is saved to key-value storage. Failures come back as erroneous
 * view data rather than as exceptions.
 */
package com.pelranex.context.subscriptionDatasource;

import com.annimon.stream.Stream;
import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.scratch.core.SCRATCHCollectionUtils;
import com.mirego.scratch.core.SCRATCHStringUtils;
import com.mirego.scratch.core.event.SCRATCHFunctionWithWeakParent;
import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.event.SCRATCHObservableCombineLatest;
import com.mirego.scratch.core.event.SCRATCHObservables;
import com.mirego.scratch.core.event.SCRATCHPromise;
import com.mirego.scratch.core.operation.SCRATCHHttpOperation;
import com.mirego.scratch.core.operation.SCRATCHOperationError;
import com.mirego.scratch.core.operation.SCRATCHOperationResult;
import com.mirego.scratch.core.storage.SCRATCHKeyValueStorage;
import com.pelranex.Banner;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.api.overture.AuthenticationHttpOperationFactoryOverture;
import com.pelranex.config.Configuration;
import com.pelranex.config.ConfigurationService;
import com.pelranex.context.SubscriptionSource;
import com.pelranex.context.SubscriptionType;
import com.pelranex.context.iga.ApplicationContext;
import com.pelranex.context.iga.Profile;
import com.pelranex.controller.viewdata.CallbackResultViewData;
import com.pelranex.controller.viewdata.impl.CallbackResultViewDataImpl;
import com.pelranex.core.LocalizedString;
import com.pelranex.model.NoResults;
import com.pelranex.model.NoResultsImpl;
import com.pelranex.model.Subscription;
import com.pelranex.model.SubscriptionRequestBodyImpl;
import com.pelranex.model.UpdateSubscriptionsRequestBody;
import com.pelranex.model.UpdateSubscriptionsRequestBodyImpl;
import com.pelranex.service.AnalyticsService;
import com.pelranex.service.analytics.UserProfileSection;

import java.util.List;
import java.util.Set;

import javax.annotation.Nonnull;

@FieldsAndParametersAreNonnullByDefault
public final class OrckestraSubscriptionDatasourceImpl extends BaseSubscriptionDatasource implements SubscriptionDatasource {

	/**
	 * These name, date and entity-type values are written unchanged into every update body; only
	 * the entity id, scope, username and subscription list vary per call.
	 */
	private final static String UPDATE_SUBSCRIPTIONS_REQUEST_BODY_NAME = "MyNewsletters";
	private final static String DEFAULT_REQUEST_DATE = "1900-01-01T00:00:00.0000000";
	private final static String ENTITY_TYPE_NAME = "NewsletterSubscriptions";

	@Nonnull
	private final ApplicationContext applicationContext;

	@Nonnull
	private final AuthenticationHttpOperationFactoryOverture httpOperationFactory;

	@Nonnull
	private final SCRATCHKeyValueStorage keyValueStorage;

	@Nonnull
	private final AnalyticsService analyticsService;

	@Nonnull
	private final ConfigurationService configurationService;

	OrckestraSubscriptionDatasourceImpl(final ApplicationContext applicationContext,
									final LocalizedStringSource localizedStringSource,
									final AuthenticationHttpOperationFactoryOverture httpOperationFactory,
									final SCRATCHKeyValueStorage keyValueStorage,
									final AnalyticsService analyticsService,
									final ConfigurationService configurationService) {
		// Binds this datasource to SubscriptionSource.Orckestra, so subscribe and unsubscribe
		// reject any type whose source differs.
		super(SubscriptionSource.Orckestra, localizedStringSource);
		this.applicationContext = applicationContext;
		this.httpOperationFactory = httpOperationFactory;
		this.keyValueStorage = keyValueStorage;
		this.analyticsService = analyticsService;
		this.configurationService = configurationService;
	}

	@Nonnull
	@Override
	public SCRATCHObservable<CallbackResultViewData<List<String>>> fetchSubscriptionTypeKeys() {
		// The combined observable can emit only after both the profile and the configuration have
		// produced a value. Because each input is cut to first(), it emits at most once. The typed
		// values are handles that later read each item back out of the combined Object[].
		final SCRATCHObservableCombineLatest.Builder builder = new SCRATCHObservableCombineLatest.Builder();
		final SCRATCHObservableCombineLatest.TypedValue<Profile> profileTypedValue = builder.addObservable(
				applicationContext.getProfileObservable().first()
		);
		final SCRATCHObservableCombineLatest.TypedValue<Configuration> configurationTypedValue = builder.addObservable(
				configurationService.getConfigurationReadyObservable().first()
		);
		// switchMap replaces the combined values with the fetch request's result stream, so the
		// returned observable emits when the HTTP call finishes, not when the inputs arrive.
		return builder.build().switchMap(new ProfileConfigurationCallback(this, profileTypedValue, configurationTypedValue, httpOperationFactory));
	}

	@Nonnull
	@Override
	public SCRATCHPromise<Boolean> hasValueForNewsletterSegment() {
		// This source has no newsletter segment value to check, so the promise resolves to false
		// at once.
		return SCRATCHPromise.resolved(false);
	}

	@Nonnull
	@Override
	public SCRATCHObservable<CallbackResultViewData<NoResults>> subscribe(final SubscriptionType subscriptionType) {
		// Types from another source are rejected before the profile is touched, so nothing is
		// changed, tracked or sent.
		if (!subscriptionIsSupported(subscriptionType)) {
			return SCRATCHObservables.just(createUnsupportedError());
		}
		// The local profile is edited before the request is built because
		// buildSubscriptionsRequest reads the full subscription set from this same profile. The
		// request therefore carries the complete new state, not only this one type.
		applicationContext.getProfile().subscribe(subscriptionType);
		// Analytics fire asynchronously off the first profile emission and do not wait for the
		// update request.
		trackNewsletterUpdate(subscriptionType);
		return updateSubscriptions();
	}

	@Nonnull
	@Override
	public SCRATCHObservable<CallbackResultViewData<NoResults>> unsubscribe(final SubscriptionType subscriptionType) {
		if (!subscriptionIsSupported(subscriptionType)) {
			return SCRATCHObservables.just(createUnsupportedError());
		}
		applicationContext.getProfile().unsubscribe(subscriptionType);
		trackNewsletterUpdate(subscriptionType);
		return updateSubscriptions();
	}

	/**
	 * Logs the changed key together with the profile's current subscription count, then a
	 * profile-update event for the newsletters section.
	 */
	private void trackNewsletterUpdate(final SubscriptionType subscriptionType) {
		SCRATCHPromise.fromSingle(applicationContext.getProfileObservable().first()).onSuccess(profile -> {
			analyticsService.trackNewslettersUpdate(subscriptionType.getKey(), profile.getSubscriptions().size());
			analyticsService.trackProfileUpdate(UserProfileSection.NEWSLETTERS_SUBSCRIPTION);
		});
	}

	/**
	 * entityId is set only when the profile has at least one newsletter GUID, so the null check
	 * also ensures that get(0) below finds an element. With no GUID, no request is sent and the
	 * subscription-update error is returned immediately.
	 */
	@Nonnull
	private SCRATCHObservable<CallbackResultViewData<NoResults>> updateSubscriptions() {
		final UpdateSubscriptionsRequestBody updateSubscriptionsRequestBody = buildSubscriptionsRequest();
		if (updateSubscriptionsRequestBody.entityId() != null) {
			final SCRATCHHttpOperation<UpdateSubscriptionsRequestBody> updateSubscriptionsHttpOperation = httpOperationFactory.updateSubscriptions(
					applicationContext.getProfile().getNewsletterGuids().get(0),
					updateSubscriptionsRequestBody
			);
			// The operation is started here, so callers receive the finish event of a request that
			// is already running and must not start it themselves.
			updateSubscriptionsHttpOperation.start();
			return updateSubscriptionsHttpOperation
					.didFinishEvent()
					.map(new UpdateSubscriptionsCallback(
							this,
							localizedStringSource,
							applicationContext,
							keyValueStorage
					));
		} else {
			return SCRATCHObservables.just(CallbackResultViewDataImpl.createErroneous(localizedStringSource.get(LocalizedString.CALLBACK_ERROR_SUBSCRIPTION_UPDATE)));
		}
	}

	/**
	 * Builds the full update body from the current profile. For example, a profile with two GUIDs
	 * sends the first one as the entity id. A profile with no GUIDs leaves the entity id unset,
	 * which updateSubscriptions treats as an error.
	 */
	@Nonnull
	private UpdateSubscriptionsRequestBody buildSubscriptionsRequest() {
		final UpdateSubscriptionsRequestBodyImpl updateSubscriptionsRequestBody = new UpdateSubscriptionsRequestBodyImpl();
		updateSubscriptionsRequestBody.setName(UPDATE_SUBSCRIPTIONS_REQUEST_BODY_NAME);
		// The sequence number, inactive flag and both timestamps are fixed for every request,
		// whatever the profile holds.
		updateSubscriptionsRequestBody.setSequenceNumber(0);
		updateSubscriptionsRequestBody.setIsActive(false);
		updateSubscriptionsRequestBody.setCreated(DEFAULT_REQUEST_DATE);
		updateSubscriptionsRequestBody.setLastModified(DEFAULT_REQUEST_DATE);
		final List<String> newsletterGuidsList = applicationContext.getProfile().getNewsletterGuids();
		if (SCRATCHCollectionUtils.isNotEmpty(newsletterGuidsList)) {
			updateSubscriptionsRequestBody.setEntityId(newsletterGuidsList.get(0));
		}
		updateSubscriptionsRequestBody.setEntityTypeName(ENTITY_TYPE_NAME);
		// The scope comes from the current banner configuration, while fetchSubscriptionTypeKeys
		// scopes its query by the configuration's brand.
		updateSubscriptionsRequestBody.setScopeId(Banner.getCurrentBannerConfigurationId());
		final UpdateSubscriptionsRequestBodyImpl.PropertyBagImpl propertyBag = new UpdateSubscriptionsRequestBodyImpl.PropertyBagImpl();
		propertyBag.setUsername(applicationContext.getProfile().getEmail());
		propertyBag.setSubscriptions(buildSubscriptionsParameter());
		updateSubscriptionsRequestBody.setPropertyBag(propertyBag);

		return updateSubscriptionsRequestBody;
	}

	/**
	 * Joins every subscription type in the profile with "|" using each type's string form, in the
	 * set's iteration order; two types give "a|b". An empty set gives an empty string.
	 */
	private String buildSubscriptionsParameter() {
		final Set<SubscriptionType> subscriptions = applicationContext.getProfile().getSubscriptions();
		return SCRATCHCollectionUtils.isNotEmpty(subscriptions) ? SCRATCHStringUtils.join(subscriptions, "|") : "";
	}

	/**
	 * Receives the combined Object[] from fetchSubscriptionTypeKeys and starts the fetch request.
	 * The parent datasource reaches apply as an argument through SCRATCHFunctionWithWeakParent.
	 */
	@FieldsAndParametersAreNonnullByDefault
	private static class ProfileConfigurationCallback extends SCRATCHFunctionWithWeakParent<Object[], SCRATCHObservable<CallbackResultViewData<List<String>>>, OrckestraSubscriptionDatasourceImpl> {
		@Nonnull
		private final SCRATCHObservableCombineLatest.TypedValue<Profile> profileTypedValue;
		@Nonnull
		private final SCRATCHObservableCombineLatest.TypedValue<Configuration> configurationTypedValue;
		@Nonnull
		private final AuthenticationHttpOperationFactoryOverture httpOperationFactory;

		public ProfileConfigurationCallback(final OrckestraSubscriptionDatasourceImpl parent,
											final SCRATCHObservableCombineLatest.TypedValue<Profile> profileTypedValue,
											final SCRATCHObservableCombineLatest.TypedValue<Configuration> configurationTypedValue,
											final AuthenticationHttpOperationFactoryOverture httpOperationFactory) {
			super(parent);
			this.profileTypedValue = profileTypedValue;
			this.configurationTypedValue = configurationTypedValue;
			this.httpOperationFactory = httpOperationFactory;
		}

		@Override
		protected SCRATCHObservable<CallbackResultViewData<List<String>>> apply(final Object[] value, @Nonnull final OrckestraSubscriptionDatasourceImpl parent) {
			// Each typed value reads its own slot of the combined array, as assigned when its
			// observable was added to the builder.
			Profile profile = profileTypedValue.getFromArray(value);
			Configuration configuration = configurationTypedValue.getFromArray(value);
			final SubscriptionRequestBodyImpl subscriptionRequestBody = new SubscriptionRequestBodyImpl();
			subscriptionRequestBody.setEntityTypeName("NewsletterRegistration");
			subscriptionRequestBody.setScopeId(configuration.getBrand());
			// Asks for the registrations matching every newsletter GUID on the profile, scoped to
			// the configured brand.
			subscriptionRequestBody.setIds(profile.getNewsletterGuids());
			SCRATCHHttpOperation<List<Subscription>> fetchSubscriptionsHttpOperation = httpOperationFactory.fetchSubscriptions(subscriptionRequestBody);
			fetchSubscriptionsHttpOperation.start();
			return fetchSubscriptionsHttpOperation.didFinishEvent().map(operationResult -> {
						// Only the first error's message is passed on, and it is used as returned
						// by the operation rather than looked up in the localized strings.
						if (operationResult.hasErrors()) {
							final String error = operationResult.getErrors().get(0).getMessage();
							return CallbackResultViewDataImpl.createErroneous(error);
						}
						// Produces one string per returned record, in response order, each taken
						// from that record's property bag. Three records therefore yield a
						// three-element list.
						final List<String> result = Stream
								.of(operationResult.getSuccessValue())
								.map(subscription -> subscription.propertyBag().subscriptions())
								.toList();
						return new CallbackResultViewDataImpl<>(result);
					}
			);
		}

		@Override
		protected SCRATCHObservable<CallbackResultViewData<List<String>>> defaultValue() {
			return SCRATCHObservables.just(new CallbackResultViewDataImpl<>());
		}
	}

	/**
	 * Maps the update operation's result to view data and persists the profile once the server
	 * reports success.
	 */
	@FieldsAndParametersAreNonnullByDefault
	private static class UpdateSubscriptionsCallback extends SCRATCHFunctionWithWeakParent<SCRATCHOperationResult<UpdateSubscriptionsRequestBody>, CallbackResultViewData<NoResults>, OrckestraSubscriptionDatasourceImpl> {

		@Nonnull
		private final LocalizedStringSource localizedStringSource;

		@Nonnull
		private final ApplicationContext applicationContext;

		@Nonnull
		private final SCRATCHKeyValueStorage keyValueStorage;

		public UpdateSubscriptionsCallback(final OrckestraSubscriptionDatasourceImpl parent, final LocalizedStringSource localizedStringSource,
										   final ApplicationContext applicationContext, @Nonnull final SCRATCHKeyValueStorage keyValueStorage) {
			super(parent);
			this.localizedStringSource = localizedStringSource;
			this.applicationContext = applicationContext;
			this.keyValueStorage = keyValueStorage;
		}

		@Override
		protected CallbackResultViewData<NoResults> apply(final SCRATCHOperationResult<UpdateSubscriptionsRequestBody> operationResult, @Nonnull final OrckestraSubscriptionDatasourceImpl parent) {
			// The error path uses the customer-profile update message, not the subscription-update
			// message used when no request could be built.
			if (operationResult.hasErrors()) {
				return CallbackResultViewDataImpl.createErroneous(localizedStringSource.get(LocalizedString.CALLBACK_ERROR_UPDATE_CUSTOMER_PROFILE));
			} else if (operationResult.isSuccess()) {
				// The profile is written to key-value storage only after a successful reply. On
				// errors nothing is saved here, although subscribe or unsubscribe has already
				// edited the in-memory profile.
				applicationContext.getProfile().save(keyValueStorage);
			}
			return new CallbackResultViewDataImpl<>(new NoResultsImpl());
		}

		@Override
		protected CallbackResultViewData<NoResults> defaultValue() {
			return new CallbackResultViewDataImpl<>(new NoResultsImpl());
		}
	}
}
