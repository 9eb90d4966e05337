/*
 * Newsletter use case that does nothing: it never offers the subscription and accepts any opt-in
 * choice without acting on it.
 */
package com.pelranex.usecase.context.impl;

import com.mirego.scratch.core.event.SCRATCHPromise;
import com.mirego.scratch.core.operation.SCRATCHNoContent;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.annotations.ReturnValueAreNonnullByDefault;
import com.pelranex.usecase.context.NewsletterSubscriptionUseCase;

@FieldsAndParametersAreNonnullByDefault
@ReturnValueAreNonnullByDefault
public class NewsletterSubscriptionUseCaseThriftyFoods implements NewsletterSubscriptionUseCase {
    @Override
    public SCRATCHPromise<Boolean> shouldBePresentedWithNewsletterSubscription() {
        // Resolved immediately with false, so callers never show the subscription prompt.
        return SCRATCHPromise.resolved(false);
    }

    @Override
    public SCRATCHPromise<SCRATCHNoContent> subscribeToNewsletter(Boolean isOptedIn) {
        // isOptedIn is ignored and the promise resolves at once with the shared no-content value.
        return SCRATCHPromise.resolved(SCRATCHNoContent.sharedInstance());
    }
}
