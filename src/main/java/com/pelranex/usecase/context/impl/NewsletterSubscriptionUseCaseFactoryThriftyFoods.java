/*
 * Factory for the variant whose use case neither offers nor performs any subscription; each build
 * returns a new no-op use case.
 */
package com.pelranex.usecase.context.impl;

import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.usecase.context.NewsletterSubscriptionUseCase;
import com.pelranex.usecase.context.NewsletterSubscriptionUseCaseFactory;

import javax.annotation.Nonnull;

@FieldsAndParametersAreNonnullByDefault
final class NewsletterSubscriptionUseCaseFactoryThriftyFoods implements NewsletterSubscriptionUseCaseFactory {
    @Nonnull
    @Override
    public NewsletterSubscriptionUseCase buildUseCase() {
        return new NewsletterSubscriptionUseCaseThriftyFoods();
    }
}
