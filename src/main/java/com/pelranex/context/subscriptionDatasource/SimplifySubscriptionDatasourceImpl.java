/*
 * Handles the newsletter subscription through the notifications service's segment settings.
 * Fetching and the segment check read the current CarmaUser from the application context.
 * Subscribe and unsubscribe each send a one-entry change request for the Newsletter segment and
 * map its outcome to view data. Only the newsletter type of this source is accepted; every other
 * type gets the unsupported error.
 */
package com.pelranex.context.subscriptionDatasource;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.scratch.core.event.SCRATCHFunctionWithWeakParent;
import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.event.SCRATCHObservables;
import com.mirego.scratch.core.event.SCRATCHPromise;
import com.mirego.scratch.core.operation.SCRATCHOperationResult;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.context.SubscriptionSource;
import com.pelranex.context.SubscriptionType;
import com.pelranex.context.iga.ApplicationContext;
import com.pelranex.controller.viewdata.CallbackResultViewData;
import com.pelranex.controller.viewdata.NotificationSegmentType;
import com.pelranex.controller.viewdata.impl.CallbackResultViewDataImpl;
import com.pelranex.controller.viewdata.impl.NotificationSegmentsChangeRequestImpl;
import com.pelranex.core.LocalizedString;
import com.pelranex.model.CarmaUser;
import com.pelranex.model.NoResults;
import com.pelranex.model.NoResultsImpl;
import com.pelranex.service.NotificationsService;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

@FieldsAndParametersAreNonnullByDefault
public final class SimplifySubscriptionDatasourceImpl extends BaseSubscriptionDatasource implements SubscriptionDatasource {

	@Nonnull
	private final NotificationsService notificationsService;

	@Nonnull
	private final ApplicationContext applicationContext;

	SimplifySubscriptionDatasourceImpl(final LocalizedStringSource localizedStringSource, final NotificationsService notificationsService, final ApplicationContext applicationContext) {
		// Binds this datasource to SubscriptionSource.Simplify for the source check in subscribe
		// and unsubscribe.
		super(SubscriptionSource.Simplify, localizedStringSource);
		this.notificationsService = notificationsService;
		this.applicationContext = applicationContext;
	}

	@Nonnull
	@Override
	public SCRATCHObservable<CallbackResultViewData<List<String>>> fetchSubscriptionTypeKeys() {
		// This map is not cut to first(), so a new result is emitted for every CarmaUser the
		// observable delivers. The list always holds exactly one element: the newsletter key when
		// the segment is activated, otherwise an empty string. A user without the newsletter
		// therefore gives a one-element list, never an empty list.
		return applicationContext.getCarmaUserObservable().map(carmaUser -> {
			List<String> subscriptions = Collections.singletonList(carmaUser.isNotificationSegmentViewDataActivated(NotificationSegmentType.Newsletter) ? SubscriptionType.NEWSLETTER.getKey() : "");
			return new CallbackResultViewDataImpl<>(subscriptions);
		});
	}

	@Nonnull
	@Override
	public SCRATCHPromise<Boolean> hasValueForNewsletterSegment() {
		// Resolves from the first CarmaUser only, so later changes to the user are not seen by
		// this promise.
		return SCRATCHPromise.fromSingle(applicationContext.getCarmaUserObservable().first().map(CarmaUser::hasValueForNewsletterSegment));
	}

	@Nonnull
	@Override
	public SCRATCHObservable<CallbackResultViewData<NoResults>> subscribe(final SubscriptionType subscriptionType) {
		// Both checks are needed: the source must match, and within that source only NEWSLETTER is
		// handled.
		if (subscriptionIsSupported(subscriptionType) && subscriptionType.equals(SubscriptionType.NEWSLETTER)) {
			return subscribeToNewsletter(true);
		}
		return SCRATCHObservables.just(createUnsupportedError());
	}

	@Nonnull
	@Override
	public SCRATCHObservable<CallbackResultViewData<NoResults>> unsubscribe(final SubscriptionType subscriptionType) {
		if (subscriptionIsSupported(subscriptionType) && subscriptionType.equals(SubscriptionType.NEWSLETTER)) {
			return subscribeToNewsletter(false);
		}
		return SCRATCHObservables.just(createUnsupportedError());
	}

	/**
	 * The flag is the requested end state: true turns the Newsletter segment on and false turns it
	 * off, so subscribe and unsubscribe share this one request path.
	 */
	private SCRATCHObservable<CallbackResultViewData<NoResults>> subscribeToNewsletter(final boolean subscribe) {
		final NotificationSegmentsChangeRequestImpl notificationSegmentsChangeRequest = new NotificationSegmentsChangeRequestImpl();
		notificationSegmentsChangeRequest.addChange(NotificationSegmentType.Newsletter, subscribe);
		return notificationsService.performChangeRequest(notificationSegmentsChangeRequest).map(new PerformChangeRequestCallback(this, localizedStringSource));
	}

	/**
	 * Turns the change request's result into view data; the CarmaUser carried by a successful
	 * result is not read.
	 */
	@FieldsAndParametersAreNonnullByDefault
	private static class PerformChangeRequestCallback extends SCRATCHFunctionWithWeakParent<SCRATCHOperationResult<CarmaUser>, CallbackResultViewData<NoResults>, SimplifySubscriptionDatasourceImpl> {

		@Nonnull
		private final LocalizedStringSource localizedStringSource;

		public PerformChangeRequestCallback(final SimplifySubscriptionDatasourceImpl parent, final LocalizedStringSource localizedStringSource) {
			super(parent);
			this.localizedStringSource = localizedStringSource;
		}

		@Override
		protected CallbackResultViewData<NoResults> apply(final SCRATCHOperationResult<CarmaUser> value, @Nonnull final SimplifySubscriptionDatasourceImpl parent) {
			// Any error yields the localized subscription-update error; everything else becomes an
			// empty success.
			if (value.hasErrors()) {
				return CallbackResultViewDataImpl.createErroneous(localizedStringSource.get(LocalizedString.CALLBACK_ERROR_SUBSCRIPTION_UPDATE));
			}
			return new CallbackResultViewDataImpl<>(new NoResultsImpl());
		}

		@Override
		protected CallbackResultViewData<NoResults> defaultValue() {
			return new CallbackResultViewDataImpl<>(new NoResultsImpl());
		}
	}
}
