package com.pelranex.model.overture;

import java.util.List;

/**
 * The flyers of one store (sale scope): what the flyer viewer needs to open each one, its name and
 * its week.
 */
public final class FlyersResponseOverture {
    /**
     * FlyersResponseOvertureMapper never passes null here; the list is empty when the JSON has no
     * flyers array.
     */
    private final List<Flyer> flyers;

    public FlyersResponseOverture(List<Flyer> flyers) {
        this.flyers = flyers;
    }

    public List<Flyer> flyers() {
        return flyers;
    }

    public static final class Flyer {
        private final int flyerId;
        /**
         * The access token, root URL and API version come straight from the same JSON flyer object
         * and may be null, since the mapper reads them with getNullableString.
         */
        private final String accessToken;
        private final String rootUrl;
        private final String apiVersion;
        private final String displayName;
        /**
         * Kept as a plain string, so any check against the period values must match the server's
         * spelling and case exactly.
         */
        private final String validityPeriod;
        /**
         * validFrom and validTo keep the raw JSON strings; no date parsing happens here, so
         * callers compare or format them themselves.
         */
        private final String validFrom;
        private final String validTo;

        public Flyer(int flyerId, String accessToken, String rootUrl, String apiVersion, String displayName, String validityPeriod, String validFrom, String validTo) {
            this.flyerId = flyerId;
            this.accessToken = accessToken;
            this.rootUrl = rootUrl;
            this.apiVersion = apiVersion;
            this.displayName = displayName;
            this.validityPeriod = validityPeriod;
            this.validFrom = validFrom;
            this.validTo = validTo;
        }

        public int flyerId() {
            return flyerId;
        }

        public String accessToken() {
            return accessToken;
        }

        public String rootUrl() {
            return rootUrl;
        }

        public String apiVersion() {
            return apiVersion;
        }

        public String displayName() {
            return displayName;
        }

        /**
         * "CURRENT" or "NEXT".
         */
        public String validityPeriod() {
            return validityPeriod;
        }

        public String validFrom() {
            return validFrom;
        }

        public String validTo() {
            return validTo;
        }
    }
}
