package com.pelranex.usecase.context;

import com.mirego.scratch.core.event.SCRATCHPromise;
import com.mirego.scratch.core.operation.SCRATCHNoContent;
import com.pelranex.annotations.ReturnValueAreNonnullByDefault;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * This business logic unit is responsible for managing the newsletter subscription workflow.
 */
@ParametersAreNonnullByDefault
@ReturnValueAreNonnullByDefault
public interface NewsletterSubscriptionUseCase {
    /**
     * Indicates if the user should be presented with newsletter subscription options.
     *
     * @return Boolean on whether newsletter should be presented to user
     */
    SCRATCHPromise<Boolean> shouldBePresentedWithNewsletterSubscription();

    /**
     * Subscribe user for the newsletter
     *
     * @param isOptedIn Whether user is subscribing or unsubscribing for newsletter
     *
     * @return Empty response
     */
    SCRATCHPromise<SCRATCHNoContent> subscribeToNewsletter(Boolean isOptedIn);
}
