/*
 * Converts product detail JSON into ProductDetailImpl models and back, with a nested mapper for
 * the property bag and a list mapper for root arrays. Reading goes through the static toObject. It
 * fills each field from its JSON key, hands nested values to other mappers and calls applyDefaults
 * last. Writing goes through fromObject, which sets the same keys on a mutable node. Both
 * directions return null for null input, and the list methods loop over the single-object methods.
 */
package com.pelranex.model;

import com.mirego.scratch.SCRATCHConfiguration;
import com.mirego.scratch.core.Validate;
import com.mirego.scratch.core.http.SCRATCHHttpJsonBidirectionalMapperImpl;
import com.mirego.scratch.core.json.SCRATCHJsonArray;
import com.mirego.scratch.core.json.SCRATCHJsonNode;
import com.mirego.scratch.core.json.SCRATCHJsonRootNode;
import com.mirego.scratch.core.json.SCRATCHMutableJsonArray;
import com.mirego.scratch.core.json.SCRATCHMutableJsonNode;
import com.pelranex.model.ProductDetail.PropertyBag;
import com.pelranex.model.ProductDetailImpl.PropertyBagImpl;
import com.pelranex.model.serializer.FeesDeserializer;
import com.pelranex.model.serializer.FeesSerializer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * As the single-product HTTP mapper it expects a JSON object at the root; ListMapper below handles
 * a root array.
 */
public class ProductDetailMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<ProductDetail> {

    @Override
    public ProductDetail mapObject(SCRATCHJsonRootNode n) {
        return (ProductDetail) toObject(n.getObject());
    }

    @Override
    public String objectToString(ProductDetail m) {
        // Each call serializes into a fresh node from the JSON factory, so no node is shared
        // between calls.
        return fromObject(m).toString();
    }

    /**
     * A null node yields null rather than an empty model, so callers must handle a null result.
     */
    public static ProductDetail toObject(SCRATCHJsonNode n) {
        if (n == null) {
            return null;
        }
        ProductDetailImpl obj = new ProductDetailImpl();
        obj.setId(n.getNullableString("id"));
        obj.setPropertyBag(PropertyBagMapper.toObject(n.getJsonNode("propertyBag")));
        // The JSON key is listPrice but the model property is price; renaming either side means
        // updating this read and the matching write in fromObject together.
        obj.setPrice(n.getDouble("listPrice"));
        obj.setPrimaryParentCategoryId(n.getNullableString("primaryParentCategoryId"));
        obj.setDisplayName(LocalizableStringMapper.toObject(n.getJsonNode("displayName")));
        obj.setActive(n.getBoolean("active"));
        obj.setPrices(ProductPriceEntryMapper.toList(n.getJsonArray("prices")));
        obj.setTaxCategory(n.getNullableString("taxCategory"));

        // Runs only after every setter, so it sees the fully parsed field values.
        obj.applyDefaults();
        return obj;

    }

    /**
     * Maps elements in order. A null array gives null, and an element whose node comes back null
     * becomes a null entry, because toObject returns null for it. The result is an unmodifiable
     * view, so adding to it throws UnsupportedOperationException.
     */
    public static List<ProductDetail> toList(SCRATCHJsonArray a) {
        if (a == null) {
            return null;
        }

        List<ProductDetail> list = new ArrayList<ProductDetail>();

        for (int i = 0; i < a.size(); i++) {
            ProductDetail obj = toObject(a.getNode(i));

            list.add(obj);

        }

        return Collections.unmodifiableList(list);
    }

