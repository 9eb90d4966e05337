/*
 * Factory that builds newsletter use cases backed by a subscription datasource and the account
 * controller. The datasource factory is asked for the datasource on each build, and the account
 * controller is shared with every use case it returns.
 */
package com.pelranex.usecase.context.impl;

import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.context.SubscriptionSource;
import com.pelranex.context.subscriptionDatasource.SubscriptionDatasource;
import com.pelranex.context.subscriptionDatasource.SubscriptionDatasourceFactory;
import com.pelranex.controller.AccountController;
import com.pelranex.usecase.context.NewsletterSubscriptionUseCase;
import com.pelranex.usecase.context.NewsletterSubscriptionUseCaseFactory;

import javax.annotation.Nonnull;

@FieldsAndParametersAreNonnullByDefault
final class NewsletterSubscriptionUseCaseFactoryIGA implements NewsletterSubscriptionUseCaseFactory {
    private final SubscriptionDatasourceFactory datasourceFactory;
    private final AccountController accountController;

    NewsletterSubscriptionUseCaseFactoryIGA(SubscriptionDatasourceFactory datasourceFactory, AccountController accountController) {
        this.datasourceFactory = datasourceFactory;
        this.accountController = accountController;
    }

    @Nonnull
    @Override
    public NewsletterSubscriptionUseCase buildUseCase() {
        // Each call creates a new use case, always pairing it with the datasource registered for
        // SubscriptionSource.Simplify and the same account controller held by this factory.
        SubscriptionDatasource datasource = datasourceFactory.subscriptionDatasourceForSource(SubscriptionSource.Simplify);
        return new NewsletterSubscriptionUseCaseIGA(datasource, accountController);
    }
}
