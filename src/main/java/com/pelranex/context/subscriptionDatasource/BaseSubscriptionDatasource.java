/*
 * Shared base for subscription datasources. Each instance is bound to one SubscriptionSource.
 * Subclasses call subscriptionIsSupported to reject subscription types that belong to another
 * source, and answer those types with the localized unsupported error built by
 * createUnsupportedError.
 */
package com.pelranex.context.subscriptionDatasource;

import com.mirego.circumflex.LocalizedStringSource;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.context.SubscriptionSource;
import com.pelranex.context.SubscriptionType;
import com.pelranex.controller.viewdata.CallbackResultViewData;
import com.pelranex.controller.viewdata.impl.CallbackResultViewDataImpl;
import com.pelranex.core.LocalizedString;
import com.pelranex.model.NoResults;

import javax.annotation.Nonnull;

@FieldsAndParametersAreNonnullByDefault
public abstract class BaseSubscriptionDatasource {

	@Nonnull
	private final SubscriptionSource source;

	@Nonnull
	protected final LocalizedStringSource localizedStringSource;

	/**
	 * The constructor is package-private, so any subclass has to be declared in this package.
	 */
	BaseSubscriptionDatasource(final SubscriptionSource source, final LocalizedStringSource localizedStringSource) {
		this.source = source;
		this.localizedStringSource = localizedStringSource;
	}

	/**
	 * Returns true only when the type's source equals the source given at construction.
	 */
	protected boolean subscriptionIsSupported(final SubscriptionType subscriptionType) {
		return subscriptionType.getSource().equals(this.source);
	}

	@Nonnull
	protected CallbackResultViewData<NoResults> createUnsupportedError() {
		return CallbackResultViewDataImpl.createErroneous(localizedStringSource.get(LocalizedString.CALLBACK_ERROR_SUBSCRIPTION_UNSUPPORTED));
	}

}
