/*
 * Read-only, serializable description of a catalog product: an identifier, a SKU, a group of
 * prices and a property bag of descriptive attributes. Prices holds every price figure as a
 * primitive double, so none of them can be null. PropertyBag carries names, category levels, flags
 * and a list of Fee objects, using attribute wrapper types for the category, boolean and integer
 * entries.
 */
package com.pelranex.model;

import java.io.Serializable;
import java.util.List;

public interface Product extends Serializable {

    Prices allPrices();

    String productId();

    PropertyBag propertyBag();

    String sku();

    /**
     * Every member returns a primitive double, so implementations must supply a number even when a
     * price is absent.
     */
    interface Prices extends Serializable {

        double comparaisonMeasure();

        double defaultPrice();

        double oldRegular();

        double regular();

        double regularKilo();

        double regularPound();

        double sales();

        double salesKilo();

        double salesPound();
    }

    interface PropertyBag extends Serializable {

        String brandName();

        StringArrayAttribute categoryLevel1();

        StringArrayAttribute categoryLevel1DisplayName();

        StringArrayAttribute categoryLevel2();

        StringArrayAttribute categoryLevel2DisplayName();

        StringArrayAttribute categoryLevel3();

        StringArrayAttribute categoryLevel3DisplayName();

        String comparisonMeasure();

        String countryOfOrigin();

        String displayName();

        /**
         * Uses the same Fee type that FeeMapper builds from JSON.
         */
        List<Fee> fees();

        IntegerAttribute flyerImpactIndCurrentPeriod();

        String fullDisplayName();

        BooleanAttribute isInFlyerCurrentPeriod();

        BooleanAttribute isInPromotion();

        BooleanAttribute isNewPrice();

        BooleanAttribute isNewProduct();

        BooleanAttribute isWeighted();

        String madeIn();

        String productImageFile();

        List<PromotionDescription> promotionDescriptions();

        String rawSku();

        String size();

        String taxCategory();
    }
}
