package com.pelranex.controller.viewdata.impl.pelranex;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nullable;

/**
 * Reading of the Pelranex recipe service's values.
 */
final class PelranexRecipeViewDataUtils {

    /**
     * A number of servings, or a range of them: "4", "4-6".
     */
    private static final Pattern SERVINGS = Pattern.compile("\\d+(\\s*-\\s*\\d+)?");

    private PelranexRecipeViewDataUtils() {
    }

    /**
     * The servings in a portions text: "4 portions" gives "4", "Serves 4 - 6" gives "4 - 6". A text
     * without a number is returned as it is; null gives null.
     */
    @Nullable
    static String parseServingsFromPortions(@Nullable String portions) {
        if (portions == null) {
            return null;
        }
        Matcher matcher = SERVINGS.matcher(portions);
        return matcher.find() ? matcher.group() : portions;
    }
}
