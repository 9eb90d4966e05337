package com.pelranex.model.pelranex;

import java.util.Locale;

import javax.annotation.Nullable;

/**
 * The kind of reward of an offer, from the offers service's offerType.
 */
public enum OfferType {
    AIR_MILES,
    SAVE,
    CUSTOM,
    UNKNOWN;

    /**
     * "air_miles" or "AIR_MILES" give AIR_MILES; an unknown or missing type gives UNKNOWN.
     */
    public static OfferType from(@Nullable String offerType) {
        if (offerType != null) {
            for (OfferType type : values()) {
                if (type.name().equals(offerType.trim().toUpperCase(Locale.ROOT))) {
                    return type;
                }
            }
        }
        return UNKNOWN;
    }
}
