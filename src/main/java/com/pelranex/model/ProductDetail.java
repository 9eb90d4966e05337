/*
 * Read-only, serializable detailed product view with an active flag, a localizable display name, a
 * single price and a list of price entries. Its PropertyBag overlaps Product.PropertyBag but uses
 * localized string attributes for several text fields, and it shares the Fee list type.
 */
package com.pelranex.model;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Nullable;

public interface ProductDetail extends Serializable {
    boolean active();

    LocalizableString displayName();

    String id();

    double price();

    List<ProductPriceEntry> prices();

    String primaryParentCategoryId();

    PropertyBag propertyBag();

    String taxCategory();

    interface PropertyBag extends Serializable {
        LocalizedStringAttribute additionalInformation();

        BooleanAttribute availableOnline();

        LocalizedStringAttribute brandName();

        @Nullable
        LocalizedStringAttribute comparisonMeasure();

        LocalizedStringAttribute countryOfOrigin();

        List<Fee> fees();

        IntegerAttribute flyerImpactIndCurrentPeriod();

        BooleanAttribute isInFlyerCurrentPeriod();

        BooleanAttribute isInPromotion();

        BooleanAttribute isNewPrice();

        BooleanAttribute isNewProduct();

        BooleanAttribute isWeightedProduct();

        String madeIn();

        String productImageFile();

        String rawSku();

        LocalizedStringAttribute shortDescription();

        LocalizedStringAttribute size();
    }
}
