/*
 * Serializable offer card. It has a non-null id, image, description, dates and terms, a nullable
 * icon, availability and transaction view data, new and featured flags, and the list of banners
 * the offer applies to. Two nested enums declare banner values and offer states.
 */
package com.pelranex.controller.viewdata;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

public interface MyOfferCardViewData extends Serializable, CardViewData {

    @Nonnull
    String getId();

    @Nonnull
    String getImageUrl();

    @Nonnull
    OfferAvailabilityViewData getAvailabilityViewData();

    /**
     * May be null, so card rendering must cope with having no icon.
     */
    @Nullable
    MyOfferCardIconViewData getMyOfferCardIconViewData();

    @Nonnull
    MyOfferTransactionViewData getMyOfferTransactionViewData();

    @Nonnull
    String getDescription();

    @Nonnull
    String getDetailedDescriptionText();

    @Nonnull
    String getEndDate();

    @Nonnull
    String getStartDate();

    @Nonnull
    String getTermsAndConditions();

    /**
     * The list holds values of the nested Banner enum declared below, because inside this
     * interface that simple name resolves to the member type.
     */
    @Nonnull
    List<Banner> getBannerList();

    boolean isNew();

    boolean isFeatured();

    /**
     * This nested Banner enum is distinct from com.pelranex.Banner. Qualify the name where both are
     * in scope so the two are not mixed.
     */
    @ParametersAreNonnullByDefault
    enum Banner {
        PELRANEX, FOODLAND, SAFEWAY, IGA, THRIFTY_FOODS, PELRANEX_LIQUOR, SAFEWAY_LIQUOR, FRESH_CO, LAWSONS, FOODLAND_COOP
    }

    @ParametersAreNonnullByDefault
    enum OfferState {
        ACTIVE, REDEEMED, EXPIRED
    }
}
