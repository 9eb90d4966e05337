/*
 * Creates a new SubscriptionProviderIGA on each get, resolving its string source and datasource
 * factory from the Itch scope by type with no qualifier. Any new constructor parameter must be
 * added here as well.
 */
package com.pelranex.context.iga;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.itch.core.provider.ItchNewInstanceProvider;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.pelranex.context.subscriptionDatasource.SubscriptionDatasourceFactory;

@SuppressWarnings("All")
public final class SubscriptionProviderIGA_ItchProvider extends ItchNewInstanceProvider<SubscriptionProviderIGA> {
    @Override
    public SubscriptionProviderIGA get() {
        return new SubscriptionProviderIGA(
            scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(SubscriptionDatasourceFactory.class), ItchQualifierValues.empty())
        );
    }
}
