/*
 * Provider that creates a new NewsletterSubscriptionUseCaseFactoryThriftyFoods on each get(), with
 * no dependencies.
 */
package com.pelranex.usecase.context.impl;

import com.mirego.itch.core.provider.ItchNewInstanceProvider;

public final class NewsletterSubscriptionUseCaseFactoryThriftyFoods_ItchProvider extends ItchNewInstanceProvider<NewsletterSubscriptionUseCaseFactoryThriftyFoods> {
    @Override
    public NewsletterSubscriptionUseCaseFactoryThriftyFoods get() {
        return new NewsletterSubscriptionUseCaseFactoryThriftyFoods();
    }
}
