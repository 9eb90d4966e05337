/*
 * Classifies a product's made-in label into one of five origin types. fromValue normalizes free
 * text and looks it up in each constant's list of accepted spellings, returning the first match or
 * null.
 */
package com.pelranex.common.products.usecases

import java.util.Locale

/**
 * The Quebec constants accept English, French and spaceless forms, all lowercase and unaccented,
 * because fromValue compares against normalized text.
 */
enum class ProductMadeInType(
    private val possibleValues: List<String>
) {
    FOOD_FROM_QUEBEC(
        possibleValues = listOf(
            "food from quebec",
            "aliment du quebec",
            "foodfromquebec"
        )
    ),
    FOOD_PREPARED_IN_QUEBEC(
        possibleValues = listOf(
            "food prepared in quebec",
            "aliment prepare au quebec",
            "foodpreparedinquebec"
        )
    ),
    ORGANIC_FOOD_FROM_QUEBEC(
        possibleValues = listOf(
            "organic food from quebec",
            "aliment biologique du quebec",
            "organicfoodfromquebec"
        )
    ),
    ORGANIC_FOOD_PREPARED_IN_QUEBEC(
        possibleValues = listOf(
            "organic food prepared in quebec",
            "aliment biologique prepare au quebec",
            "organicfoodpreparedinquebec"
        )
    ),
    /**
     * Only the exact word canada matches, so text such as made in canada returns null.
     */
    MADE_IN_CANADA(
        possibleValues = listOf("canada")
    );

    /**
     * Example: "Aliments du Québec " is lowercased and trimmed, é becomes e and aliments becomes
     * aliment, giving aliment du quebec, which matches FOOD_FROM_QUEBEC. Matching is exact on the
     * whole string, so extra inner spaces or added words yield null.
     */
    companion object {
        // Normalizes accents and plural forms before matching against the known values
        fun fromValue(value: String): ProductMadeInType? =
            value.lowercase(Locale.ROOT).trim()
                .replace("é", "e")
                .replace("aliments", "aliment")
                .replace("biologiques", "biologique")
                .replace("prepares", "prepare")
                .replace("foods", "food")
                .let { formattedValue ->
                    values().firstOrNull { it.possibleValues.contains(formattedValue) }
                }
    }
}
