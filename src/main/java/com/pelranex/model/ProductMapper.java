/*
 * Builds search-result products from JSON. toObject reads productId and sku and hands the
 * "propertyBag" node to toPropertyBag, which fills a PropertyBagImpl from capitalised keys. It
 * delegates boolean and integer attributes to their mappers, category arrays to toStringArray,
 * promotions to toPromotionDescriptions and fees to a shared FeesDeserializer. toList applies
 * toObject to each array element, and writing is refused, so the mapping runs in one direction
 * only.
 */
package com.pelranex.model;

import com.mirego.scratch.core.http.SCRATCHHttpJsonBidirectionalMapperImpl;
import com.mirego.scratch.core.json.SCRATCHJsonArray;
import com.mirego.scratch.core.json.SCRATCHJsonNode;
import com.mirego.scratch.core.json.SCRATCHJsonRootNode;
import com.pelranex.model.ProductImpl.PropertyBagImpl;
import com.pelranex.model.serializer.FeesDeserializer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads a {@link Product} of a product search. The property bag keys are those of the commerce
 * API, capitalised like in {@link ProductDetailMapper}. The prices come beside the products, as
 * {@link ProductPriceResponse}s, so allPrices stays null.
 */
public class ProductMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<Product> {

    /**
     * One deserializer serves every call, since toPropertyBag is static.
     */
    private static final FeesDeserializer feesDeserializer = new FeesDeserializer();

    @Override
    public Product mapObject(SCRATCHJsonRootNode root) {
        return toObject(root.getObject());
    }

    @Override
    public String objectToString(Product object) {
        throw new UnsupportedOperationException("Products are only read");
    }

    /**
     * A null node gives null.
     */
    public static Product toObject(SCRATCHJsonNode n) {
        if (n == null) {
            return null;
        }
        // The product is assembled through its builder, with the property bag null when the node
        // has none.
        return ProductImpl.builder()
                .productId(n.getNullableString("productId"))
                .sku(n.getNullableString("sku"))
                .propertyBag(toPropertyBag(n.getJsonNode("propertyBag")))
                .build();
    }

    /**
     * A null array gives an empty list.
     */
    public static List<Product> toList(SCRATCHJsonArray a) {
        List<Product> list = new ArrayList<>();
        // The null check sits in the loop condition, so a null array ends the loop at once and
        // yields an empty list.
        for (int i = 0; a != null && i < a.size(); i++) {
            list.add(toObject(a.getNode(i)));
        }
        // Read-only, so callers cannot change a search result list.
        return Collections.unmodifiableList(list);
    }

    private static Product.PropertyBag toPropertyBag(SCRATCHJsonNode n) {
        if (n == null) {
            return null;
        }
        PropertyBagImpl obj = new PropertyBagImpl();
        obj.setDisplayName(n.getNullableString("DisplayName"));
        obj.setFullDisplayName(n.getNullableString("FullDisplayName"));
        obj.setSize(n.getNullableString("Size"));
        obj.setBrandName(n.getNullableString("BrandName"));
        obj.setComparisonMeasure(n.getNullableString("ComparisonMeasure"));
        // Boolean attributes come as nested objects, so each is passed to BooleanAttributeMapper
        // with its own node.
        obj.setIsWeighted(BooleanAttributeMapper.toObject(n.getJsonNode("IsWeightedProduct")));
        obj.setProductImageFile(n.getNullableString("ProductImageFile"));
        obj.setMadeIn(n.getNullableString("MadeIn"));
        obj.setIsInFlyerCurrentPeriod(BooleanAttributeMapper.toObject(n.getJsonNode("IsInFlyerCurrentPeriod")));
        obj.setIsNewProduct(BooleanAttributeMapper.toObject(n.getJsonNode("IsNewProduct")));
        // The JSON key IsInPromotionCurrentPeriod fills the isInPromotion field; the setter name
        // and the key name differ.
        obj.setIsInPromotion(BooleanAttributeMapper.toObject(n.getJsonNode("IsInPromotionCurrentPeriod")));
        obj.setPromotionDescriptions(toPromotionDescriptions(n.getJsonArray("PromotionDescriptions")));
        // Read through IntegerAttributeMapper, so an absent Value stays null rather than 0; the
        // key is matched exactly as written here.
        obj.setFlyerImpactIndCurrentPeriod(IntegerAttributeMapper.toObject(n.getJsonNode("flyerImpactIndCurrentPeriod")));
        obj.setIsNewPrice(BooleanAttributeMapper.toObject(n.getJsonNode("IsNewPrice")));
        // Each category level, display name or code, comes as {"Value": [...]} and goes through
        // toStringArray.
        obj.setCategoryLevel1DisplayName(toStringArray(n.getJsonNode("CategoryLevel1DisplayName")));
        obj.setCategoryLevel2DisplayName(toStringArray(n.getJsonNode("CategoryLevel2DisplayName")));
        obj.setCategoryLevel3DisplayName(toStringArray(n.getJsonNode("CategoryLevel3DisplayName")));
        obj.setCategoryLevel1(toStringArray(n.getJsonNode("CategoryLevel1")));
        obj.setCategoryLevel2(toStringArray(n.getJsonNode("CategoryLevel2")));
        obj.setCategoryLevel3(toStringArray(n.getJsonNode("CategoryLevel3")));
        obj.setTaxCategory(n.getNullableString("TaxCategory"));
        // Fees are read from the bag node itself, with the key passed so the deserializer finds
        // its own entry.
        obj.setFees(feesDeserializer.deserialize(n, "Fees"));
        obj.setCountryOfOrigin(n.getNullableString("CountryOfOrigin"));
        obj.setRawSku(n.getNullableString("RawSKU"));
        return obj;
    }

    /**
     * {"Value": ["...", ...]}; a null node gives null.
     */
    private static StringArrayAttribute toStringArray(SCRATCHJsonNode n) {
        if (n == null) {
            return null;
        }
        List<String> values = new ArrayList<>();
        SCRATCHJsonArray a = n.getJsonArray("Value");
        // A missing "Value" array skips the loop, so the attribute then holds an empty list rather
        // than null.
        for (int i = 0; a != null && i < a.size(); i++) {
            values.add(a.getString(i));
        }
        StringArrayAttributeImpl attribute = new StringArrayAttributeImpl();
        attribute.setValue(values);
        return attribute;
    }

    /**
     * [{"StartDate": "...", "EndDate": "..."}, ...]; a null array gives null.
     */
    private static List<PromotionDescription> toPromotionDescriptions(SCRATCHJsonArray a) {
        if (a == null) {
            return null;
        }
        List<PromotionDescription> list = new ArrayList<>();
        // Each element becomes a PromotionDescriptionImpl with nullable start and end dates;
        // unlike toList, the returned list stays modifiable.
        for (int i = 0; i < a.size(); i++) {
            PromotionDescriptionImpl promotion = new PromotionDescriptionImpl();
            promotion.setStartDate(a.getNode(i).getNullableString("StartDate"));
            promotion.setEndDate(a.getNode(i).getNullableString("EndDate"));
            list.add(promotion);
        }
        return list;
    }
}
