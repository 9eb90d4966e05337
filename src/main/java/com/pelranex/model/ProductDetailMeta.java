/*
 * Describes the fields of ProductDetailImpl and its nested PropertyBagImpl to the SCRATCH model
 * base class, as static property descriptors plus an ordered list of them. Each descriptor pairs
 * names matching the model's accessor and setter with a value type. These are model names, not the
 * JSON keys ProductDetailMapper uses, so price here corresponds to listPrice in JSON. Each meta
 * constructor passes its model instance, the two flags and the matching list to
 * SCRATCHBaseModelMeta, so the base class receives exactly the properties in that list.
 */
package com.pelranex.model;

import com.mirego.scratch.model.SCRATCHModelProperty;
import com.mirego.scratch.model.impl.SCRATCHBaseModelMeta;
import com.pelranex.model.ProductDetailImpl.PropertyBagImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Meta for the outer product; the descriptors are static, so one set is shared by every instance.
 */
public class ProductDetailMeta extends SCRATCHBaseModelMeta<ProductDetailImpl> {

    /**
     * The second and third strings match the accessor and setter ProductDetailMapper uses, id()
     * and setId, and the last argument is the value class. A rename on the model must be repeated
     * in these strings.
     */
    public static final SCRATCHModelProperty<String> id = new SCRATCHModelProperty<String>("id", "id", "setId", String.class);
    public static final SCRATCHModelProperty<ProductDetail.PropertyBag> propertyBag = new SCRATCHModelProperty<ProductDetail.PropertyBag>("propertyBag", "propertyBag", "setPropertyBag", ProductDetail.PropertyBag.class);
    /**
     * Named price here, while the mapper reads and writes it under the JSON key listPrice.
     */
    public static final SCRATCHModelProperty<Double> price = new SCRATCHModelProperty<Double>("price", "price", "setPrice", Double.class);
    public static final SCRATCHModelProperty<String> primaryParentCategoryId = new SCRATCHModelProperty<String>("primaryParentCategoryId", "primaryParentCategoryId", "setPrimaryParentCategoryId", String.class);
    public static final SCRATCHModelProperty<LocalizableString> displayName = new SCRATCHModelProperty<LocalizableString>("displayName", "displayName", "setDisplayName", LocalizableString.class);
    public static final SCRATCHModelProperty<Boolean> active = new SCRATCHModelProperty<Boolean>("active", "active", "setActive", Boolean.class);
    /**
     * Java has no class literal for List<ProductPriceEntry>, so the raw List.class is passed,
     * while the generic parameter keeps the element type for callers.
     */
    public static final SCRATCHModelProperty<List<ProductPriceEntry>> prices = new SCRATCHModelProperty<List<ProductPriceEntry>>("prices", "prices", "setPrices", List.class);
    public static final SCRATCHModelProperty<String> taxCategory = new SCRATCHModelProperty<String>("taxCategory", "taxCategory", "setTaxCategory", String.class);
    /**
     * An unmodifiable list in declaration order; a new descriptor must also be added here, or it
     * is not passed to the base class.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
        id,
        propertyBag,
        price,
        primaryParentCategoryId,
        displayName,
        active,
        prices,
        taxCategory
    ));

    /**
     * Passes the model instance and both flags through unchanged, together with the shared outer
     * descriptor list.
     */
    public ProductDetailMeta(ProductDetailImpl fi, boolean modified, boolean isUpdating) {
        super(fi, modified, isUpdating, propertyFields);
    }

    /**
     * Same pattern for the nested property bag, with its own seventeen descriptors and its own
     * list.
     */
    public static class PropertyBagMeta extends SCRATCHBaseModelMeta<PropertyBagImpl> {