    /**
     * Overload that writes into a new mutable node from the configured JSON factory.
     */
    public static SCRATCHJsonNode fromObject(ProductDetail m) {
        return fromObject(m, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    /**
     * Writes into the caller's node and returns that same node, so the caller can prefill or reuse
     * it. The node check comes first, so a null node is rejected even when the model is null. Only
     * after that does a null model return null, leaving the node untouched.
     */
    public static SCRATCHJsonNode fromObject(ProductDetail m, SCRATCHMutableJsonNode n) {
        Validate.notNull(n);
        if (m == null) {
            return null;
        }

        n.setString("id", m.id());
        n.setJsonNode("propertyBag", PropertyBagMapper.fromObject(m.propertyBag()));
        // Written back under listPrice, so a round trip through toObject restores price.
        n.setDouble("listPrice", m.price());
        n.setString("primaryParentCategoryId", m.primaryParentCategoryId());
        n.setJsonNode("displayName", LocalizableStringMapper.fromObject(m.displayName()));
        n.setBoolean("active", m.active());
        n.setJsonArray("prices", ProductPriceEntryMapper.fromList(m.prices()));
        n.setString("taxCategory", m.taxCategory());

        return n;
    }

    /**
     * Each element goes through the one-argument fromObject and so gets its own fresh node; a null
     * list returns null.
     */
    public static SCRATCHJsonArray fromList(List<ProductDetail> l) {
        if (l == null) {
            return null;
        }

        SCRATCHMutableJsonArray a = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (ProductDetail o : l) {
            a.addNode(fromObject(o));
        }

        return a;
    }

    /**
     * Maps the nested propertyBag object. Its JSON keys are mostly capitalized, unlike the outer
     * product keys, and each spelling must match exactly in both toObject and fromObject.
     */
    public static class PropertyBagMapper {

        /**
         * One serializer and one deserializer are held statically and shared by every call of this
         * mapper.
         */
        private static FeesSerializer feesSerializer = new FeesSerializer();
        private static FeesDeserializer feesDeserializer = new FeesDeserializer();

        public static PropertyBag toObject(SCRATCHJsonNode n) {
            if (n == null) {
                return null;
            }
            PropertyBagImpl obj = new PropertyBagImpl();
            obj.setSize(LocalizedStringAttributeMapper.toObject(n.getJsonNode("Size")));
            obj.setShortDescription(LocalizedStringAttributeMapper.toObject(n.getJsonNode("ShortDescription")));
            obj.setProductImageFile(n.getNullableString("ProductImageFile"));
            obj.setBrandName(LocalizedStringAttributeMapper.toObject(n.getJsonNode("BrandName")));
            obj.setComparisonMeasure(LocalizedStringAttributeMapper.toObject(n.getJsonNode("ComparisonMeasure")));
            obj.setMadeIn(n.getNullableString("MadeIn"));
            obj.setIsInFlyerCurrentPeriod(BooleanAttributeMapper.toObject(n.getJsonNode("IsInFlyerCurrentPeriod")));
            obj.setIsNewProduct(BooleanAttributeMapper.toObject(n.getJsonNode("IsNewProduct")));
            obj.setIsWeightedProduct(BooleanAttributeMapper.toObject(n.getJsonNode("IsWeightedProduct")));
            // Read from IsInPromotionCurrentPeriod but stored as isInPromotion; the write side
            // uses the same longer key.
            obj.setIsInPromotion(BooleanAttributeMapper.toObject(n.getJsonNode("IsInPromotionCurrentPeriod")));
            // This key starts in lowercase, unlike its neighbours, and must be matched exactly as
            // written.
            obj.setFlyerImpactIndCurrentPeriod(IntegerAttributeMapper.toObject(n.getJsonNode("flyerImpactIndCurrentPeriod")));
            obj.setIsNewPrice(BooleanAttributeMapper.toObject(n.getJsonNode("IsNewPrice")));
            obj.setAvailableOnline(BooleanAttributeMapper.toObject(n.getJsonNode("AvailableOnline")));
            obj.setAdditionalInformation(LocalizedStringAttributeMapper.toObject(n.getJsonNode("AdditionalInformation")));
            obj.setRawSku(n.getNullableString("RawSKU"));
            // Unlike the other fields, the deserializer receives the whole bag node plus the key
            // name, so it reads the Fees entry itself rather than being handed a child node.
            obj.setFees(feesDeserializer.deserialize(n, "Fees"));
            obj.setCountryOfOrigin(LocalizedStringAttributeMapper.toObject(n.getJsonNode("CountryOfOrigin")));
            obj.applyDefaults();
            return obj;

        }

        /**
         * Uses the same per-element pattern as the outer toList: an unmodifiable list, or null for
         * a null array.
         */
        public static List<PropertyBag> toList(SCRATCHJsonArray a) {
            if (a == null) {
                return null;
            }

            List<PropertyBag> list = new ArrayList<PropertyBag>();

            for (int i = 0; i < a.size(); i++) {
                PropertyBag obj = toObject(a.getNode(i));

                list.add(obj);

            }

            return Collections.unmodifiableList(list);
        }

        public static SCRATCHJsonNode fromObject(PropertyBag m) {
            return fromObject(m, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
        }

        /**
         * As in the outer fromObject, a null target node fails validation before a null model can
         * return null.
         */
        public static SCRATCHJsonNode fromObject(PropertyBag m, SCRATCHMutableJsonNode n) {
            Validate.notNull(n);
            if (m == null) {
                return null;
            }

            n.setJsonNode("Size", LocalizedStringAttributeMapper.fromObject(m.size()));
            n.setJsonNode("ShortDescription", LocalizedStringAttributeMapper.fromObject(m.shortDescription()));
            n.setString("ProductImageFile", m.productImageFile());
            n.setJsonNode("BrandName", LocalizedStringAttributeMapper.fromObject(m.brandName()));
            n.setJsonNode("ComparisonMeasure", LocalizedStringAttributeMapper.fromObject(m.comparisonMeasure()));
            n.setString("MadeIn", m.madeIn());
            n.setJsonNode("IsInFlyerCurrentPeriod", BooleanAttributeMapper.fromObject(m.isInFlyerCurrentPeriod()));
            n.setJsonNode("IsNewProduct", BooleanAttributeMapper.fromObject(m.isNewProduct()));
            n.setJsonNode("IsWeightedProduct", BooleanAttributeMapper.fromObject(m.isWeightedProduct()));
            n.setJsonNode("IsInPromotionCurrentPeriod", BooleanAttributeMapper.fromObject(m.isInPromotion()));
            n.setJsonNode("flyerImpactIndCurrentPeriod", IntegerAttributeMapper.fromObject(m.flyerImpactIndCurrentPeriod()));
            n.setJsonNode("IsNewPrice", BooleanAttributeMapper.fromObject(m.isNewPrice()));
            n.setJsonNode("AvailableOnline", BooleanAttributeMapper.fromObject(m.availableOnline()));
            n.setJsonNode("AdditionalInformation", LocalizedStringAttributeMapper.fromObject(m.additionalInformation()));
            n.setString("RawSKU", m.rawSku());
            // The serializer puts the Fees entry into n itself, matching how the deserializer
            // reads it from the parent node.
            feesSerializer.serialize(n, "Fees", m.fees());
            n.setJsonNode("CountryOfOrigin", LocalizedStringAttributeMapper.fromObject(m.countryOfOrigin()));

            return n;
        }

        public static SCRATCHJsonArray fromList(List<PropertyBag> l) {
            if (l == null) {
                return null;
            }

            SCRATCHMutableJsonArray a = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
            for (PropertyBag o : l) {
                a.addNode(fromObject(o));
            }

            return a;
        }
    }

    /**
     * Handles a JSON array at the root by delegating to the outer static toList and fromList.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<ProductDetail>> {

        @Override
        public List<ProductDetail> mapObject(SCRATCHJsonRootNode n) {
            return ProductDetailMapper.toList(n.getArray());
        }

        @Override
        public String objectToString(List<ProductDetail> m) {
            return ProductDetailMapper.fromList(m).toString();
        }
    }
}
