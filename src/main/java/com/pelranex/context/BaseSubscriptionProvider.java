/*
 * Builds the subscription rows a screen shows. It asks the datasource of each distinct source for
 * the keys the user is subscribed to, merges their latest answers, and marks each subscription
 * type as subscribed or not. A subclass supplies the types through getSubscriptionTypes, and the
 * sources come from those types, so there is one request per source, not one per type. subscribe
 * and unsubscribe send a single type to the datasource of its source.
 */
package com.pelranex.context;

import com.annimon.stream.Stream;
import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.scratch.core.event.SCRATCHFunctionWithWeakParent;
import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.event.SCRATCHObservableCombineLatest;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.context.subscriptionDatasource.SubscriptionDatasourceFactory;
import com.pelranex.controller.viewdata.CallbackResultViewData;
import com.pelranex.controller.viewdata.SubscriptionViewData;
import com.pelranex.controller.viewdata.impl.CallbackResultViewDataImpl;
import com.pelranex.controller.viewdata.impl.SubscriptionViewDataImpl;
import com.pelranex.model.NoResults;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

@FieldsAndParametersAreNonnullByDefault
public abstract class BaseSubscriptionProvider implements SubscriptionProvider {

    private final LocalizedStringSource localizedStringSource;
    private final SubscriptionDatasourceFactory subscriptionDatasourceFactory;

    public BaseSubscriptionProvider(LocalizedStringSource localizedStringSource, SubscriptionDatasourceFactory subscriptionDatasourceFactory) {
        this.localizedStringSource = localizedStringSource;
        this.subscriptionDatasourceFactory = subscriptionDatasourceFactory;
    }

    @Nonnull
    @Override
    public SCRATCHObservable<CallbackResultViewData<List<SubscriptionViewData>>> buildSubscriptionViewDatas() {
        // There is one observable per distinct source, in first-appearance order. The same list
        // instance goes to the callback, which uses each observable as the key to read that
        // source's latest value.
        List<SCRATCHObservable<CallbackResultViewData<List<String>>>> subscriptionTypesPerSource = Stream.of(getDistinctSubscriptionSources())
                .map(type -> subscriptionDatasourceFactory.subscriptionDatasourceForSource(type).fetchSubscriptionTypeKeys())
                .toList();

        // Merges the per-source observables into one stream of their latest values.
        SCRATCHObservableCombineLatest.Builder builder = new SCRATCHObservableCombineLatest.Builder();
        for (SCRATCHObservable<CallbackResultViewData<List<String>>> sourceSubscriptions : subscriptionTypesPerSource) {
            builder.addObservable(sourceSubscriptions);
        }

        // The callback is a static nested class that reaches the provider only through
        // SCRATCHFunctionWithWeakParent, so it holds no implicit outer-class reference.
        return builder.buildEx().map(new SourceSubscriptionsCallback(this, subscriptionTypesPerSource));
    }

    @FieldsAndParametersAreNonnullByDefault
    private static class SourceSubscriptionsCallback extends SCRATCHFunctionWithWeakParent<SCRATCHObservableCombineLatest.LatestValues, CallbackResultViewData<List<SubscriptionViewData>>, BaseSubscriptionProvider> {
        private final List<SCRATCHObservable<CallbackResultViewData<List<String>>>> sourcesSubscriptions;

        public SourceSubscriptionsCallback(BaseSubscriptionProvider parent, List<SCRATCHObservable<CallbackResultViewData<List<String>>>> sourcesSubscriptions) {
            super(parent);
            this.sourcesSubscriptions = sourcesSubscriptions;
        }

        @Override
        protected CallbackResultViewData<List<SubscriptionViewData>> apply(SCRATCHObservableCombineLatest.LatestValues input, @Nonnull BaseSubscriptionProvider parent) {
            // Keys from all successful sources are pooled. A failed source adds nothing, so its
            // types show as not subscribed instead of failing the whole result. For example, if
            // Orckestra returns [iga-infobulletin] and Simplify fails, IGA_NEWSLETTER is
            // subscribed and NEWSLETTER is not.
            List<String> subscriptionTypeKeys = new ArrayList<>();

            for (SCRATCHObservable<CallbackResultViewData<List<String>>> sourceSubscription : sourcesSubscriptions) {
                CallbackResultViewData<List<String>> sourceSubscriptionResult = input.from(sourceSubscription);
                if (sourceSubscriptionResult.isSuccess()) {
                    subscriptionTypeKeys.addAll(sourceSubscriptionResult.getResult());
                }
            }

            return new CallbackResultViewDataImpl<List<SubscriptionViewData>>(parent.buildSubscriptionViewDatasFromKeys(subscriptionTypeKeys));
        }

        @Override
        protected CallbackResultViewData<List<SubscriptionViewData>> defaultValue() {
            // Built with no result set, unlike the value returned from apply.
            return new CallbackResultViewDataImpl<>();
        }
    }

    /**
     * Produces exactly one row per type, in getSubscriptionTypes order, whatever keys came back.
     * Keys that match no type are ignored.
     */
    @Nonnull
    private List<SubscriptionViewData> buildSubscriptionViewDatasFromKeys(List<String> subscriptionTypeKeys) {
        List<SubscriptionType> subscriptionTypes = getSubscriptionTypes();
        List<SubscriptionViewData> subscriptionViewDatas = new ArrayList<>(subscriptionTypes.size());
        for (SubscriptionType subscriptionType : subscriptionTypes) {
            boolean isSubscribed = isSubscribedToType(subscriptionTypeKeys, subscriptionType);
            subscriptionViewDatas.add(new SubscriptionViewDataImpl(localizedStringSource, isSubscribed, subscriptionType));
        }
        return subscriptionViewDatas;
    }

    @Override
    public SCRATCHObservable<CallbackResultViewData<NoResults>> subscribe(SubscriptionType subscriptionType) {
        // Routing goes by the type's own source, so an Orckestra type is only ever sent to the
        // Orckestra datasource.
        return subscriptionDatasourceFactory.subscriptionDatasourceForSource(subscriptionType.getSource()).subscribe(subscriptionType);
    }

    @Override
    public SCRATCHObservable<CallbackResultViewData<NoResults>> unsubscribe(SubscriptionType subscriptionType) {
        return subscriptionDatasourceFactory.subscriptionDatasourceForSource(subscriptionType.getSource()).unsubscribe(subscriptionType);
    }

    @Nonnull
    private List<SubscriptionSource> getDistinctSubscriptionSources() {
        // distinct keeps first-occurrence order. For SubscriptionProviderIGA's three types this
        // gives [Orckestra, Simplify], so two fetches are made.
        return Stream.of(getSubscriptionTypes())
                .map(SubscriptionType::getSource)
                .distinct()
                .toList();
    }

    /**
     * Matching is a case-insensitive substring test, not equality. For example, a returned key
     * "IGA-Wikibouffe-fr" contains "iga-wikibouffe" once lowercased, so it marks IGA_WIKI_BOUFFE
     * as subscribed. Null keys are skipped.
     */
    private boolean isSubscribedToType(List<String> subscriptionTypeKeys, SubscriptionType subscriptionType) {
        for (String subscriptionTypeKey : subscriptionTypeKeys) {
            if (subscriptionTypeKey != null && subscriptionTypeKey.toLowerCase().contains(subscriptionType.getKey().toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Read on every build, both to pick the sources to query and to fix which rows are produced
     * and in what order.
     */
    protected abstract List<SubscriptionType> getSubscriptionTypes();
}
