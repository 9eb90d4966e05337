/*
 * Copies one flyer's fields out of the service response at construction and serves them through
 * FlyerViewData. The period string becomes a ValidityPeriod, which together with the flyer's first
 * and last days feeds the FlyerWeek returned as its price validity. Two instances count as equal
 * by flyer id, display name and period; the access token, URLs and dates play no part.
 */
package com.pelranex.controller.viewdata.impl;

import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.controller.viewdata.FlyerViewData;
import com.pelranex.controller.viewdata.PriceValidityViewData;
import com.pelranex.model.overture.FlyersResponseOverture;
import com.pelranex.service.ValidityPeriod;

/**
 * One flyer of the store as the service gives it. Its prices hold for the flyer's own week.
 */
@FieldsAndParametersAreNonnullByDefault
public class FlyerViewDataImpl implements FlyerViewData {
    private final int flyerId;
    private final String accessToken;
    private final String rootUrl;
    private final String apiVersion;
    private final String displayName;
    private final ValidityPeriod validityPeriod;
    private final PriceValidityViewData priceValidityViewData;

    public FlyerViewDataImpl(FlyersResponseOverture.Flyer flyer) {
        this.flyerId = flyer.flyerId();
        this.accessToken = flyer.accessToken();
        this.rootUrl = flyer.rootUrl();
        this.apiVersion = flyer.apiVersion();
        this.displayName = flyer.displayName();
        // The service's period text is converted by ValidityPeriod.valueOf here, before the week
        // that uses it is built.
        this.validityPeriod = ValidityPeriod.valueOf(flyer.validityPeriod());
        // Built once here from the converted period, so getPriceValidityViewData returns the same
        // object each time.
        this.priceValidityViewData = new FlyerWeek(validityPeriod, flyer.validFrom(), flyer.validTo());
    }

    @Override
    public int getFlyerId() {
        return flyerId;
    }

    @Override
    public String getAccessToken() {
        return accessToken;
    }

    @Override
    public String getRootUrl() {
        return rootUrl;
    }

    @Override
    public String getApiVersion() {
        return apiVersion;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public ValidityPeriod getValidityPeriod() {
        return validityPeriod;
    }

    @Override
    public PriceValidityViewData getPriceValidityViewData() {
        return priceValidityViewData;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FlyerViewDataImpl)) return false;
        FlyerViewDataImpl that = (FlyerViewDataImpl) o;
        // Two flyers with the same id but a different name or period are not equal.
        return flyerId == that.flyerId
                && displayName.equals(that.displayName)
                && validityPeriod == that.validityPeriod;
    }

    @Override
    public int hashCode() {
        // Uses the id alone; objects equal under equals share an id, so they share a hash, as the
        // equals and hashCode contract needs.
        return flyerId;
    }

    /**
     * The week (first and last day, as the service writes them) for which the flyer's prices hold.
     */
    private static final class FlyerWeek implements PriceValidityViewData {
        private final ValidityPeriod validityPeriod;
        /**
         * Both days are kept as the service's strings, unparsed.
         */
        private final String validFrom;
        private final String validTo;

        FlyerWeek(ValidityPeriod validityPeriod, String validFrom, String validTo) {
            this.validityPeriod = validityPeriod;
            this.validFrom = validFrom;
            this.validTo = validTo;
        }
    }
}
