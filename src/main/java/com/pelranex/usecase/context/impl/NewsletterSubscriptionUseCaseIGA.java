/*
 * Decides whether to offer the newsletter and records the user's choice through a subscription
 * datasource. The presentation check consults the account controller first and the datasource only
 * for a logged-in user, while a subscribe call sends exactly one subscribe or unsubscribe request
 * for the NEWSLETTER type.
 */
package com.pelranex.usecase.context.impl;

import com.mirego.scratch.core.event.SCRATCHPromise;
import com.mirego.scratch.core.operation.SCRATCHNoContent;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.annotations.ReturnValueAreNonnullByDefault;
import com.pelranex.context.SubscriptionType;
import com.pelranex.context.subscriptionDatasource.SubscriptionDatasource;
import com.pelranex.controller.AccountController;
import com.pelranex.helper.PromiseHelpers;
import com.pelranex.usecase.context.NewsletterSubscriptionUseCase;

@FieldsAndParametersAreNonnullByDefault
@ReturnValueAreNonnullByDefault
public class NewsletterSubscriptionUseCaseIGA implements NewsletterSubscriptionUseCase {

    private final SubscriptionDatasource dataSource;
    private final AccountController accountController;

    public NewsletterSubscriptionUseCaseIGA(SubscriptionDatasource dataSource, AccountController accountController) {
        this.dataSource = dataSource;
        this.accountController = accountController;
    }

    @Override
    public SCRATCHPromise<Boolean> shouldBePresentedWithNewsletterSubscription() {
        // Offered only to a logged-in account whose newsletter segment holds no answer yet;
        // subscribing or closing gives it one.
        if (!accountController.isLoggedIn()) {
            return SCRATCHPromise.resolved(false);
        }
        // The datasource answers whether a value exists, and the map inverts it: a true answer
        // (segment already set) yields false, and a false answer yields true, so the prompt is
        // shown.
        return dataSource.hasValueForNewsletterSegment().map(hasValue -> !hasValue);
    }

    @Override
    public SCRATCHPromise<SCRATCHNoContent> subscribeToNewsletter(Boolean isOptedIn) {
        // Only the branch chosen by isOptedIn runs, so a single request goes out. The Boolean is
        // unboxed by the ternary and must be non-null, and the chosen result is turned into a
        // SCRATCHNoContent promise by PromiseHelpers.
        return PromiseHelpers.noContentPromiseFromFirstCallBackResultViewData(isOptedIn ? dataSource.subscribe(SubscriptionType.NEWSLETTER) : dataSource.unsubscribe(SubscriptionType.NEWSLETTER));
    }
}
