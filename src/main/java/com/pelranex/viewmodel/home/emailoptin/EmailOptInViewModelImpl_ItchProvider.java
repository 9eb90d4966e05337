/*
 * Dependency-injection provider that creates a new EmailOptInViewModelImpl on each get call,
 * pulling the analytics service, localized string source and newsletter use case factory from the
 * scope.
 */
package com.pelranex.viewmodel.home.emailoptin;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.itch.core.provider.ItchNewInstanceProvider;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.pelranex.service.AnalyticsService;
import com.pelranex.usecase.context.NewsletterSubscriptionUseCaseFactory;

public final class EmailOptInViewModelImpl_ItchProvider extends ItchNewInstanceProvider<EmailOptInViewModelImpl> {

    @Override public EmailOptInViewModelImpl get() {
        // Each lookup uses empty qualifier values, so the unqualified binding of each type is the
        // one injected.
        return new EmailOptInViewModelImpl(
        scope.get(ItchType.of(AnalyticsService.class), ItchQualifierValues.empty()), 
        scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty()), 
        scope.get(ItchType.of(NewsletterSubscriptionUseCaseFactory.class), ItchQualifierValues.empty())
        ); }
}
