/*
 * Pairs a sort option with its translated title. Equality and the hash code depend only on the
 * option.
 */
package com.pelranex.controller.viewdata.impl.pelranex;

import com.mirego.circumflex.LocalizedStringSource;
import com.pelranex.controller.viewdata.MyOffersSortOption;
import com.pelranex.controller.viewdata.MyOffersSortOptionViewData;
import com.pelranex.controller.viewdata.impl.InjectableViewData;
import com.pelranex.core.LocalizedString;

import javax.annotation.Nonnull;

/**
 * A sort option with its translated title. Two of them are equal when they sort the same way.
 */
public class MyOffersSortOptionViewDataImpl extends InjectableViewData implements MyOffersSortOptionViewData {

    private final MyOffersSortOption sortOption;

    /**
     * Not set by this class. getTitle reads it, so it has to be assigned before any title is
     * requested.
     */
    LocalizedStringSource localizedStringSource;

    public MyOffersSortOptionViewDataImpl(MyOffersSortOption sortOption) {
        this.sortOption = sortOption;
    }

    @Nonnull
    @Override
    public MyOffersSortOption getSortOption() {
        return sortOption;
    }

    @Nonnull
    @Override
    public String getTitle() {
        // Any option other than OFFER_TYPE and DAYS_LEFT, including one added later, gets the "new
        // offers" title.
        switch (sortOption) {
            case OFFER_TYPE:
                return localizedStringSource.get(LocalizedString.MYOFFERS_SORT_OFFER_TYPE);
            case DAYS_LEFT:
                return localizedStringSource.get(LocalizedString.MYOFFERS_SORT_DAYS_LEFT);
            default:
                return localizedStringSource.get(LocalizedString.MYOFFERS_SORT_NEW_OFFERS);
        }
    }

    @Override
    public boolean equals(Object other) {
        // Any MyOffersSortOptionViewData with the same option is equal, whatever its class or
        // title. Null is never equal, because instanceof fails on null.
        return other instanceof MyOffersSortOptionViewData && ((MyOffersSortOptionViewData) other).getSortOption() == sortOption;
    }

    @Override
    public int hashCode() {
        // Based on the option alone, which matches equals for this class.
        return sortOption.hashCode();
    }
}
