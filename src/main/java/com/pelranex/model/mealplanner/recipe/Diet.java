package com.pelranex.model.mealplanner.recipe;

import com.mirego.scratch.core.entity.SCRATCHKeyType;

import javax.annotation.Nullable;

/**
 * The customer's diet preference. The key is what the commerce API stores in the customer's
 * "diets" field; the diet value is what is sent to the notification service.
 */
public enum Diet implements SCRATCHKeyType {
    REGULAR("Regular", "regular"),
    VEGETARIAN("Vegetarian", "vegetarian");

    private final String key;
    private final String dietValue;

    Diet(String key, String dietValue) {
        this.key = key;
        this.dietValue = dietValue;
    }

    @Override
    public String getKey() {
        return key;
    }

    public String getDietValue() {
        return dietValue;
    }

    /**
     * Null for null or an unknown key.
     */
    @Nullable
    public static Diet fromKey(@Nullable String key) {
        for (Diet diet : values()) {
            if (diet.key.equals(key)) {
                return diet;
            }
        }
        return null;
    }
}
