/*
 * Contract for producing a NewsletterSubscriptionUseCase, letting each store variant supply its
 * own.
 */
package com.pelranex.usecase.context;

import javax.annotation.Nonnull;
import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface NewsletterSubscriptionUseCaseFactory {
    @Nonnull
    NewsletterSubscriptionUseCase buildUseCase();
}
