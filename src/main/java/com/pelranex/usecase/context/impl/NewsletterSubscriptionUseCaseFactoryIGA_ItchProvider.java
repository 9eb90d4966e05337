/*
 * Provider that builds NewsletterSubscriptionUseCaseFactoryIGA by pulling its two dependencies
 * from the scope with empty qualifiers.
 */
package com.pelranex.usecase.context.impl;

import com.mirego.itch.core.provider.ItchNewInstanceProvider;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.pelranex.context.subscriptionDatasource.SubscriptionDatasourceFactory;
import com.pelranex.controller.AccountController;

public final class NewsletterSubscriptionUseCaseFactoryIGA_ItchProvider extends ItchNewInstanceProvider<NewsletterSubscriptionUseCaseFactoryIGA> {
    @Override
    public NewsletterSubscriptionUseCaseFactoryIGA get() {
        // Each get() constructs a new factory, so the dependencies must already be resolvable in
        // the scope when it is called.
        return new NewsletterSubscriptionUseCaseFactoryIGA(
                scope.get(ItchType.of(SubscriptionDatasourceFactory.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(AccountController.class), ItchQualifierValues.empty())
        );
    }
}
