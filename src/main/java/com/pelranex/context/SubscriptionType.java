/*
 * Fixed catalogue of subscription types, each pairing a backend key, a label string and the owning
 * source. from maps raw keys back to types by exact, case-sensitive equality.
 * BaseSubscriptionProvider instead uses a case-insensitive substring match when marking types as
 * subscribed.
 */
package com.pelranex.context;

import com.mirego.scratch.core.entity.SCRATCHKeyType;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.core.LocalizedString;

import java.util.HashSet;
import java.util.Set;

import javax.annotation.Nullable;

@FieldsAndParametersAreNonnullByDefault
public enum SubscriptionType implements SCRATCHKeyType {
    /**
     * The key strings are compared with equals in from, so their exact casing, for example
     * "iga-Wikibouffe", must match what the backend sends.
     */
    IGA_NEWSLETTER("iga-infobulletin", LocalizedString.USER_PROFILE_IGA_NEWSLETTER, SubscriptionSource.Orckestra),
    IGA_WIKI_BOUFFE("iga-Wikibouffe", LocalizedString.USER_PROFILE_WIKI_BOUFFE, SubscriptionSource.Orckestra),
    NEWSLETTER("segmentNewsletterActive", LocalizedString.USER_PROFILE_NEWSLETTER, SubscriptionSource.Simplify),
    THRIFTY_ONLINE_SHOPPING("thriftyfoods-OnlineShopping", LocalizedString.USER_PROFILE_ONLINE_SHOPPING_NEWSLETTER, SubscriptionSource.Orckestra),
    THRIFTY_WEEKLY_NEWSLETTER("thriftyfoods-WeeklyNewsletter", LocalizedString.USER_PROFILE_WEEKLY_NEWSLETTER, SubscriptionSource.Orckestra);

    private final String key;
    private final LocalizedString localizedString;
    private final SubscriptionSource source;

    SubscriptionType(String key, LocalizedString localizedString, SubscriptionSource source) {
        this.key = key;
        this.localizedString = localizedString;
        this.source = source;
    }

    /**
     * Linear scan of values(). It returns null for an unknown key, and also for null input, since
     * String.equals(null) is false.
     */
    @Nullable
    public static SubscriptionType from(String value) {
        for (SubscriptionType type: SubscriptionType.values()) {
            if (type.key.equals(value)) {
                return type;
            }
        }

        return null;
    }

    /**
     * Unknown keys are dropped silently, so the result can be smaller than the input. Duplicates
     * collapse in the HashSet, and iteration order does not follow the input.
     */
    public static Set<SubscriptionType> from(Set<String> values) {
        Set<SubscriptionType> subscriptionTypes = new HashSet<>();
        for (String value: values ) {
            SubscriptionType subscriptionType = from(value);
            if (subscriptionType != null) {
                subscriptionTypes.add(subscriptionType);
            }
        }

        return subscriptionTypes;
    }

    @Override
    public String getKey() {
        return key;
    }

    /**
     * Returns the raw backend key, so logging or string concatenation shows the key rather than
     * the constant name.
     */
    @Override
    public String toString() {
        return key;
    }

    public LocalizedString getLocalizedString() {
        return localizedString;
    }

    public SubscriptionSource getSource() {
        return source;
    }
}
