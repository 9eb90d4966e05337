package com.pelranex.service.analytics.util;

import com.pelranex.controller.viewdata.ProfileViewData;
import com.pelranex.model.mealplanner.recipe.Diet;
import com.pelranex.model.mealplanner.recipe.PrepTimeCategory;
import com.pelranex.service.ValidityPeriod;
import com.pelranex.service.analytics.AuthenticationType;
import com.pelranex.service.analytics.RecipeTapSource;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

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

    /**
     * The user type: whether the user gave an AIR MILES number.
     */
    public static String getAirMilesOutput(final boolean hasAirMilesNumber) {
        return hasAirMilesNumber ? "air_miles" : "no_air_miles";
    }

    public static String getUserState(final boolean isLoggedIn) {
        return isLoggedIn ? "logged_in" : "logged_out";
    }

    /**
     * "personal", "business" or "unknown" (also for null).
     */
    public static String getAccountTypeOutput(@Nullable final ProfileViewData.AccountType accountType) {
        return (accountType == null ? ProfileViewData.AccountType.UNKNOWN : accountType).name().toLowerCase();
    }

    public static String getMealPreparationTime(final PrepTimeCategory prepTimeCategory) {
        return prepTimeCategory.name();
    }

    public static String getPreferenceDietMeal(final Diet diet) {
        return diet.getDietValue();
    }

    /**
     * The SHA-256 of the id in hexadecimal, so the trackers never receive the account's id itself.
     */
    public static String obfuscateUserId(final String userId) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(userId.getBytes(StandardCharsets.UTF_8));
            return String.format("%064x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
