/*
 * Maps a free-text product origin label, in English or French, to one of five origin types, each
 * with its logo image.
 */
package com.pelranex.controller.viewdata;

import com.mirego.scratch.core.SCRATCHStringUtils;
import com.mirego.scratch.viewmodel.ImageResource;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.resources.PelranexImageResource;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Nullable;

@FieldsAndParametersAreNonnullByDefault
public enum ProductMadeInType {
    FOOD_FROM_QUEBEC(Arrays.asList("food from quebec", "aliment du quebec", "foodfromquebec"), PelranexImageResource.LOGO_FOOD_FROM_QUEBEC),
    FOOD_PREPARED_IN_QUEBEC(Arrays.asList("food prepared in quebec", "aliment prepare au quebec", "foodpreparedinquebec"), PelranexImageResource.LOGO_FOOD_PREPARED_IN_QUEBEC),
    ORGANIC_FOOD_FROM_QUEBEC(Arrays.asList("organic food from quebec", "aliment biologique du quebec", "organicfoodfromquebec"), PelranexImageResource.LOGO_ORGANIC_FOOD_FROM_QUEBEC),
    ORGANIC_FOOD_PREPARED_IN_QUEBEC(Arrays.asList("organic food prepared in quebec", "", "aliment biologique prepare au quebec", "organicfoodpreparedinquebec"), PelranexImageResource.LOGO_ORGANIC_FOOD_PREPARED_IN_QUEBEC),
    MADE_IN_CANADA(Arrays.asList("canada"), PelranexImageResource.LOGO_MADE_IN_CANADA)
    ;

    /**
     * Holds lower-case, accent-free singular forms, because from() compares its normalized input
     * against these entries with an exact contains check.
     */
    private final List<String> possibleValues;
    private final ImageResource imageResource;

    ProductMadeInType(List<String> possibleValues, ImageResource imageResource) {
        this.possibleValues = possibleValues;
        this.imageResource = imageResource;
    }

    /**
     * Returns null for blank input or when no list holds the normalized text; otherwise the first
     * constant in declaration order whose list matches. The input is trimmed, lower-cased, é is
     * replaced by e and plurals are made singular. For example, " Aliments préparés au Québec "
     * becomes "aliment prepare au quebec", which matches FOOD_PREPARED_IN_QUEBEC. MADE_IN_CANADA
     * matches only the exact text "canada".
     */
    @Nullable
    public static ProductMadeInType from(String value) {
        if (SCRATCHStringUtils.isNotBlank(value)) {
            for (ProductMadeInType productMadeInType : ProductMadeInType.values()) {
                String newValue = value.trim().toLowerCase()
                        .replaceAll("é", "e")
                        .replaceAll("aliments", "aliment")
                        .replaceAll("biologiques", "biologique")
                        .replaceAll("prepares", "prepare")
                        .replaceAll("foods", "food");
                if (productMadeInType.possibleValues.contains(newValue)) {
                    return productMadeInType;
                }
            }
        }
        return null;
    }

    public ImageResource getImageResource() {
        return imageResource;
    }
}
