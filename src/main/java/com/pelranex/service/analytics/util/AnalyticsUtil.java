package com.pelranex.service.analytics.util;

import com.pelranex.service.ValidityPeriod;
import com.pelranex.service.analytics.AuthenticationType;
import com.pelranex.service.analytics.RecipeTapSource;

import javax.annotation.Nullable;

/**
 * Parameter values shared by the analytics events.
 */
public final class AnalyticsUtil {

    private AnalyticsUtil() {
    }

    /**
     * "success" for true, "failure" for false or null.
     */
    public static String getOperationOutcome(@Nullable final Boolean success) {
        return Boolean.TRUE.equals(success) ? "success" : "failure";
    }

    /**
     * The constant names are already the lower-case method names ("email", "facebook", ...).
     */
    public static String getLoginMethod(final AuthenticationType type) {
        return type.name();
    }

    public static String yesOrNo(final boolean value) {
        return value ? "yes" : "no";
    }

    /**
     * "current" or "next".
     */
    public static String getValidityPeriodValue(final ValidityPeriod validityPeriod) {
        return validityPeriod.name().toLowerCase();
    }

    /**
     * The source and the 0-based position in it, such as "HomePageCarousel_2".
     */
    public static String getRecipeCreativeSlot(final RecipeTapSource recipeTapSource, final int recipeTapPosition) {
        return recipeTapSource.name() + "_" + recipeTapPosition;
    }
}
