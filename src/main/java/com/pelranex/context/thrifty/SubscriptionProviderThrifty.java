/*
 * Supplies the base subscription provider with a fixed list of two subscription types, weekly
 * newsletter first and online shopping second, through its getSubscriptionTypes override, while
 * the constructor only forwards its string source and datasource factory to the base class.
 */
package com.pelranex.context.thrifty;

import com.mirego.circumflex.LocalizedStringSource;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.context.BaseSubscriptionProvider;
import com.pelranex.context.SubscriptionType;
import com.pelranex.context.subscriptionDatasource.SubscriptionDatasourceFactory;

import java.util.ArrayList;
import java.util.List;

@FieldsAndParametersAreNonnullByDefault
public class SubscriptionProviderThrifty extends BaseSubscriptionProvider {

    /**
     * Static, so it is filled once when the class loads and shared by every instance;
     * getSubscriptionTypes hands out this same list object rather than a copy.
     */
    private final static List<SubscriptionType> subscriptionTypes = new ArrayList<SubscriptionType>();

    static {
        subscriptionTypes.add(SubscriptionType.THRIFTY_WEEKLY_NEWSLETTER);
        subscriptionTypes.add(SubscriptionType.THRIFTY_ONLINE_SHOPPING);
    }

    public SubscriptionProviderThrifty(LocalizedStringSource localizedStringSource, SubscriptionDatasourceFactory subscriptionDatasourceFactory) {
        super(localizedStringSource, subscriptionDatasourceFactory);
    }

    protected List<SubscriptionType> getSubscriptionTypes() {
        return subscriptionTypes;
    }
}
