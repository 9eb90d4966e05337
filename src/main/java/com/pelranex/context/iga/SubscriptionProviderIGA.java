/*
 * Supplies the IGA app's subscription types to BaseSubscriptionProvider, which does all the
 * querying and row building.
 */
package com.pelranex.context.iga;

import com.mirego.circumflex.LocalizedStringSource;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.context.BaseSubscriptionProvider;
import com.pelranex.context.SubscriptionType;
import com.pelranex.context.subscriptionDatasource.SubscriptionDatasourceFactory;

import java.util.ArrayList;
import java.util.List;

@FieldsAndParametersAreNonnullByDefault
public class SubscriptionProviderIGA extends BaseSubscriptionProvider {

    /**
     * Shared by all instances and returned as is. The insertion order becomes the row order: two
     * Orckestra types, then the Simplify newsletter, giving one query per source.
     */
    private static final List<SubscriptionType> subscriptionTypes;

    static {
        subscriptionTypes = new ArrayList<>();
        subscriptionTypes.add(SubscriptionType.IGA_NEWSLETTER);
        subscriptionTypes.add(SubscriptionType.IGA_WIKI_BOUFFE);
        subscriptionTypes.add(SubscriptionType.NEWSLETTER);
    }

    public SubscriptionProviderIGA(LocalizedStringSource localizedStringSource, SubscriptionDatasourceFactory subscriptionDatasourceFactory) {
        super(localizedStringSource, subscriptionDatasourceFactory);
    }

    @Override
    protected List<SubscriptionType> getSubscriptionTypes() {
        return subscriptionTypes;
    }
}