        public static final SCRATCHModelProperty<LocalizedStringAttribute> size = new SCRATCHModelProperty<LocalizedStringAttribute>("size", "size", "setSize", LocalizedStringAttribute.class);
        public static final SCRATCHModelProperty<LocalizedStringAttribute> shortDescription = new SCRATCHModelProperty<LocalizedStringAttribute>("shortDescription", "shortDescription", "setShortDescription", LocalizedStringAttribute.class);
        public static final SCRATCHModelProperty<String> productImageFile = new SCRATCHModelProperty<String>("productImageFile", "productImageFile", "setProductImageFile", String.class);
        public static final SCRATCHModelProperty<LocalizedStringAttribute> brandName = new SCRATCHModelProperty<LocalizedStringAttribute>("brandName", "brandName", "setBrandName", LocalizedStringAttribute.class);
        public static final SCRATCHModelProperty<LocalizedStringAttribute> comparisonMeasure = new SCRATCHModelProperty<LocalizedStringAttribute>("comparisonMeasure", "comparisonMeasure", "setComparisonMeasure", LocalizedStringAttribute.class);
        public static final SCRATCHModelProperty<String> madeIn = new SCRATCHModelProperty<String>("madeIn", "madeIn", "setMadeIn", String.class);
        public static final SCRATCHModelProperty<BooleanAttribute> isInFlyerCurrentPeriod = new SCRATCHModelProperty<BooleanAttribute>("isInFlyerCurrentPeriod", "isInFlyerCurrentPeriod", "setIsInFlyerCurrentPeriod", BooleanAttribute.class);
        public static final SCRATCHModelProperty<BooleanAttribute> isNewProduct = new SCRATCHModelProperty<BooleanAttribute>("isNewProduct", "isNewProduct", "setIsNewProduct", BooleanAttribute.class);
        public static final SCRATCHModelProperty<BooleanAttribute> isWeightedProduct = new SCRATCHModelProperty<BooleanAttribute>("isWeightedProduct", "isWeightedProduct", "setIsWeightedProduct", BooleanAttribute.class);
        /**
         * Model name isInPromotion; the mapper reads and writes it under the JSON key
         * IsInPromotionCurrentPeriod.
         */
        public static final SCRATCHModelProperty<BooleanAttribute> isInPromotion = new SCRATCHModelProperty<BooleanAttribute>("isInPromotion", "isInPromotion", "setIsInPromotion", BooleanAttribute.class);
        public static final SCRATCHModelProperty<IntegerAttribute> flyerImpactIndCurrentPeriod = new SCRATCHModelProperty<IntegerAttribute>("flyerImpactIndCurrentPeriod", "flyerImpactIndCurrentPeriod", "setFlyerImpactIndCurrentPeriod", IntegerAttribute.class);
        public static final SCRATCHModelProperty<BooleanAttribute> isNewPrice = new SCRATCHModelProperty<BooleanAttribute>("isNewPrice", "isNewPrice", "setIsNewPrice", BooleanAttribute.class);
        public static final SCRATCHModelProperty<BooleanAttribute> availableOnline = new SCRATCHModelProperty<BooleanAttribute>("availableOnline", "availableOnline", "setAvailableOnline", BooleanAttribute.class);
        public static final SCRATCHModelProperty<LocalizedStringAttribute> additionalInformation = new SCRATCHModelProperty<LocalizedStringAttribute>("additionalInformation", "additionalInformation", "setAdditionalInformation", LocalizedStringAttribute.class);
        /**
         * Model name rawSku; the JSON key the mapper uses is RawSKU.
         */
        public static final SCRATCHModelProperty<String> rawSku = new SCRATCHModelProperty<String>("rawSku", "rawSku", "setRawSku", String.class);
        /**
         * The raw List.class is used again, since List<Fee> has no class literal of its own.
         */
        public static final SCRATCHModelProperty<List<Fee>> fees = new SCRATCHModelProperty<List<Fee>>("fees", "fees", "setFees", List.class);
        public static final SCRATCHModelProperty<LocalizedStringAttribute> countryOfOrigin = new SCRATCHModelProperty<LocalizedStringAttribute>("countryOfOrigin", "countryOfOrigin", "setCountryOfOrigin", LocalizedStringAttribute.class);

        /**
         * Follows the declaration order and the mapper's field order; every descriptor, including
         * fees, must stay listed for the base class to receive it.
         */
        public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
            size,
            shortDescription,
            productImageFile,
            brandName,
            comparisonMeasure,
            madeIn,
            isInFlyerCurrentPeriod,
            isNewProduct,
            isWeightedProduct,
            isInPromotion,
            flyerImpactIndCurrentPeriod,
            isNewPrice,
            availableOnline,
            additionalInformation,
            rawSku,
            fees,
            countryOfOrigin
        ));

        /**
         * Gives the base class the bag model and flags with the bag's own list, not the outer
         * product list.
         */
        public PropertyBagMeta(PropertyBagImpl fi, boolean modified, boolean isUpdating) {
            super(fi, modified, isUpdating, propertyFields);
        }
    }
}
